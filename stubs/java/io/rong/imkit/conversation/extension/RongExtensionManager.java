/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.conversation.extension.RongExtensionManager (the
 * RongCloud SDK is not served here). Not the real library: where the app sets its input-bar
 * plugin config (setExtensionConfig) and registers extension modules (registerExtensionModule).
 */
package io.rong.imkit.conversation.extension;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> modules = new CopyOnWriteArrayList<>();
    private final List<IExtensionModule> initialised = new ArrayList<>();
    private DefaultExtensionConfig extensionConfig = new DefaultExtensionConfig();

    private RongExtensionManager() {
    }

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void setExtensionConfig(DefaultExtensionConfig config) {
        extensionConfig = config;
    }

    public DefaultExtensionConfig getExtensionConfig() {
        return extensionConfig;
    }

    /** A module of a class already registered replaces the earlier one (each App start registers). */
    public void registerExtensionModule(IExtensionModule module) {
        modules.removeIf(m -> m.getClass() == module.getClass());
        initialised.removeIf(m -> m.getClass() == module.getClass());
        modules.add(module);
    }

    public List<IExtensionModule> getExtensionModules() {
        return modules;
    }

    /** Each module's onInit runs once, when an input bar first needs it. */
    void initModules(Context context) {
        for (IExtensionModule module : modules) {
            if (!initialised.contains(module)) {
                initialised.add(module);
                module.onInit(context.getApplicationContext(), "");
            }
        }
    }
}

/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.conversation.extension.DefaultExtensionConfig (the
 * RongCloud SDK is not served here). Not the real library: the plugins of the input bar's board:
 * picture, file, location, voice call and video call, then those of the registered extension
 * modules. The list is a fresh mutable one on each call.
 */
package io.rong.imkit.conversation.extension;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;
import io.rong.imkit.feature.location.plugin.CombineLocationPlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class DefaultExtensionConfig {
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> plugins = new ArrayList<>();
        plugins.add(new ImagePlugin());
        plugins.add(new FilePlugin());
        plugins.add(new CombineLocationPlugin());
        plugins.add(new AudioPlugin());
        plugins.add(new VideoPlugin());
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            List<IPluginModule> more = module.getPluginModules(conversationType);
            if (more != null) {
                plugins.addAll(more);
            }
        }
        return plugins;
    }
}

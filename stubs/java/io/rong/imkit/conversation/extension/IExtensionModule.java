/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.conversation.extension.IExtensionModule (the
 * RongCloud SDK is not served here). Not the real library: a module registered with
 * RongExtensionManager adds plugins and emoticon tabs to the input bar and hears of received
 * messages and of logout.
 */
package io.rong.imkit.conversation.extension;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public interface IExtensionModule {
    void onInit(Context context, String appKey);

    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);

    void onDisconnect();

    void onReceivedMessage(Message message);

    void onAttachedToExtension(Fragment fragment, RongExtension extension);

    void onDetachedFromExtension();

    List<IEmoticonTab> getEmoticonTabs();
}

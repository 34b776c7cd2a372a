/*
 * Extension module that adds exactly one emoticon tab, MyEmoticon, to the Rong input extension and
 * leaves every other hook empty: the lifecycle and message callbacks do nothing and
 * getPluginModules returns null rather than a list.
 */
package bj.android.jetpackmvvm.ui.fragment.im;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class MyExtensionModule implements IExtensionModule {
    @Override
    public void onInit(Context context, String s) {

    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        return null;
    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onReceivedMessage(Message message) {

    }

    @Override
    public void onAttachedToExtension(Fragment fragment, RongExtension rongExtension) {

    }

    @Override
    public void onDetachedFromExtension() {

    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // A new list holding a new MyEmoticon is built on every call, so no tab instance is shared
        // between calls.
        List<IEmoticonTab> list = new ArrayList<>();
        list.add(new MyEmoticon());
        return list;
    }

}

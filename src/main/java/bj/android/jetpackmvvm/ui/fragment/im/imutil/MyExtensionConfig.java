/*
 * Builds the plugin list for the chat extension panel. It starts from the default list and strips
 * every image, file, video, audio and combined-location plugin. It then appends the app's invite,
 * video, audio, location, album and camera plugins in that order. The panel therefore shows any
 * remaining defaults, followed by these six entries.
 */
package bj.android.jetpackmvvm.ui.fragment.im.imutil;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;
import io.rong.imkit.feature.location.plugin.CombineLocationPlugin;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.ListIterator;

public class MyExtensionConfig extends DefaultExtensionConfig {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType, targetId);
        // Removal goes through the ListIterator, because removing from the list directly during
        // iteration would throw ConcurrentModificationException.
        ListIterator<IPluginModule> iterator = pluginModules.listIterator();
        while (iterator.hasNext()) {
            IPluginModule next = iterator.next();
            // These instanceof checks also match the app's own subclasses; for example,
            // MyImagePlugin is an ImagePlugin, so any instance already in the list is dropped too.
            if(next instanceof ImagePlugin) {
                iterator.remove();
            }if(next instanceof FilePlugin) {
                iterator.remove();
            }if(next instanceof VideoPlugin) {
                iterator.remove();
            }if(next instanceof AudioPlugin) {//语音
                iterator.remove();
            }if(next instanceof CombineLocationPlugin) {//位置信息
                iterator.remove();
            }
        }
        // The replacements are added after the loop ends, so the removal checks never see them.
        pluginModules.add(new InvitePlugin());
        pluginModules.add(new MyVideoPlugin());//视频
        pluginModules.add(new MyAudioPlugin());//语音
        pluginModules.add(new MyCombineLocationPlugin());//位置
        pluginModules.add(new MyImagePlugin());//相册
        pluginModules.add(new MyPhotoPlugin());//拍照
        return pluginModules;
    }
}

/*
 * Camera entry for the chat panel. On tap it records the activity, conversation type and target
 * id, then checks the camera and storage permissions. It either captures at once or requests the
 * permissions through the extension and captures in the result callback. DisposeImgUtil returns a
 * path, which becomes a GIF or image message inserted locally as SENDING. UploadController then
 * sends queued messages one at a time on a lazily created thread pool, and each send result starts
 * the next one.
 */
package bj.android.jetpackmvvm.ui.fragment.im.imutil;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.app.util.DisposeImgUtil;

import io.rong.callkit.util.RongCallPermissionUtil;
import io.rong.common.RLog;
import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.feature.destruct.DestructManager;
import io.rong.imkit.picture.config.PictureMimeType;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.GIFMessage;
import io.rong.message.ImageMessage;
import io.rong.message.MediaMessageContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 拍照插件
 */
public class MyPhotoPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {

    /**
     * Application context taken in onClick, used for the failure toast and the permission-failure
     * alert.
     */
    private Context context;
    public Activity activity;
    /**
     * Request code passed with the permission request; onRequestPermissionResult does not compare
     * it.
     */
    private static final int REQEUST_CODE_RECORD_AUDIO_PERMISSION = 101;
    private Conversation.ConversationType conversationType;
    private String targetId;
    /**
     * A new controller is created on every sendPicMessage call, so each picture starts with its
     * own empty queue.
     */
    private UploadController uploadController;
    /**
     * Created on first use by getExecutorService and reused afterwards.
     */
    private ExecutorService executorService;

    @Override
    public Drawable obtainDrawable(Context context) {
        Drawable drawable = context.getResources().getDrawable(R.mipmap.paizhao);
        return drawable;
    }

    @Override
    public String obtainTitle(Context context) {
        String title = "拍照";
        return title;
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {

        // These fields must be set before takePic runs, because the capture callback and
        // sendPicMessage read activity, targetId, conversationType and context.
        context = currentFragment.getActivity().getApplicationContext();
        activity = currentFragment.getActivity();
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        String[] permissions = getCallpermissions();
        //检查权限是否开启
        if (PermissionCheckUtil.checkPermissions(currentFragment.getActivity(), permissions)) {
            takePic();
        } else {
            // Otherwise the extension asks for the permissions and reports back to
            // onRequestPermissionResult on this plugin.
            extension.requestPermissionForPluginResult(permissions, REQEUST_CODE_RECORD_AUDIO_PERMISSION, this);
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }

    /**
     * 权限合集
     */
    public static String[] getCallpermissions() {
        // The same three permissions are checked in onClick and again in the permission callback.
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        return permissions;
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension rongExtension, int requestCode, String[] permissions, int[] grantResults) {
        // 检查权限
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            takePic();
        } else {
            RongCallPermissionUtil.showRequestPermissionFailedAlter(
                    context,
                    permissions,
                    grantResults);
        }
        return true;
    }

    public void takePic() {

        // The callback receives the picked path, a width and a mime type; the width is unused and
        // the mime type decides the message kind.
        DisposeImgUtil.changeImg(1, activity, (images, width, mimeType) -> {
            String urlPath = images;
            sendPicMessage(urlPath, mimeType);
        });
    }

    void sendPicMessage(String urlPath,String mimeType) {
        executorService = getExecutorService();
        this.uploadController = new UploadController();
        // The message is always inserted as PRIVATE, while the typing status below uses the
        // conversationType captured in onClick.
        Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
        // A null path sends nothing and shows no error.
        if (urlPath != null) {
            String path;
            Uri uri;
            if (urlPath.startsWith("content://") || urlPath.startsWith("file://")) {
                uri = Uri.parse(urlPath);
            } else {
                path = "file://" + urlPath;
                uri = Uri.parse(path);
            }
            MediaMessageContent content;
            // A GIF mime type becomes a GIFMessage so the animation is kept; anything else becomes
            // an ImageMessage using the same uri as thumbnail and local file, with isFull false.
            if (PictureMimeType.isGif(mimeType)) {
                content = GIFMessage.obtain(uri);
            } else {
                content = ImageMessage.obtain(uri, uri, false);
            }

            // While destruct mode is active, the content is flagged with the kit's image timer;
            // run() later sends flagged messages with the destruct push text.
            if (DestructManager.isActive() && content != null) {
                content.setDestruct(true);
                content.setDestructTime(DestructManager.IMAGE_DESTRUCT_TIME);
            }
            // Inserting first gives the message a local record shown as sending, and only a
            // successful insert queues it for upload. A failed insert is logged and a toast is
            // shown instead.
            IMCenter.getInstance().insertOutgoingMessage(type, targetId, Message.SentStatus.SENDING, content, new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {
                    uploadController.execute(message);
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    RLog.e("SendImageManager", "insertOutgoingMessage error " + e);
                    Toast.makeText(context, "图片发送失败", Toast.LENGTH_SHORT).show();
                }
            });
            // Typing status is sent only for private chats, with "RC:ImgMsg" as the typing content
            // type.
            if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
                RongIMClient.getInstance().sendTypingStatus(conversationType, targetId, "RC:ImgMsg");
            }

        }
    }

    private ExecutorService getExecutorService() {
        if (executorService == null) {
            // One core thread, no upper limit and a SynchronousQueue mean each submit either
            // reuses an idle thread or starts a new one. Idle threads above the core size end
            // after 60 seconds.
            executorService = new ThreadPoolExecutor(1, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), threadFactory());
        }
        return executorService;
    }

    private ThreadFactory threadFactory() {
        return new ThreadFactory() {
            public Thread newThread(Runnable r) {
                // Threads get a fixed name and are non-daemon, so a running send does not end just
                // because other threads stop.
                Thread thread = new Thread(r, "Rong SendMediaManager");
                thread.setDaemon(false);
                return thread;
            }
        };
    }

    /**
     * Serial send queue. executingMessage is non-null while a send is scheduled or running.
     * execute submits only when the queue is idle, and polling, called from each send result,
     * takes the next message or marks the queue idle.
     */
    private class UploadController implements Runnable {

        final List<Message> pendingMessages;
        Message executingMessage;

        public UploadController() {
            pendingMessages = new ArrayList<Message>();
        }

        public void execute(final Message message) {

            synchronized (pendingMessages) {
                pendingMessages.add(message);
                // Example: with two quick calls, the first call sets executingMessage and submits
                // this task, while the second message waits in pendingMessages until polling picks
                // it up.
                if (executingMessage == null) {
                    executingMessage = pendingMessages.remove(0);
                    executorService.submit(this);
                }
            }
        }

        /**
         * Removes only queued messages for that conversation, not the one already running. If the
         * queue ends up empty, executingMessage is cleared, so the next execute submits
         * immediately.
         */
        public void cancel(Conversation.ConversationType conversationType, String targetId) {

            synchronized (pendingMessages) {
                Iterator<Message> iterator = pendingMessages.iterator();
                while (iterator.hasNext()) {
                    Message msg = iterator.next();
                    if (msg.getConversationType().equals(conversationType) && msg.getTargetId().equals(targetId)) {
                        iterator.remove();
                    }
                }

                if (pendingMessages.size() == 0) {
                    executingMessage = null;
                }
            }
        }

        /**
         * Removes at most the first queued message with that id; breaking right after the removal
         * keeps the index loop from running past the shrunken list.
         */
        public void cancel(Conversation.ConversationType conversationType, String targetId, int mMessageId) {

            synchronized (pendingMessages) {
                int size = pendingMessages.size();
                for (int i = 0; i < size; i++) {
                    Message msg = (Message) pendingMessages.get(i);
                    if (msg.getConversationType().equals(conversationType) && msg.getTargetId().equals(targetId) && msg.getMessageId() == mMessageId) {
                        pendingMessages.remove(msg);
                        break;
                    }

                }

                if (pendingMessages.size() == 0) {
                    executingMessage = null;
                }
            }
        }

        /**
         * Runs under the same lock as execute, so a message added concurrently is either picked up
         * here or submitted by execute, never both.
         */
        private void polling() {

            synchronized (pendingMessages) {

                RLog.d("SendImageManager", "polling " + pendingMessages.size());
                if (pendingMessages.size() > 0) {
                    executingMessage = pendingMessages.remove(0);
                    executorService.submit(this);
                } else {
                    executingMessage = null;
                }
            }
        }

        public void run() {

            // Reads executingMessage when the task runs and treats a message with null content as
            // not destruct.
            boolean isDestory = executingMessage.getContent() != null ? executingMessage.getContent().isDestruct() : false;
            // Destruct messages carry the destruct push text and all others pass null.
            IMCenter.getInstance().sendMediaMessage(executingMessage, isDestory ? "[阅后即焚]" : null, null, new IRongCallback.ISendMediaMessageCallback() {
                @Override
                public void onProgress(Message message, int i) {

                }

                @Override
                public void onCanceled(Message message) {

                }

                @Override
                public void onSuccess(Message message) {

                    // Success and error both advance the queue, so a failed picture is not
                    // retried.
                    MyPhotoPlugin.UploadController.this.polling();
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                    MyPhotoPlugin.UploadController.this.polling();
                }

                @Override
                public void onAttached(Message message) {

                }
            });
        }
    }
}

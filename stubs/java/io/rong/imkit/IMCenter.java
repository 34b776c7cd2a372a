/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.IMCenter (the RongCloud SDK and its cloud are not
 * available here). Not the real library: sends into the in-process store of RongIMClient. A send
 * passes the MessageInterceptor, is stored (SENDING), and becomes SENT when connected (media keep
 * their local file as their address: there is no media server) or FAILED when not; callbacks run
 * on the main looper.
 */
package io.rong.imkit;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.MediaMessageContent;

public final class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private static ConversationClickListener conversationClickListener;
    private MessageInterceptor messageInterceptor;
    boolean attachUserInfo;

    private IMCenter() {
    }

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        messageInterceptor = interceptor;
    }

    public MessageInterceptor getMessageInterceptor() {
        return messageInterceptor;
    }

    /**
     * pushContent and pushData are ignored here, whereas RongCloud's IMKit passes them on for the
     * offline push notification. There is no push in this stub.
     */
    public void sendMessage(final Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        RongIMClient.runOnMain(() -> send(message, callback));
    }

    public void sendMediaMessage(final Message message, String pushContent, String pushData, final IRongCallback.ISendMediaMessageCallback callback) {
        RongIMClient.runOnMain(() -> send(message, callback));
    }

    public void insertOutgoingMessage(final Conversation.ConversationType type, final String targetId, final Message.SentStatus sentStatus,
                                      final MessageContent content, final RongIMClient.ResultCallback<Message> callback) {
        RongIMClient.runOnMain(() -> {
            RongIMClient client = RongIMClient.getInstance();
            final Message message = Message.obtain(targetId, type, content);
            prepareOutgoing(message, client.getCurrentUserId());
            message.setSentStatus(sentStatus);
            client.store(message);
            client.notifyChanged();
            if (callback != null) {
                RongIMClient.post(() -> callback.onSuccess(message));
            }
        });
    }

    public void removeConversation(final Conversation.ConversationType type, final String targetId, final RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.runOnMain(() -> {
            RongIMClient.getInstance().removeConversation(type, targetId);
            if (callback != null) {
                RongIMClient.post(() -> callback.onSuccess(true));
            }
        });
    }

    /** Deletes the local messages sent at or before recordTime; there is no remote history to clean. */
    public void cleanHistoryMessages(final Conversation.ConversationType type, final String targetId, final long recordTime,
                                     boolean cleanRemote, final RongIMClient.OperationCallback callback) {
        RongIMClient.runOnMain(() -> {
            RongIMClient.getInstance().cleanHistoryMessages(type, targetId, recordTime);
            if (callback != null) {
                RongIMClient.post(callback::onSuccess);
            }
        });
    }

    private void send(final Message message, final IRongCallback.ISendMessageCallback callback) {
        if (message.getConversationType() == null || message.getTargetId() == null || message.getContent() == null) {
            if (callback != null) {
                RongIMClient.post(() -> callback.onError(message, RongIMClient.ErrorCode.PARAMETER_ERROR));
            }
            return;
        }
        final MessageInterceptor interceptor = messageInterceptor;
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) {
            return;
        }
        RongIMClient client = RongIMClient.getInstance();
        String me = client.getCurrentUserId();
        if (!client.isStored(message)) {
            prepareOutgoing(message, me);
            message.setSentStatus(Message.SentStatus.SENDING);
            client.store(message);
        }
        if (callback != null) {
            RongIMClient.post(() -> callback.onAttached(message));
        }
        if (me == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            client.notifyChanged();
            if (callback != null) {
                RongIMClient.post(() -> callback.onError(message, RongIMClient.ErrorCode.RC_NET_UNAVAILABLE));
            }
            return;
        }
        if (message.getContent() instanceof MediaMessageContent) {
            MediaMessageContent media = (MediaMessageContent) message.getContent();
            media.setMediaUrl(media.getLocalPath());
            // Progress jumps straight to 100 in a single call, where the RongCloud SDK reports
            // progress step by step while the media uploads.
            if (callback instanceof IRongCallback.ISendMediaMessageCallback) {
                RongIMClient.post(() -> ((IRongCallback.ISendMediaMessageCallback) callback).onProgress(message, 100));
            }
        }
        message.setSentStatus(Message.SentStatus.SENT);
        client.notifyChanged();
        RongIMClient.post(() -> {
            if (callback != null) {
                callback.onSuccess(message);
            }
            if (interceptor != null) {
                interceptor.interceptOnSentMessage(message);
            }
        });
    }

    private void prepareOutgoing(Message message, String me) {
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(me == null ? "" : me);
        message.setSentTime(System.currentTimeMillis());
        if (attachUserInfo && me != null && message.getContent() != null) {
            message.getContent().setUserInfo(RongUserInfoManager.getInstance().getUserInfo(me));
        }
    }
}

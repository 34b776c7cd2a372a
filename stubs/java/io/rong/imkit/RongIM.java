/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.RongIM (the RongCloud SDK and its cloud are not
 * available here). Not the real library: connect resolves the token through the app's API server
 * (see RongIMClient.connect); sends go to the in-process store through IMCenter.
 */
package io.rong.imkit;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public final class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    /** When true, each sent message carries the current user's cached UserInfo to the other side. */
    public void setMessageAttachedUserInfo(boolean attached) {
        IMCenter.getInstance().attachUserInfo = attached;
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content, String pushContent,
                            String pushData, IRongCallback.ISendMessageCallback callback) {
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }
}

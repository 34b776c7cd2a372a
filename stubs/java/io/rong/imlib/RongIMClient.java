/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.RongIMClient (the RongCloud SDK and its cloud are
 * not available here). Not the real library: one in-process message store.
 * - connect asks the app's API server (system property app.server) which user a token belongs
 *   to: GET <app.server>im/connect?token=..; without app.server there is no cloud and it fails.
 * - Messages are kept in memory by conversation (type + target id) with ids, sent status,
 *   timestamps and unread counts; every callback runs on the main looper.
 * - receiveMessage and receiveReadReceipt are how the other side's messages and read receipts
 *   arrive (there is no server push): tests call them to deliver an incoming message.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class RongIMClient {
    public enum ErrorCode { PARAMETER_ERROR, RC_NET_UNAVAILABLE }

    public enum ConnectionErrorCode { RC_NET_UNAVAILABLE, RC_CONN_TOKEN_INCORRECT }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    /** All messages in id order; only touched on the main thread. */
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Set<String> openConversations = new HashSet<>();
    private final List<Runnable> listeners = new ArrayList<>();
    private int nextMessageId = 1;
    private volatile String currentUserId;

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void connect(final String token, final ConnectCallback callback) {
        final String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) {
            post(() -> callback.onError(ConnectionErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        Thread thread = new Thread(() -> {
            String userId = null;
            ConnectionErrorCode error = ConnectionErrorCode.RC_NET_UNAVAILABLE;
            try {
                URL url = new URL((server.endsWith("/") ? server : server + "/") + "im/connect?token="
                        + URLEncoder.encode(token == null ? "" : token, "UTF-8"));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                JSONObject json;
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    json = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
                } finally {
                    connection.disconnect();
                }
                if (json.optInt("code", -1) == 0) {
                    userId = json.getJSONObject("data").getString("user_id");
                } else {
                    error = ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT;
                }
            } catch (IOException | JSONException e) {
                error = ConnectionErrorCode.RC_NET_UNAVAILABLE;
            }
            final String connectedId = userId;
            final ConnectionErrorCode connectError = error;
            post(() -> {
                if (connectedId != null) {
                    INSTANCE.currentUserId = connectedId;
                    callback.onSuccess(connectedId);
                } else {
                    callback.onError(connectError);
                }
            });
        }, "RongIM connect");
        thread.setDaemon(true);
        thread.start();
    }

    /** The user id the last successful connect answered with, or null when not connected. */
    public String getCurrentUserId() {
        return currentUserId;
    }

    public void logout() {
        runOnMain(() -> {
            currentUserId = null;
            for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
                module.onDisconnect();
            }
        });
    }

    /** Newest first: up to count messages of the conversation older than oldestMessageId (-1: from the newest). */
    public void getHistoryMessages(final Conversation.ConversationType type, final String targetId, final int oldestMessageId,
                                   final int count, final ResultCallback<List<Message>> callback) {
        runOnMain(() -> {
            final List<Message> result = new ArrayList<>();
            for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
                Message m = messages.get(i);
                if (matches(m, type, targetId) && (oldestMessageId <= 0 || m.getMessageId() < oldestMessageId)) {
                    result.add(m);
                }
            }
            post(() -> callback.onSuccess(result));
        });
    }

    public void deleteMessages(final int[] messageIds, final ResultCallback<Boolean> callback) {
        runOnMain(() -> {
            Set<String> touched = new HashSet<>();
            for (Iterator<Message> it = messages.iterator(); it.hasNext(); ) {
                Message m = it.next();
                for (int id : messageIds) {
                    if (m.getMessageId() == id) {
                        touched.add(key(m.getConversationType(), m.getTargetId()));
                        it.remove();
                        break;
                    }
                }
            }
            for (String k : touched) {
                refreshConversation(k);
            }
            notifyChanged();
            if (callback != null) {
                post(() -> callback.onSuccess(true));
            }
        });
    }

    /** Typing status goes to the other side only; there is no other side in process. */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
    }

    /**
     * Delivers a message from another user, as the server's push would: the sender's attached user
     * info is cached, the kit's MessageInterceptor may consume it, otherwise it is stored, counted
     * as unread (flag ISCOUNTED, conversation not open) and handed to the extension modules.
     * targetId is the conversation's target (the other user in a private chat); a missing sender
     * defaults to the target and a missing type to PRIVATE.
     */
    public static void receiveMessage(final Message message) {
        runOnMain(() -> INSTANCE.receive(message));
    }

    /** The other side has read the messages sent to it up to timestamp: they become READ. */
    public static void receiveReadReceipt(final Conversation.ConversationType type, final String targetId, final long timestamp) {
        runOnMain(() -> {
            for (Message m : INSTANCE.messages) {
                if (matches(m, type, targetId) && m.getMessageDirection() == Message.MessageDirection.SEND
                        && m.getSentStatus() == Message.SentStatus.SENT && m.getSentTime() <= timestamp) {
                    m.setSentStatus(Message.SentStatus.READ);
                }
            }
            INSTANCE.notifyChanged();
        });
    }

    private void receive(Message m) {
        if (m.getConversationType() == null) {
            m.setConversationType(Conversation.ConversationType.PRIVATE);
        }
        if (m.getSenderUserId() == null) {
            m.setSenderUserId(m.getTargetId());
        }
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setSentStatus(Message.SentStatus.SENT);
        if (m.getSentTime() == 0) {
            m.setSentTime(System.currentTimeMillis());
        }
        MessageContent content = m.getContent();
        if (content != null && content.getUserInfo() != null) {
            RongUserInfoManager.getInstance().refreshUserInfoCache(content.getUserInfo());
        }
        MessageInterceptor interceptor = IMCenter.getInstance().getMessageInterceptor();
        if (interceptor != null && interceptor.interceptReceivedMessage(m, 0, false, false)) {
            return;
        }
        store(m);
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onReceivedMessage(m);
        }
        notifyChanged();
    }

    // ---- the store, used by the kit (main thread only) ----

    /** Gives the message an id and stores it; a shown message updates (or creates) its conversation. */
    public void store(Message m) {
        m.setMessageId(nextMessageId++);
        messages.add(m);
        int flag = flagOf(m.getContent());
        if ((flag & MessageTag.ISPERSISTED) != 0) {
            String k = key(m.getConversationType(), m.getTargetId());
            Conversation c = conversations.get(k);
            if (c == null) {
                c = new Conversation(m.getConversationType(), m.getTargetId());
                conversations.put(k, c);
            }
            c.setLatestMessage(m);
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && (flag & 2) != 0 && !openConversations.contains(k)) {
                c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
            }
        }
    }

    /** Whether the message belongs to the store (it was stored and not deleted). */
    public boolean isStored(Message m) {
        return messages.contains(m);
    }

    /** Shown messages of one conversation, oldest first. */
    public List<Message> getShownMessages(Conversation.ConversationType type, String targetId) {
        List<Message> result = new ArrayList<>();
        for (Message m : messages) {
            if (matches(m, type, targetId) && (flagOf(m.getContent()) & MessageTag.ISPERSISTED) != 0) {
                result.add(m);
            }
        }
        return result;
    }

    /** The conversation list, newest first. */
    public List<Conversation> getConversations() {
        List<Conversation> result = new ArrayList<>(conversations.values());
        Collections.sort(result, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        return result;
    }

    /** The conversation list, newest first, handed to the callback on the main looper. */
    public void getConversationList(final ResultCallback<List<Conversation>> callback) {
        runOnMain(() -> {
            final List<Conversation> result = getConversations();
            post(() -> callback.onSuccess(result));
        });
    }

    /** Removes the list entry; its messages stay until cleaned or deleted. */
    public void removeConversation(Conversation.ConversationType type, String targetId) {
        conversations.remove(key(type, targetId));
        notifyChanged();
    }

    /** Deletes the conversation's messages sent at or before recordTime. */
    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime) {
        for (Iterator<Message> it = messages.iterator(); it.hasNext(); ) {
            Message m = it.next();
            if (matches(m, type, targetId) && m.getSentTime() <= recordTime) {
                it.remove();
            }
        }
        refreshConversation(key(type, targetId));
        notifyChanged();
    }

    /** A conversation on screen gets no unread counts; opening it clears them. */
    public void setConversationOpen(Conversation.ConversationType type, String targetId, boolean open) {
        String k = key(type, targetId);
        if (open) {
            openConversations.add(k);
            Conversation c = conversations.get(k);
            if (c != null && c.getUnreadMessageCount() != 0) {
                c.setUnreadMessageCount(0);
                notifyChanged();
            }
        } else {
            openConversations.remove(k);
        }
    }

    public void addChangeListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        listeners.remove(listener);
    }

    public void notifyChanged() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }

    public static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.NONE : tag.flag();
    }

    public static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            post(r);
        }
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private void refreshConversation(String k) {
        Conversation c = conversations.get(k);
        if (c == null) {
            return;
        }
        Message latest = null;
        int received = 0;
        for (Message m : messages) {
            if (matches(m, c.getConversationType(), c.getTargetId()) && (flagOf(m.getContent()) & MessageTag.ISPERSISTED) != 0) {
                latest = m;
                if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && (flagOf(m.getContent()) & 2) != 0) {
                    received++;
                }
            }
        }
        c.setLatestMessage(latest);
        c.setUnreadMessageCount(Math.min(c.getUnreadMessageCount(), received));
    }

    private static boolean matches(Message m, Conversation.ConversationType type, String targetId) {
        return m.getConversationType() == type && targetId != null && targetId.equals(m.getTargetId());
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "|" + targetId;
    }
}

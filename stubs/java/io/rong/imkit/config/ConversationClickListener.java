/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.config.ConversationClickListener (the RongCloud SDK
 * is not served here). Not the real library. Both read-receipt forms are default methods: an
 * implementor overrides one of them. Returning true marks a click handled.
 */
package io.rong.imkit.config;

import android.content.Context;
import android.view.View;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public interface ConversationClickListener {
    boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

    boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

    boolean onMessageClick(Context context, View view, Message message);

    boolean onMessageLongClick(Context context, View view, Message message);

    boolean onMessageLinkClick(Context context, String link, Message message);

    default boolean onReadReceiptStateClick(Context context, Message message) {
        return false;
    }

    default void onReadReceiptStateClick(Message message) {
    }
}

/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.conversationlist.model.BaseUiConversation (the
 * RongCloud SDK is not served here). Not the real library: one conversation as the list shows it.
 */
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

public class BaseUiConversation {
    public Conversation mCore;

    public BaseUiConversation(Conversation conversation) {
        mCore = conversation;
    }
}

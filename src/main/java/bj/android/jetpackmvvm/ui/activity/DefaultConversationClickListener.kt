/*
 * Conversation click listener for the Rong IM kit that consumes taps on a user's portrait. Every
 * other click type falls through to the kit's default handling.
 */
package bj.android.jetpackmvvm.ui.activity

import android.content.Context
import android.view.View

import io.rong.imkit.config.ConversationClickListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

class DefaultConversationClickListener : ConversationClickListener {
    override fun onUserPortraitClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        user: UserInfo?,
        targetId: String?
    ): Boolean {
        // Returning true marks the portrait tap as handled, so the kit's own action for it does
        // not run.
        return true
    }

    override fun onUserPortraitLongClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        user: UserInfo?,
        targetId: String?
    ): Boolean {
        // Each remaining callback returns false, which leaves the event to the kit.
        return false
    }

    override fun onMessageClick(context: Context?, view: View?, message: Message?): Boolean {
        return false
    }

    override fun onMessageLongClick(context: Context?, view: View?, message: Message?): Boolean {
        return false
    }

    override fun onMessageLinkClick(
        context: Context?,
        link: String?,
        message: Message?
    ): Boolean {
        return false
    }

    override fun onReadReceiptStateClick(context: Context?, message: Message?): Boolean {
        return false
    }

}

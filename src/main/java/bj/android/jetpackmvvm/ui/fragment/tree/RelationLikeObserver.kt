package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.Observer

import bj.android.jetpackmvvm.app.ext.showMessage

import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

/**
 * The answer to a like, unlike, 符合 or unmatch from the profile: the 符合 message goes to the
 * other user as the first words of the chat, and the profile is read again for the new relation.
 */
class RelationLikeObserver(private val fragment: OtherUserDetailFragment) : Observer<ResultState<Any>> {
    override fun onChanged(value: ResultState<Any>) {
        fragment.parseState(value, {
            if (fragment.boolean) {
                fragment.boolean = false
                if (fragment.otherUserModel.contents.isNotEmpty()) {
                    IMCenter.getInstance().sendMessage(
                        Message.obtain(fragment.id_2, Conversation.ConversationType.PRIVATE,
                            TextMessage.obtain(fragment.otherUserModel.contents)), null, null, null)
                }
            }
            fragment.otherUserModel.getUserOther(fragment.id_2)
        }, {
            fragment.boolean = false
            fragment.showMessage(it.errorMsg)
        })
    }
}

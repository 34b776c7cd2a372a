package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.nav
import android.os.Bundle

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.ui.popwindows.UserInformPopwindows

/**
 * The card's "more" menu: 1 (举报) opens the report screen for the card's user (type "2"); the
 * menu offers 删除 (2) only on one's own card, which the stack never holds.
 */
class UserInformChoiceListener(private val action: BeckoningFileCollectAction) : UserInformPopwindows.MyInterface {
    override fun poo(type: Int) {
        val id = action.fragment.treeViewModel.itemsBeckoningListBean?.id ?: return
        if (type == 1) {
            action.fragment.nav().navigate(R.id.action_otherUserDetailFragment_to_reportFragment, Bundle().apply {
                putString("type", "2")
                putString("id", id)
            })
        }
    }
}

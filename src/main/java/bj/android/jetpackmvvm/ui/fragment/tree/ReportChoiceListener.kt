package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.nav
import android.os.Bundle

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ItemsBean
import bj.android.jetpackmvvm.ui.popwindows.ReportPopwindows

/**
 * "举报" on one of the card's posts: the report screen for that post (type "1").
 */
class ReportChoiceListener(private val action: BeckoningFileCollectAction, private val item: ItemsBean) :
    ReportPopwindows.MyInterface {
    override fun poo(cont: String) {
        action.fragment.nav().navigate(R.id.action_userDtFragment_to_reportFragment, Bundle().apply {
            putString("type", "1")
            putString("id", item.id)
        })
    }
}

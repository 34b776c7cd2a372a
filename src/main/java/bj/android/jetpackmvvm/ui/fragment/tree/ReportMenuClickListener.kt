/*
 * Opens the post's overflow popup from the detail screen. It offers delete when the post belongs
 * to the cached user and report otherwise. Choosing delete asks the view model to delete the post,
 * and any other choice opens the report screen for the post.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.nav
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.ui.popwindows.ReportPopwindows

/**
 * 设置点击事件
 */
internal class ReportMenuClickListener(private val fragment: DtDetailFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The popup label is "删除" only when bean is set and its user id equals the cached user's
        // id as a string. CacheUtil.getUser() must return a user here.
        fragment.reportPopwindows = fragment.activity?.let {
            ReportPopwindows(
                it,
                fragment.view!!.findViewById<RelativeLayout>(R.id.dt_detail_layout),
                if (fragment.bean != null && fragment.bean!!.user.id == CacheUtil.getUser()!!.id.toString()) "删除" else "举报"
            )
        }!!
        fragment.reportPopwindows!!.setListeren(object : ReportPopwindows.MyInterface {
            override fun poo(cont: String) {
                // Matches the label passed in above, so only the owner's popup can trigger
                // postsDelete.
                when (cont) {
                    "删除" -> {
                        fragment.dtDetailViewModel.postsDelete(fragment.bean!!.id)
                    }
                    else -> {
                        //去举报界面
                        fragment.nav().navigate(R.id.action_userDtFragment_to_reportFragment,
                            Bundle().apply {
                                // Type "1" marks a post report, and the id is the post id, which
                                // is null if bean is unset.
                                putString("type", "1")
                                putString("id", fragment.bean?.id)
                            })
                    }
                }
            }


        })

    }

}

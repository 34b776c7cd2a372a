/*
 * Handles clicks inside comment items of the post detail screen, choosing the action from the id
 * string it receives together with the item position. "-1" likes the comment at that position and
 * "-2" opens the commenter's profile. Any other id is treated as the comment's own id and opens a
 * report popup. The fragment must be attached when this runs, because its activity and view are
 * forced non-null.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.os.Bundle
import android.widget.RelativeLayout

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.ui.popwindows.ReportPopwindows

/**
 * 子条目点击事件
 */
internal class CommentCollectAction(private val fragment: DtDetailFragment) :
    (Int, String) -> Unit {
    /**
     * p1 indexes dtDetailFragmentAdapter.data, so it must be a current adapter position or the
     * lookup throws.
     */
    override fun invoke(p1: Int, id: String) {
        when (id) {
            "-1" -> {
                //评论的点赞
                fragment.dtDetailViewModel.comment_Like(fragment.dtDetailFragmentAdapter.data[p1].id,
                    p1)
            }
            "-2" -> {
                //头像的点击
                fragment.nav()
                    .navigateAction(R.id.action_dtDetailFragment_to_otherUserDetailFragment,
                        Bundle().apply {

                            // Passes the user id of the comment at position p1, not the comment
                            // id.
                            putSerializable("id",
                                fragment.dtDetailFragmentAdapter.data[p1].user.id
                            )
                        })


            }
            else -> {
                // Each call builds a new popup and replaces the fragment's stored one, anchored on
                // dt_detail_layout.
                fragment.reportPopwindows = fragment.activity?.let {
                    ReportPopwindows(
                        it,
                        fragment.view!!.findViewById<RelativeLayout>(R.id.dt_detail_layout),
                        "举报该评论"
                    )
                }!!
                fragment.reportPopwindows!!.setListeren(object : ReportPopwindows.MyInterface {
                    override fun poo(cont: String) {
                        // Any choice other than the delete label leads to the report screen, so a
                        // delete choice does nothing in this branch.
                        if (cont != "删除") {
                            //去举报界面
                            fragment.nav()
                                .navigate(R.id.action_userDtFragment_to_reportFragment,
                                    Bundle().apply {
                                        // Type "4" marks a comment report, while
                                        // ReportMenuClickListener sends "1" for the post itself.
                                        putString("type", "4")
                                        putString("id", id)
                                    })
                        }
                    }
                })
            }
        }
    }
}

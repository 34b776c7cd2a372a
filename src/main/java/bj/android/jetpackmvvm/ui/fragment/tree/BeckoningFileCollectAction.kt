/*
 * Routes click callbacks from BeckoningFileAdapter1 to actions on the owning
 * BeckoningFileFragment, choosing the action by an integer type code. The first callback acts on a
 * user entry by opening its detail screen or an inform popup. The second acts on a post item:
 * like, detail, report popup or media viewer. Popups are stored in the fragment's fields so the
 * fragment keeps a handle to them, and type codes not listed do nothing.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.content.Intent
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.os.Bundle

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.data.model.bean.ImgsBean
import bj.android.jetpackmvvm.data.model.bean.ItemsBean
import bj.android.jetpackmvvm.data.model.bean.ItemsBeckoningListBean
import bj.android.jetpackmvvm.ui.activity.BigImageActivity
import bj.android.jetpackmvvm.ui.activity.VideoPlay_Activity
import bj.android.jetpackmvvm.ui.adapter.BeckoningFileAdapter1
import bj.android.jetpackmvvm.ui.popwindows.ReportPopwindows
import bj.android.jetpackmvvm.ui.popwindows.UserInformPopwindows

class BeckoningFileCollectAction(val fragment: BeckoningFileFragment) :
    BeckoningFileAdapter1.CollectAction {


    override fun collectActionClick1(bean: ItemsBeckoningListBean, type: Int) {
        when (type) {
            1 -> {
                fragment!!.nav().navigateAction(
                    R.id.action_otherUserFragment_to_otherUserDetailFragment,
                    Bundle().apply {
                        // The id is read from the view model's itemsBeckoningListBean, not from
                        // the bean argument, so that field must already be set when this click
                        // arrives.
                        putString("id", fragment.treeViewModel.itemsBeckoningListBean?.id)
                    })
            }
            4 -> {
                // If the fragment has no activity or the view model bean has no id, the let chain
                // yields null and the trailing !! throws; otherwise the popup is anchored to the
                // beck_rv list.
                fragment.userInformPopwindows = fragment.activity?.let {
                    fragment.treeViewModel.itemsBeckoningListBean?.id?.let { it1 ->
                        UserInformPopwindows(
                            it,
                            fragment.requireView().findViewById(R.id.beck_rv), it1
                        )
                    }
                }!!
                fragment.userInformPopwindows!!.setListeren(UserInformChoiceListener(this))
            }
        }
    }


    override fun collectActionClick2(
        type: Int,
        item: ItemsBean,
        childPosition: Int,
        position: Int
    ) {
        when (type) {
            1 -> {
                // The item id and both positions go to the view model so it can find the liked
                // entry inside the nested list.
                fragment.treeViewModel.postsLike(item.id, childPosition, position)
            }
            2 -> {
                fragment!!.nav().navigate(
                    R.id.action_userDtFragment_to_dtDetailFragment,
                    Bundle().apply {
                        putParcelable("ItemsBean", item)
                    }
                )
            }

            4 -> {
                fragment.reportPopwindows = fragment.activity?.let {
                    ReportPopwindows(
                        it,
                        fragment.requireView().findViewById(R.id.beck_rv), "举报"
                    )
                }!!
                fragment.reportPopwindows!!.setListeren(ReportChoiceListener(this, item))
            }
            5 -> {
                // Case 5 opens the media at childPosition in pics. An image goes to
                // BigImageActivity as a one-element ImgsBean list; anything else goes to
                // VideoPlay_Activity under the "video" extra.
                if (DisposeImgUtil.isImage(item?.pics!![childPosition])) {
                    val p0 = ArrayList<ImgsBean>()
                    p0.add(ImgsBean((item?.pics!![childPosition]!!), 1))
                    fragment.startActivity(
                        Intent(
                            fragment.activity,
                            BigImageActivity::class.java
                        ).putExtra("ImgsBean", p0)
                    )

                } else {
                    fragment.startActivity(
                        Intent(
                            fragment.activity,
                            VideoPlay_Activity::class.java
                        ).putExtra("video", (item?.pics!![childPosition]))
                    )
                }
            }
        }
    }

}

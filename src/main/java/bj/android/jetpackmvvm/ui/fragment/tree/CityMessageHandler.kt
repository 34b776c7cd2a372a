/*
 * Handles messages for the beckoning screen on a given Looper, keyed by msg.what. Code 0 writes
 * msg.obj into the time_tv12 text view. Code 1 drives a once-a-minute loop: it re-posts the
 * fragment's runnable, restarts location and may offer a city change. Code 3 opens the beckoning
 * detail screen, depending on the first conversation's is_like value. Codes 0 and 1 do nothing
 * while the fragment is not visible.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.App
import bj.android.jetpackmvvm.app.util.AMapUtils
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.ui.popwindows.TreeCityChangedePopwindows

class CityMessageHandler(private val fragment: BeckoningFileFragment, looper: Looper) :
    Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            0 -> {
                if (fragment?.isVisible!!)
                    fragment?.requireView()?.findViewById<TextView>(R.id.time_tv12)?.text =
                        msg.obj.toString()
            }
            1 -> {
                // If the fragment is hidden, the runnable is not re-posted, so the per-minute loop
                // stops until something posts it again.
                if (fragment?.isVisible!!) {
                    // A count of 0 skips the loop body and resets fragment.count to 60 instead.
                    if (msg.data.getInt("count") != 0) {
                        // The runnable is re-posted before the distance check, so the loop keeps
                        // running even when the city popup is shown or already showing.
                        fragment?.requireView()?.findViewById<RecyclerView>(R.id.beck_rv)
                            ?.postDelayed(fragment?.runnable!!, 60 * 1000)
                        App.getInstance().startLocation()
                        // The popup is offered only when calculateLineDistance between the cached
                        // login city and the current city is above 200000; for example, a result
                        // of 150000 leaves the screen as it is.
                        if ((AMapUtils.calculateLineDistance(
                                CacheUtil.getLoginCity()?.lat,
                                CacheUtil.getLoginCity()?.lng,
                                CacheUtil.getCity()?.lat,
                                CacheUtil.getCity()?.lng
                            )) > 200000
                        ) {
                            // Returning while a popup is already showing keeps repeated ticks from
                            // stacking new popups.
                            if (fragment?.treeCityChangedePopwindows != null && fragment?.treeCityChangedePopwindows?.isShowing!!)
                                return
                            fragment?.treeCityChangedePopwindows =
                                fragment?.activity?.let {
                                    TreeCityChangedePopwindows(
                                        it,
                                        fragment.requireView().findViewById(R.id.beck_rv)
                                    )
                                }!!
                            fragment?.treeCityChangedePopwindows!!.setListeren(object :
                                TreeCityChangedePopwindows.MyInterface {
                                override fun poo() {
                                    // On confirm, the new coordinates are sent through userEdt
                                    // only when a current city is cached. The tree list cache is
                                    // cleared and the screen is closed in both cases.
                                    if (CacheUtil.getCity() != null) {
                                        fragment?.treeViewModel?.userEdt(mutableMapOf<String, String>().apply {
                                            put("lat", CacheUtil.getCity()?.lat!!)
                                            put("lng", CacheUtil.getCity()?.lng!!)
                                        }, 1)
                                    }
                                    CacheUtil.setClearTreeList()
                                    fragment?.nav()?.navigateUp()
                                }
                            })
                        }
                    } else fragment?.count = 60
                }
            }
            3 -> {
                fragment?.treeViewModel?.converSationFirstBean?.run {
                    // Only is_like values 2, 4, 5 or 7 navigate, and a null converSationFirstBean
                    // skips the block entirely.
                    if (is_like() == 2 || is_like() == 4 || is_like() == 5 || is_like() == 7) {
                        fragment?.nav()?.navigateAction(
                            R.id.action_treeArrFragment_to_beckDetailFragment, Bundle().apply {
                                putParcelable(
                                    "itemsBeckoningListBean",
                                    fragment?.treeViewModel?.itemsBeckoningListBean1
                                )
                                putString("beck", "beck")
                            }
                        )
                    }
                }
            }
        }
    }

}

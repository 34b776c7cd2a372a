/*
 * Handles a failed post load: it closes the load-more footer and shows the error.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.network.AppException
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.showMessage
import com.yanzhenjie.recyclerview.SwipeRecyclerView

internal class ItemsError(private val observer: ItemsObserver) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        observer.fragment.requireView().findViewById<SwipeRecyclerView>(R.id.dt_recyclerView).loadMoreFinish(false,false)
        // When the message says the post does not exist, both dialog buttons navigate up, so the
        // user leaves the detail screen either way.
        if (it.errorMsg.contains("帖子不存在")) {
            observer.fragment.showMessage(
                msg = "帖子不存在!",
                ok_txt = "确定",
                ok = { observer.fragment.nav().navigateUp() },
                cancel_txt = "取消",
                cancel = { observer.fragment.nav().navigateUp() })
        } else {
            observer.fragment.showMessage(it.errorMsg)
        }
    }

}

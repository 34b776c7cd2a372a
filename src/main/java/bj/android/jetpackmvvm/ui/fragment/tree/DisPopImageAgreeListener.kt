/*
 * Opens the image picker when the confirmation popup is accepted, saves the picked path to the
 * fragment's headurl and runs face verification on it. The loading indicator is shown before
 * faceverify starts.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import androidx.fragment.app.FragmentActivity

import bj.android.jetpackmvvm.app.UpImageListener
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.data.model.bean.ItemsBeckoningListBean
import bj.android.jetpackmvvm.ui.popwindows.TruePopwindows

class DisPopImageAgreeListener(
    private val activity: FragmentActivity,
    private val fragment: BeckoningFileFragment,
    private val itemsBeckoningListBean: ItemsBeckoningListBean
) :
    TruePopwindows.MyInterface {
    override fun poo() {
        DisposeImgUtil.changeImg(1, activity, object : UpImageListener {
            override fun onclick(path: String, type: Int, mimeType: String) {
                // headurl must be assigned first, because faceverify is given fragment.headurl.
                fragment.headurl = path
                fragment.showLoading("检测中..")
                fragment.faceverify(fragment.headurl)
            }
        })
    }

    override fun toOther() {

    }
}

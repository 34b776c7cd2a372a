package bj.android.jetpackmvvm.ui.fragment.tree

import androidx.fragment.app.FragmentActivity

import bj.android.jetpackmvvm.app.UpImageListener
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.ui.popwindows.TruePopwindows

class PermissionImageAgreeListener(private val activity: FragmentActivity,
                                   private val fragment: BeckoningFileFragment) :
    TruePopwindows.MyInterface {

    /**
     * On agreement, picks an image, stores its path in headurl, then shows loading and starts
     * faceverify. faceverify reads headurl, so it is set first.
     */
    override fun poo() {
        DisposeImgUtil.changeImg(1, activity, object : UpImageListener {
            override fun onclick(path: String, type: Int, mimeType: String) {
                fragment.headurl = path
                fragment.showLoading("检测中..")
                fragment.faceverify(fragment.headurl)
            }
        })
    }

    /**
     * Declining does nothing, so headurl keeps its old value.
     */
    override fun toOther() {

    }
}

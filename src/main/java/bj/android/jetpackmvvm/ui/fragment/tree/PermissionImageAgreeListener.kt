package bj.android.jetpackmvvm.ui.fragment.tree

import androidx.fragment.app.FragmentActivity

import bj.android.jetpackmvvm.app.UpImageListener
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.ui.popwindows.TruePopwindows

class PermissionImageAgreeListener(private val activity: FragmentActivity,
                                   private val fragment: BeckoningFileFragment) :
    TruePopwindows.MyInterface {

    /**
     * On agreement, picks an image, stores its path in headurl, then starts faceverify and shows
     * loading. faceverify reads headurl, so it is set first.
     */
    override fun poo() {
        DisposeImgUtil.changeImg(1, activity, object : UpImageListener {
            override fun onclick(path: String, type: Int, mimeType: String) {
                fragment.headurl = path
                fragment.faceverify(fragment.headurl)
                fragment.showLoading("检测中..")
            }
        })
    }

    /**
     * Declining does nothing, so headurl keeps its old value.
     */
    override fun toOther() {

    }
}

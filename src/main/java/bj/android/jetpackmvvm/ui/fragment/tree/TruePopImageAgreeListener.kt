package bj.android.jetpackmvvm.ui.fragment.tree

import androidx.fragment.app.FragmentActivity

import bj.android.jetpackmvvm.app.UpImageListener
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.ui.popwindows.TruePopwindows

class TruePopImageAgreeListener (private val activity: FragmentActivity,
                                 private val fragment: BeckoningFileFragment) :
    TruePopwindows.MyInterface {
    /**
     * Picks an image and assigns headurl before calling faceverify, which reads it. Loading is
     * shown before the check starts.
     */
    override fun poo() {
        DisposeImgUtil.changeImg(1,activity,object : UpImageListener {
            override fun onclick(path: String, type: Int, mimeType: String) {
                fragment.headurl = path
                fragment.showLoading("检测中..")
                fragment.faceverify(fragment.headurl)
            }
        })
    }

    /**
     * Declining takes no action and keeps the previous headurl.
     */
    override fun toOther() {

    }
}

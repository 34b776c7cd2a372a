package bj.android.jetpackmvvm.ui.fragment.tree

import androidx.fragment.app.FragmentActivity

import bj.android.jetpackmvvm.app.UpImageListener
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.ui.popwindows.TruePopwindows

/**
 * The real-person popup of the profile once the permissions are granted: agreeing takes a photo
 * and runs the face check on it.
 */
class PermissionsGrantedListener(private val activity: FragmentActivity, private val fragment: OtherUserDetailFragment) :
    TruePopwindows.MyInterface {
    override fun poo() {
        DisposeImgUtil.changeImg(1, activity, object : UpImageListener {
            override fun onclick(path: String, type: Int, mimeType: String) {
                fragment.headurl = path
                fragment.faceverify(fragment.headurl)
                fragment.showLoading("检测中..")
            }
        })
    }

    override fun toOther() {
    }
}

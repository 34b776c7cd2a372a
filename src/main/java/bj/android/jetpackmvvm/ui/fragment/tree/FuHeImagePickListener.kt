/*
 * Popup callback for changing the head image: poo opens DisposeImgUtil.changeImg with type 1; the
 * picked path becomes the fragment's headurl, a loading message appears and faceverify runs on it.
 * toOther does nothing.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import androidx.fragment.app.FragmentActivity
import bj.android.jetpackmvvm.app.UpImageListener
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.ui.popwindows.TruePopwindows

/*
** 复核调整头像监听
 */
class FuHeImagePickListener(private val activity: FragmentActivity,private val click: BeckoningFileFragment.ProxyClick)
    :TruePopwindows.MyInterface{
    override fun poo() {
        DisposeImgUtil.changeImg(1,activity,object : UpImageListener {
            override fun onclick(path: String, type: Int, mimeType: String) {
                click.fragment.headurl = path
                click.fragment.showLoading("检测中..")
                click.fragment.faceverify(click.fragment.headurl)
            }
        })
    }
    override fun toOther() {
    }

}

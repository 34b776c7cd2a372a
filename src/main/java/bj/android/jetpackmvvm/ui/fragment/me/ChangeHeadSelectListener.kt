/*
 * Once a source is chosen in the photo-or-album popup, this asks DisposeImgUtil to pick an image
 * from that source. When it returns a path, it shows a loading message, sets the fragment's
 * is_headimg flag and uploads the file through the fragment's mService under a fixed object name.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import bj.android.jetpackmvvm.app.UpImageListener
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.ui.popwindows.PhotoOrAlbumPopwindows

class ChangeHeadSelectListener(private val click: UserInfoDetailChildeFragmentOne.ProxyClick) : PhotoOrAlbumPopwindows.MyInterface {
    override fun poo(source: Int) {
        val activity = click.fragment.activity
        // If the fragment is not attached to an activity, no picker is opened and the click does
        // nothing.
        if (activity != null) {
            DisposeImgUtil.changeImg(source, activity, object : UpImageListener {
                override fun onclick(path: String, type: Int, mimeType: String) {
                    click.fragment.showLoading("上传中..")
                    // is_headimg is set before the upload starts. It marks, on the shared
                    // fragment, which kind of upload is in flight. mService must be non-null here,
                    // or the !! throws.
                    click.fragment.is_headimg = true
                    click.fragment.mService!!.asyncPutImage(
                        "androidsenduserhead.jpg",
                        path
                    )
                }
            })
        }
    }
}

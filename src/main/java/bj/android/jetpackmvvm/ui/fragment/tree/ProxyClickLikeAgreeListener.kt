package bj.android.jetpackmvvm.ui.fragment.tree

import androidx.fragment.app.FragmentActivity

import bj.android.jetpackmvvm.app.UpImageListener
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.ui.popwindows.TruePopwindows

class ProxyClickLikeAgreeListener(private val activity: FragmentActivity,private val click: OtherUserDetailFragment.ProxyClick):TruePopwindows.MyInterface{
    override fun poo() {
        DisposeImgUtil.changeImg(1,activity,object:UpImageListener{
            override fun onclick(path: String, type: Int, mimeType: String) {
                click.fragment.headurl = path
                // headurl is assigned first because faceverify is given that field, not the local
                // path.
                // The loading text appears only after the picker returns a path; cancelling shows
                // nothing.
                click.fragment.showLoading("检测中..")
                click.fragment.faceverify(click.fragment.headurl)//发起人脸识别的请求
            }
        })
    }
    /**
     * The other option takes no action here.
     */
    override fun toOther() {
    }
}

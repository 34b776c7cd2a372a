package bj.android.jetpackmvvm.ui.fragment.tree

import androidx.fragment.app.FragmentActivity

import bj.android.jetpackmvvm.app.UpImageListener
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.ui.popwindows.TruePopwindows

class ProxyClickFuHeAgreeListener(private val activity: FragmentActivity,private val click: OtherUserDetailFragment.ProxyClick):TruePopwindows.MyInterface{
    override fun poo() {
        DisposeImgUtil.changeImg(1,activity,object:UpImageListener{
            override fun onclick(path: String, type: Int, mimeType: String) {
                click.fragment.headurl = path
                // headurl is assigned first because faceverify is given that field, not the local
                // path.
                // Loading appears only once an image is picked; without a pick nothing is shown.
                click.fragment.showLoading("检测中..")
                click. fragment.faceverify(click.fragment.headurl)//发起人脸识别的请求
            }
        })
    }
    /**
     * Choosing the other option takes no action here.
     */
    override fun toOther() {

    }
}

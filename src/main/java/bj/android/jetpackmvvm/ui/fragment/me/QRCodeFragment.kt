/*
 * Shows a QR image whose address comes from the "value" argument and offers a button that starts
 * an activity in another app. initView reads the address into url and hands it to DonwloadSaveImg,
 * and lazyLoadData later loads the same url into the image view with Glide, so it relies on
 * initView having run first. ProxyClick is bound to the layout for the button action.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.content.ComponentName
import android.content.Intent
import android.jetpackmvvm.ext.nav
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.databinding.QrcodefragmentBinding
import bj.android.jetpackmvvm.utils.DonwloadSaveImg
import bj.android.jetpackmvvm.viewmodel.state.QRCodeViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class QRCodeFragment : BaseFragment<QRCodeViewModel, QrcodefragmentBinding>() {
    val WECHAT_APP_PACKAGE = "com.tencent.mm"
    val WECHAT_LAUNCHER_UI_CLASS = "com.tencent.mm.ui.LauncherUI"
    val WECHAT_OPEN_SCANER_NAME = "LauncherUI.From.Scaner.Shortcut"
    /**
     * Empty until initView sets it; lazyLoadData reads it.
     */
    var url = ""
    override fun layoutId(): Int = R.layout.qrcodefragment
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        requireView().findViewById<TextView>(R.id.center_tv).text = "进入群聊"
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }
        // The argument is turned into text with toString(), so url holds a non-null String from
        // here on.
        url = arguments?.getString("value").toString()
       DonwloadSaveImg.donwloadImg(activity, url)

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Glide is started only while the fragment has an activity; on a load failure the
        // touxiang2 mipmap is shown, and the cross-fade lasts 25 ms.
        activity?.let { it ->
            Glide.with(it).load(url).transition(DrawableTransitionOptions.withCrossFade(25))
                .error(R.mipmap.touxiang2)
                .into(requireView().findViewById<ImageView>(R.id.code_iv))
        }
    }

    inner class ProxyClick {
        fun login() {
            try {
                // 微信启动二维码扫描界面的固定用法
                val intent = Intent(Intent.ACTION_VIEW)
                // Targets the package and activity named by the two constants directly, instead of
                // letting the system resolve the intent.
                intent.component = ComponentName(WECHAT_APP_PACKAGE, WECHAT_LAUNCHER_UI_CLASS)
                intent.putExtra(WECHAT_OPEN_SCANER_NAME, true)
                // NEW_TASK lets the launch run as its own task, and CLEAR_TOP clears any
                // activities above the target if it is already running.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                context?.startActivity(intent)
            } catch (e: Exception) {
                // Any failure, such as the target app not being installed, is only logged at
                // verbose level and nothing else happens.
                Log.v("this", "Exception==" + e)
            }

        }
    }
}

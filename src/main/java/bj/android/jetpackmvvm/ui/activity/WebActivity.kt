/*
 * Shows one of several local HTML agreement pages inside AgentWeb. The page is chosen by the
 * "type" intent extra. For each known type, the title and asset URL are stored in WebAcViewModel
 * and shown in the title bar. AgentWeb is then built inside the webcontent container and loads
 * that URL. Back presses move back through the page history first and close the screen only when
 * no earlier page remains.
 */
package bj.android.jetpackmvvm.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseActivity
import bj.android.jetpackmvvm.data.model.enums.CollectType
import bj.android.jetpackmvvm.databinding.VideoplayActivityBinding
import bj.android.jetpackmvvm.viewmodel.request.RequestCollectViewModel
import bj.android.jetpackmvvm.viewmodel.state.WebAcViewModel
import com.just.agentweb.AgentWeb

class WebActivity : BaseActivity<WebAcViewModel, VideoplayActivityBinding>() {
    /**
     * This holds AgentWeb in its ready state, and its go() call loads a URL and returns the live
     * AgentWeb.
     */
    private var preWeb: AgentWeb.PreAgentWeb? = null
    private val requestCollectViewModel: RequestCollectViewModel by viewModels()
    /**
     * This stays null until go() runs, which is why the back handler checks it.
     */
    private var mAgentWeb: AgentWeb? = null

    override fun initView(savedInstanceState: Bundle?) {
        //设置中间文字
        findViewById<TextView>(R.id.center_tv).text = "协议"

        //返回键的监听
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }
        val intent = intent
        if (intent != null) {
            val stringExtra: String? = intent.getStringExtra("type")
            // collectType is set to Url for every type value, including unknown ones.
            mViewModel.collectType = CollectType.Url.type

            // Kotlin's String?.equals returns false for a null receiver. So when the extra is
            // missing or unknown, no branch runs and url keeps whatever value the view model
            // already held.
            if (stringExtra.equals("yxXieYi")) {
                findViewById<TextView>(R.id.center_tv).text = "隐私协议"
                mViewModel.showTitle = "隐私协议"
                mViewModel.url = "file:///android_asset/见习社隐私政策.html"
            } else if (stringExtra.equals("yongHuXieYi")) {
                findViewById<TextView>(R.id.center_tv).text = "用户协议"
                mViewModel.showTitle = "用户协议"
                mViewModel.url = "file:///android_asset/user_protocol.html"
            } else if (stringExtra.equals("SDK")) {
                findViewById<TextView>(R.id.center_tv).text = "SDK技术说明文档"
                mViewModel.showTitle = "SDK技术说明文档"
                mViewModel.url = "file:///android_asset/SDK技术说明文档.html"
            }
        }

        // The web view fills the webcontent LinearLayout and shows AgentWeb's default progress
        // indicator.
        preWeb = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById<LinearLayout>(R.id.webcontent),
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()

        preWeb?.let {
            mAgentWeb = preWeb?.go(mViewModel.url)
        }




        // The callback is tied to this activity's lifecycle, so it is removed on destroy. Because
        // it is created enabled, it handles every back press.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (mAgentWeb != null) {
                    // For example, after the user follows a link, back returns to the previous
                    // page. The !! throws if AgentWeb has no web view.
                    if (mAgentWeb?.webCreator?.webView!!.canGoBack()) {
                        mAgentWeb?.webCreator?.webView!!.goBack()
                    } else {
                        finish()
                    }
                }
            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.fragment_web
    }


}

/*
 * Sets up the about screen. It binds the view model and a click proxy to the layout, sets the
 * title, and makes the back icon pop the navigation stack. It also fills two labels from the app's
 * version name. Each ProxyClick handler opens WebActivity with a different "type" extra.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.content.Context
import android.content.Intent
import android.jetpackmvvm.ext.nav
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.databinding.AboutfragmentBinding
import bj.android.jetpackmvvm.ui.activity.WebActivity
import bj.android.jetpackmvvm.viewmodel.state.AboutViewModel
import com.blankj.utilcode.util.AppUtils

class AboutFragment : BaseFragment<AboutViewModel, AboutfragmentBinding>() {

    private val aboutViewModel by viewModels<AboutViewModel>()


    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.viewmodel = mViewModel
        // The layout reaches ProxyClick through the binding's click variable. ProxyClick is an
        // inner class so its handlers can use the fragment's activity.
        mDatabind.click = ProxyClick()

        requireView().findViewById<TextView>(R.id.center_tv).text = "关于我们"

        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }

        // Both labels read the same AppUtils version name. For version name 1.2.0, this label
        // shows V1.2.0 and code_tv shows 版本1.2.0.
        requireView().findViewById<TextView>(R.id.v_tv).text =
            "V" + AppUtils.getAppVersionName()

        requireView().findViewById<TextView>(R.id.code_tv).text =
            "版本" + AppUtils.getAppVersionName()

    }

    inner class ProxyClick {
        fun user() {
            // activity is null once the fragment is detached. In that case the let block is
            // skipped and nothing starts.
            activity?.let {
                it.startActivity(
                    Intent(activity as Context, WebActivity::class.java)
                        .putExtra("type", "yongHuXieYi")
                )
            }
        }

        fun ysxy() {
            activity?.let {
                it.startActivity(
                    Intent(activity as Context, WebActivity::class.java)
                        .putExtra("type", "yxXieYi")
                )
            }
        }

        fun sdk() {
            activity?.let {
                it.startActivity(
                    Intent(activity as Context, WebActivity::class.java).putExtra("type", "SDK")
                )
            }
        }
    }

    override fun layoutId(): Int = R.layout.aboutfragment

}

package bj.android.jetpackmvvm.app.base

import android.jetpackmvvm.base.activity.BaseVmDbActivity
import android.jetpackmvvm.base.viewmodel.BaseViewModel
import androidx.databinding.ViewDataBinding
import bj.android.jetpackmvvm.app.event.EventViewModel
import com.blankj.utilcode.util.BarUtils

/**
 * Base of the app's activities: the data-bound MVVM activity with the app's loading dialog and
 * the app-wide events.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun showLoading(message: String) = loadingDialog.show(message)

    override fun dismissLoading() = loadingDialog.dismiss()

    /** The app-wide events, the same instance for every screen. */
    fun getEventViewModel(): EventViewModel = AppViewModels.event

    /** A transparent status bar with dark icons and text over the content. */
    fun darkImmerseFontColor() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
    }
}

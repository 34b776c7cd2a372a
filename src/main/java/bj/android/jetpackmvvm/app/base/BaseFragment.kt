package bj.android.jetpackmvvm.app.base

import android.jetpackmvvm.base.fragment.BaseVmDbFragment
import android.jetpackmvvm.base.viewmodel.BaseViewModel
import androidx.databinding.ViewDataBinding
import bj.android.jetpackmvvm.app.event.AppViewModel
import bj.android.jetpackmvvm.app.event.EventViewModel

/**
 * Base of the app's fragments: the data-bound MVVM fragment with the app's loading dialog and the
 * app-wide view models.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    private val loadingDialog by lazy { LoadingDialog(mActivity) }

    /** The app-wide events, the same instance for every screen. */
    @get:JvmName("eventViewModel")
    val eventViewModel: EventViewModel
        get() = AppViewModels.event

    /** The app-wide state (user, colour, list animation), the same instance for every screen. */
    val appViewModel: AppViewModel
        get() = AppViewModels.app

    fun getEventViewModel(): EventViewModel = eventViewModel

    override fun showLoading(message: String) = loadingDialog.show(message)

    override fun dismissLoading() = loadingDialog.dismiss()

    override fun onDestroyView() {
        // The dialog belongs to this view; a request that ends later can't dismiss it any more.
        dismissLoading()
        super.onDestroyView()
    }
}

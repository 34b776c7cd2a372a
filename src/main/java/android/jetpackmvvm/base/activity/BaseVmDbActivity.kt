package android.jetpackmvvm.base.activity

import android.jetpackmvvm.base.layoutOfBinding
import android.jetpackmvvm.base.typeArgument
import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

/**
 * An activity with a data-bound layout and a view model, both given by its type arguments.
 * onCreate binds the layout, gets the view model, then calls initView and createObserver.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    /** The layout to bind; by default the one the binding class was generated from. */
    open fun layoutId(): Int = layoutOfBinding(typeArgument<DB>(1))

    open fun initView(savedInstanceState: Bundle?) {}

    open fun createObserver() {}

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        mDatabind.setLifecycleOwner(this)
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(0))
        addLoadingObserve(mViewModel)
        initView(savedInstanceState)
        createObserver()
    }

    /** Shows and dismisses this screen's loading dialog as the view models' requests ask. */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.observe(this) { message ->
                if (message == null) dismissLoading() else showLoading(message)
            }
        }
    }
}

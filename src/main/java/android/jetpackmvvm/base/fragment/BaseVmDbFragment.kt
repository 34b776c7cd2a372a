package android.jetpackmvvm.base.fragment

import android.content.Context
import android.jetpackmvvm.base.layoutOfBinding
import android.jetpackmvvm.base.typeArgument
import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * A fragment with a data-bound layout and a view model, both given by its type arguments. Once
 * its view exists it calls initView and createObserver; lazyLoadData runs when that view is first
 * shown (first resumed).
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    lateinit var mActivity: AppCompatActivity

    private var isFirst = true

    /** The layout to bind; by default the one the binding class was generated from. */
    open fun layoutId(): Int = requireContext().layoutOfBinding(typeArgument<DB>(1))

    open fun initView(savedInstanceState: Bundle?) {}

    open fun createObserver() {}

    open fun lazyLoadData() {}

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(0))
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mDatabind.setLifecycleOwner(viewLifecycleOwner)
        mViewModel.loadingChange.observe(viewLifecycleOwner) { message ->
            if (message == null) dismissLoading() else showLoading(message)
        }
        initView(savedInstanceState)
        createObserver()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }
}

/*
 * Shows a test screen whose login results come from a request view model that this activity
 * creates itself. initView registers that view model for loading observation, gives the list
 * adapter a click callback that only writes a log line, and sets an empty button listener.
 * createObserver watches loginResult and splits each result into a success branch and a failure
 * branch, each showing a message.
 */
package bj.android.jetpackmvvm.ui.activity

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.ext.util.logd
import android.os.Bundle
import android.widget.Button
import androidx.activity.viewModels
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseActivity
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.databinding.ActivityTestBinding
import bj.android.jetpackmvvm.ui.adapter.TestAdapter
import bj.android.jetpackmvvm.viewmodel.request.RequestLoginRegisterViewModel

class TestActivity : BaseActivity<BaseViewModel, ActivityTestBinding>() {
    /**
     * This instance is scoped to this activity and is separate from the BaseViewModel named in the
     * class's type parameters.
     */
    val viewModel: RequestLoginRegisterViewModel by viewModels()
    override fun layoutId(): Int {
        return R.layout.activity_test
    }
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(viewModel)
        // The callback receives index, item and flag but uses none of them.
        adapter.clickAction = { index, item, flag ->
            logd("海王收到了点击事件，并准备发一个红包")
        }
        findViewById<Button>(R.id.button).setOnClickListener {
        }
    }

    override fun createObserver() {
        // parseState calls the first lambda with the success data and the second with the error
        // object.
        viewModel.loginResult
            .observe(this) { resultState ->
                parseState(resultState, {
                    showMessage(it.nickname)
                }, {
                    showMessage(it.errorMsg)
                })
            }
    }
    /**
     * The adapter is built on its first read, which happens in initView, even though it is
     * declared below it. It starts with an empty list.
     */
    val adapter: TestAdapter by lazy { TestAdapter(ArrayList<String>()) }

}

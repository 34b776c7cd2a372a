package bj.android.jetpackmvvm.ui.activity

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.os.Bundle
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseActivity
import bj.android.jetpackmvvm.databinding.ActivityMainBinding

/**
 * The main host after the splash screen: the app's navigation graph, which starts at MainFragment.
 */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {

    override fun layoutId() = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {}
}

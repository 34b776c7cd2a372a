package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.Observer

import bj.android.jetpackmvvm.app.util.CacheUtil

object RealPersonObserver:Observer<ResultState<Any?>>{
    /**
     * Runs for every emitted state, and sets is_real_person to 1 only on success.
     */
    override fun onChanged(it: ResultState<Any?>?) {
        if (it !is ResultState.Success) return
        val user = CacheUtil.getUserDetail()
        user?.is_real_person = 1
        CacheUtil.setUserDetail(user)
    }
}

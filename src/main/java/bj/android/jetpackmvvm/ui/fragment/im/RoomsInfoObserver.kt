/*
 * Forwards each rooms-info ResultState to parseState on the fragment. RoomsInfoSuccess receives
 * the bean and RoomsInfoError receives the AppException, and both callbacks are built fresh for
 * every change.
 */
package bj.android.jetpackmvvm.ui.fragment.im

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.Observer

import bj.android.jetpackmvvm.data.model.bean.ActivityRoomsInfoBean

class RoomsInfoObserver(val fragment: JoinActivityHouseFragment) : Observer<ResultState<ActivityRoomsInfoBean>> {
    override fun onChanged(state: ResultState<ActivityRoomsInfoBean>) {
        fragment.parseState(state, RoomsInfoSuccess(this), RoomsInfoError(this))
    }
}

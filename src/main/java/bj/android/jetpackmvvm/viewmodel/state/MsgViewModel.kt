/*
 * Declares an empty view model adding nothing to BaseViewModel.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel

class MsgViewModel : BaseViewModel() {
}

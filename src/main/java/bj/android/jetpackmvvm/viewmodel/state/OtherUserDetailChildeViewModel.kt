/*
 * An empty view model that adds no members to BaseViewModel.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel

class OtherUserDetailChildeViewModel : BaseViewModel() {


}

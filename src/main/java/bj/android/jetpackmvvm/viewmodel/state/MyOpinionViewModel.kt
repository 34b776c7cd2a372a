/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel

class MyOpinionViewModel: BaseViewModel() {


}

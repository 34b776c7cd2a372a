/*
 * Declares an empty view model that holds no state and makes no requests.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel

class DemoViewModel : BaseViewModel() {

}

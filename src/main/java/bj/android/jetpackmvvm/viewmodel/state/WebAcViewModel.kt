/*
 * Holds plain mutable page state in a view model and issues no requests.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel

class WebAcViewModel : BaseViewModel() {

    var url = ""
    var showTitle = ""
    var collect: Boolean = false
    var collectType: Int = 0

}

/*
 * Holds plain mutable page state, including an article id, in a view model and issues no requests.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel

class WebViewModel : BaseViewModel() {

    var ariticleId = 0
    var url = ""
    var showTitle = ""
    var collect: Boolean = false
    var collectType: Int = 0

}

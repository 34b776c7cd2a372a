/*
 * Declares no fields or methods, so it only inherits BaseViewModel's behaviour.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel

class BigImageViewModel : BaseViewModel() {

}

/*
 * An empty BaseViewModel subclass with no state or requests of its own.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel

class SearchViewModel : BaseViewModel() {


}

/*
 * Holds login and registration form input as bindable fields and makes no requests. Only password
 * is a StringLiveData rather than an observable field.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.callback.databind.BooleanObservableField
import android.jetpackmvvm.callback.databind.StringObservableField
import android.jetpackmvvm.callback.livedata.StringLiveData

class LoginRegisterViewModel : BaseViewModel() {

    var phone=StringObservableField()

    var password = StringLiveData()
    var password2=StringObservableField()

    var isXiYi= BooleanObservableField()
}

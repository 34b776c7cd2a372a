/*
 * Holds observable profile fields for data binding, with fixed default text until callers set
 * them, plus a LiveData for a test string.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.callback.databind.IntObservableField
import android.jetpackmvvm.callback.databind.StringObservableField
import android.jetpackmvvm.callback.livedata.UnPeekLiveData

class MeViewModel : BaseViewModel() {
    var name = StringObservableField("请先登录~")
    var integral = IntObservableField(0)
    var info = StringObservableField("id：--　排名：-")
    var imageUrl = StringObservableField("")
    var testString = UnPeekLiveData<String>()
}

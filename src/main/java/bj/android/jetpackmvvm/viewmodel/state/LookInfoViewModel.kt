/*
 * Holds display fields for one info view. name shows "--" and imageUrl a default image address
 * until the caller sets real values.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.callback.databind.StringObservableField

class LookInfoViewModel : BaseViewModel() {

    var name = StringObservableField("--")

    var imageUrl = StringObservableField("https://cdn.example/avatars/default-avatar.jpg")

    var info = StringObservableField()

}

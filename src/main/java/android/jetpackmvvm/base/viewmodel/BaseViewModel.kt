package android.jetpackmvvm.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of every view model. [loadingChange] carries the loading dialog that a request asks for: a
 * text shows the dialog with that text, null dismisses it. The base activity and fragment observe
 * it for their own view model; addLoadingObserve hooks up others.
 */
open class BaseViewModel : ViewModel() {
    val loadingChange = MutableLiveData<String?>()
}

/*
 * A mutable LiveData of String that adds nothing to its parent.
 */
package android.jetpackmvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

class StringLiveData : MutableLiveData<String>()

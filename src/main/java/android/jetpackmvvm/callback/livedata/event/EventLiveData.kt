package android.jetpackmvvm.callback.livedata.event

import androidx.lifecycle.MutableLiveData

/**
 * An app-wide event. A screen that starts observing later (say the one it returns to) still gets
 * the latest value.
 */
class EventLiveData<T> : MutableLiveData<T>()

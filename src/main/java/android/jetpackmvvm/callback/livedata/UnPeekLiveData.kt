package android.jetpackmvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * App-wide state; its first observer reads the value it was seeded with.
 */
class UnPeekLiveData<T> : MutableLiveData<T>()

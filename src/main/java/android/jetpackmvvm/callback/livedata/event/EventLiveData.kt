package android.jetpackmvvm.callback.livedata.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * An event, app-wide or a screen's answer: an observer gets the values set after it starts
 * observing, not an earlier one (a screen one returns to does not act on the event again).
 */
class EventLiveData<T> : MutableLiveData<T>() {
    private var sent = 0

    override fun setValue(value: T?) {
        sent++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val seen = sent
        super.observe(owner) { if (sent > seen) observer.onChanged(it) }
    }
}

package android.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

/** A bound Int that reads as 0 rather than null. */
open class IntObservableField(value: Int = 0) : ObservableField<Int>(value) {
    override fun get(): Int = super.get() ?: 0
}

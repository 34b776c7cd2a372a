package android.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

/** A bound Boolean that reads as false rather than null. */
open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean = super.get() ?: false
}

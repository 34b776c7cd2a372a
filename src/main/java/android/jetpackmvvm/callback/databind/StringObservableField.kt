package android.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

/** A bound String that reads as "" rather than null. */
open class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String = super.get() ?: ""
}

/*
 * A Function0 that calls ownerProducer on each invocation, casts the result to ViewModelStoreOwner
 * and returns its store. A null or non-owner result makes the cast throw.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(private val ownerProducer: () -> Any?) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = (ownerProducer.invoke() as ViewModelStoreOwner)
        return owner.viewModelStore
    }
}

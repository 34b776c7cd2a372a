/*
 * Calls the owner supplier on every invocation and returns that owner's viewModelStore.
 * FragmentOwnerProducer fits as the supplier, because a Fragment is a ViewModelStoreOwner.
 */
package bj.android.jetpackmvvm.ui.fragment.im

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}

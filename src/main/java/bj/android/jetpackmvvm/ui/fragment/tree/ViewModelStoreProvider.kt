/*
 * Resolves the owner from ownerProducer on each call and returns its ViewModelStore; an owner that
 * is not a ViewModelStoreOwner throws ClassCastException.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {  //取ownerProducer提供的对象的ViewModelStore
        val owner = ownerProducer()
        return (owner as ViewModelStoreOwner).viewModelStore
    }
}

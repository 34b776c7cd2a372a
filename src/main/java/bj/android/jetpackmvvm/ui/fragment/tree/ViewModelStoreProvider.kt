package bj.android.jetpackmvvm.ui.fragment.tree

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {  //取ownerProducer提供的对象的ViewModelStore
         // Throws ClassCastException when the produced object is not a ViewModelStoreOwner.
         return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}

/*
 * Each call returns the viewModelStore of whatever ownerProducer yields. That object must be a
 * ViewModelStoreOwner, or the cast throws ClassCastException.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * <pre>
 *     desc  :  从ownerProducer提供的对象获取ViewModelStore
 * </pre>
 */
class ViewModelStoreProducer(private val ownerProducer: () -> Any):()-> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}

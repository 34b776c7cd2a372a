/*
 * Stores the loaded post as the fragment's bean, then calls setInit on the fragment.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import bj.android.jetpackmvvm.data.model.bean.ItemsBean

internal class ItemsSuccess(private val observer: ItemsObserver) : (ItemsBean) -> Unit{
    override fun invoke(it: ItemsBean) {
        observer.fragment.bean = it
        observer.fragment.setInit()
    }
}

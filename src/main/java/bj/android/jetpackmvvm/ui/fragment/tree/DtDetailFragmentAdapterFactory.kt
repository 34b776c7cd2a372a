/*
 * Builds the detail screen's adapter, starting with an empty list.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import bj.android.jetpackmvvm.ui.adapter.DtDetailFragmentAdapter

internal object DtDetailFragmentAdapterFactory : () -> DtDetailFragmentAdapter {
    override fun invoke(): DtDetailFragmentAdapter {
        return DtDetailFragmentAdapter(arrayListOf())
    }
}

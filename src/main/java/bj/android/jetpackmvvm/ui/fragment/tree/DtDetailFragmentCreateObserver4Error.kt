package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.network.AppException

/**
 * A failed comment like through DtDetailFragmentCreateObserver4: the same as LikeError.
 */
internal class DtDetailFragmentCreateObserver4Error(private val observer: DtDetailFragmentCreateObserver4<*>) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LikeError(LikeObserver(observer.fragment)).invoke(it)
    }
}

package bj.android.jetpackmvvm.ui.fragment.tree

/**
 * A comment-like answer through DtDetailFragmentCreateObserver4: the same as LikeSuccess.
 */
internal class DtDetailFragmentCreateObserver4Success(private val observer: DtDetailFragmentCreateObserver4<*>) :
    (Any) -> Unit {
    override fun invoke(it: Any) {
        LikeSuccess(LikeObserver(observer.fragment)).invoke(it)
    }
}

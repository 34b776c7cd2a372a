/*
 * On a successful like request, flips the like state of the adapter item at the view model's saved
 * position and adjusts its count, then redraws only that row.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

internal class LikeSuccess(private val observer: LikeObserver) : (Any) -> Unit {
    override fun invoke(it: Any) {

        // With position -1 the response is ignored and no row changes.
        if (observer.fragment.dtDetailViewModel.position != -1) {
            if (observer.fragment.dtDetailFragmentAdapter.data[observer.fragment.dtDetailViewModel.position].is_like == 0) {
                observer.fragment.dtDetailFragmentAdapter.data[observer.fragment.dtDetailViewModel.position].is_like = 1
                // Counts containing "w" are left unchanged rather than parsed; a plain "41"
                // becomes "42".
                if(!observer.fragment.dtDetailFragmentAdapter.data[observer.fragment.dtDetailViewModel.position].like_num.contains("w")) {
                    observer.fragment.dtDetailFragmentAdapter.data[observer.fragment.dtDetailViewModel.position].like_num =
                        (observer.fragment.dtDetailFragmentAdapter.data[observer.fragment.dtDetailViewModel.position].like_num.toInt() + 1).toString()
                }
            } else {
                observer.fragment.dtDetailFragmentAdapter.data[observer.fragment.dtDetailViewModel.position].is_like = 0
                // Unliking lowers a plain count the same way: "42" becomes "41".
                if(!observer.fragment.dtDetailFragmentAdapter.data[observer.fragment.dtDetailViewModel.position].like_num.contains("w")) {
                    observer.fragment.dtDetailFragmentAdapter.data[observer.fragment.dtDetailViewModel.position].like_num = (observer.fragment.dtDetailFragmentAdapter.data[observer.fragment.dtDetailViewModel.position].like_num.toInt() - 1).toString()
                }
            }
            observer.fragment.dtDetailFragmentAdapter.notifyItemChanged(observer.fragment.dtDetailViewModel.position)
        }
    }

}

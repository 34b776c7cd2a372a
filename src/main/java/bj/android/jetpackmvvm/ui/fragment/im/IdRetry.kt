/*
 * Ignores the value it receives and asks the view model to load rooms info again for
 * fragment.id_2.
 */
package bj.android.jetpackmvvm.ui.fragment.im

class IdRetry(private val observer: IdObserver) : (Any) -> Unit {
    override fun invoke(it: Any) {
        observer.fragment.joinActivityHouseViewModel.activityRoomsInfo(observer.fragment.id_2)
    }
}

/*
 * On a successful like, ignores the result and refreshes the adapter at positionlike and
 * adapterPositione, unless positionlike is -1 or no adapter exists.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

//点赞结果通知
class LikeSuccessAction(private val observer: LikeStateObserver): (Any) -> Unit {
    override fun invoke(it: Any) {
        if (observer.fragment.treeViewModel.positionlike != -1&&observer.fragment.cardAdapter!=null) {
            observer.fragment.cardAdapter!!.notifyAdaoterDT(observer.fragment.treeViewModel.positionlike,observer.fragment.treeViewModel.adapterPositione)
        }
    }
}

/*
 * After a user change succeeds, this sets eventViewModel.change to "changeUser" for its observers
 * and shows a long toast. The payload is ignored.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.widget.Toast

internal class UserChangedHandler(private val observer: UserResultObserver) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        observer.fragment.eventViewModel.change.value = "changeUser"
        Toast.makeText(observer.fragment.activity, "修改成功", Toast.LENGTH_LONG).show()
    }
}

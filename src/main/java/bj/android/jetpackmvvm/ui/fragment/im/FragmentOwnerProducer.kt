/*
 * Supplies the same wrapped Fragment on every call, so it fits any () -> Fragment parameter.
 */
package bj.android.jetpackmvvm.ui.fragment.im

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}

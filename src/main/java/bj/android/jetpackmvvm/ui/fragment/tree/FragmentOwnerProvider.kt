/*
 * Supplies the fragment it was built with, returning the same instance on each call.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import androidx.fragment.app.Fragment

/*
** 提供一个Fragment
 */
class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}

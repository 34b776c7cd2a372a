/*
 * Wraps a fragment as a no-argument function that always returns it.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

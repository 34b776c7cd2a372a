/*
 * A Function0 that always returns the fragment it was built with.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import androidx.fragment.app.Fragment

private class FragmentSelfProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}

/*
 * A no-argument function that returns the given fragment on every call.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment):()->Fragment{
    override fun invoke(): Fragment = fragment
}

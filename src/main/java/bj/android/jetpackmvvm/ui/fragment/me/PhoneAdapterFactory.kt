/*
 * Builds a UserPhoneAdapter over a new empty list. Its click callback, PhoneCollectAction, reaches
 * the fragment through this factory.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import bj.android.jetpackmvvm.ui.adapter.UserPhoneAdapter

internal class PhoneAdapterFactory(val fragment: UserInfoDetailChildeFragmentOne) : Function0<UserPhoneAdapter> {
    override fun invoke(): UserPhoneAdapter {
        return UserPhoneAdapter(ArrayList(), PhoneCollectAction(this))
    }

}

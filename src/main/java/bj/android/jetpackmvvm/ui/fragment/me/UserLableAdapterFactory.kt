/*
 * A singleton Function0 that builds a new UserLableAdapter over a fresh empty list on each call.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import bj.android.jetpackmvvm.ui.adapter.UserLableAdapter

internal object UserLableAdapterFactory : Function0<UserLableAdapter> {
    override fun invoke(): UserLableAdapter {
        return UserLableAdapter(ArrayList())
    }

}

/*
 * When user detail loads, this stores the bean on the fragment and in CacheUtil, then calls
 * FillUSer. Setting userinfo first means it is already assigned when FillUSer runs.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.data.model.bean.UserDetailBean

internal class UserDetailSuccessHandler(private val observer: UserDetailObserver) : Function1<UserDetailBean, Unit> {
    override fun invoke(data: UserDetailBean) {
        observer.fragment.userinfo = data
        CacheUtil.setUserDetail(data)
        observer.fragment.FillUSer()
    }
}

/*
 * Holds app-wide observable state for the current user, theme color and list animation mode.
 * Screens can observe these fields or assign new values to them.
 */
package bj.android.jetpackmvvm.app.event

import android.jetpackmvvm.base.appContext
import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.callback.livedata.UnPeekLiveData
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.util.SettingUtil
import bj.android.jetpackmvvm.data.model.bean.UserInfo

/**
 * 描述　:全局数据变化viewmodel，不要添加业务性代码，如有其他需求，请新建viewmodel
 */
class AppViewModel : BaseViewModel() {
    //用户信息的观察者，可以监听多个地方
    var userinfo: UnPeekLiveData<UserInfo> = UnPeekLiveData()

    //全局颜色变化
    var appColor: UnPeekLiveData<Int> = UnPeekLiveData()

    //全局切换列表动画
    var appAnimation: UnPeekLiveData<Int> = UnPeekLiveData()

    /**
     * Seeds each field once, at construction, from the cached user and the saved color and list
     * mode, so the fields already hold those values when a screen first reads them.
     */
    init {
        userinfo.value = CacheUtil.getUser()
        appColor.value = SettingUtil.getColor(appContext)
        appAnimation.value = SettingUtil.getListMode()
    }



}

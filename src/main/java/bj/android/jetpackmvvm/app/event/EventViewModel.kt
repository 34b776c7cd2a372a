/*
 * Acts as a shared event hub: each EventLiveData field carries one kind of cross-screen
 * notification, such as login, payment, message counts or profile changes, which one screen can
 * send and others can observe. No field is given an initial value here, and nothing in this class
 * sends to them; callers do both. upBooleanState returns the same object as changeMe, so observing
 * or sending through either name reaches the same observers.
 */
package bj.android.jetpackmvvm.app.event

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.callback.livedata.event.EventLiveData
import bj.android.jetpackmvvm.data.model.bean.ActivityIndexItemsBean
import bj.android.jetpackmvvm.data.model.bean.CollectBus
import bj.android.jetpackmvvm.data.model.bean.ItemsChildEmoticonBean
import bj.android.jetpackmvvm.data.model.bean.UserDetailBean

/**
 * 描述　: 项目全局LiveData，可根据业务分模块
 */
class EventViewModel : BaseViewModel(){

    /**
     * Sends a whole CollectBus object with each event, while most other fields here send only a
     * Boolean or a String.
     */
    val collectEvent = EventLiveData<CollectBus>()
    /**
     * Carries only a Boolean, so observers receive a true or false value and no other data.
     */
    val shareArticleEvent = EventLiveData<Boolean>()

    //待办事件
    val todoEvent = EventLiveData<Boolean>()
    //登录的标记
    val login = EventLiveData<Boolean>()
    //注册的标记
    val register = EventLiveData<Boolean>()
    //积分
    val integral = EventLiveData<Int>()
    //到圈子和动态里面看看，再来评论吧～
    val lookShowPop = EventLiveData<Boolean>()
    //我的主页的用户信息
    val userDetailBean = EventLiveData<UserDetailBean>()
    //删除个人中心的动态
    val deleteDt = EventLiveData<String>()
    //动态里面显示 ”取消点赞“
    val DZ = EventLiveData<String>()
    //动态里面删除这个人，他被拉黑了
    val disLike_id = EventLiveData<String>()
    //在动态里面添加圈子（adapter里面）
    val emoji = EventLiveData<String>()
    //消息的观察者，用于登录消息改变头像
    val change = EventLiveData<String>()
    //首页的活动数据
    val activityIndexItemsBean = EventLiveData<ActivityIndexItemsBean>()
    //表情
    val items = EventLiveData<ArrayList<ItemsChildEmoticonBean>>()
    //消息的观察者，用于改变消息条数
    val changeMsgNum = EventLiveData<String>()
    //我的观察者，用于获取观望数
    val changeOpinion = EventLiveData<String>()
    //我的观察者 该页面的三个数字
    val threeString = EventLiveData<String>()
    //个人中心观察者，用于显示数据
    val changeMe = EventLiveData<Boolean>()
    //资料修改成功：和 changeMe 是同一个通知
    val upBooleanState: EventLiveData<Boolean> get() = changeMe

    //支付成功，刷新页面
    val finishPay = EventLiveData<Boolean>()

    //支付成功 关闭付款页面
    val finishPay1 = EventLiveData<Boolean>()
    //提示支付成功
    val PaySuccess = EventLiveData<Boolean>()


}

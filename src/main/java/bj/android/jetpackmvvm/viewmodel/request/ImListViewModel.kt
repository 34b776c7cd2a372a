package bj.android.jetpackmvvm.viewmodel.request

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.ImUserBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

/**
 * 消息列表: the users behind the conversations (nickname, avatar and is_like), fetched by their ids.
 */
class ImListViewModel : BaseViewModel() {

    var imUserBean = MutableLiveData<ResultState<ImUserBean>>()

    var relationLike = MutableLiveData<ResultState<Any>>()

    fun userInfoList(users: ArrayList<String>) {
        request({ httpRequestCoroutine.userInfoList(users) }, imUserBean)
    }

    /** 解除匹配: relation/like with is_super "0" on a matched user ends the match. */
    fun relation_Like(id: String) {
        request({ httpRequestCoroutine.relation_Like(id, "0") }, relationLike, true)
    }
}

/*
 * Fetches the topic list through request and publishes its ResultState into postsTopicBean for the
 * view to observe.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.PostsTopicBean
import bj.android.jetpackmvvm.data.repository.request.getHttpRequestCoroutine

/**

 * 描述　: 魅力空间

 */
class FirstAttractiveSpaceViewModel : BaseViewModel() {

    var postsTopicBean = MutableLiveData<ResultState<PostsTopicBean>>()

    //话题列表
    fun postsTopic() {
        // Unlike the forget-password calls, this one passes false together with a "..." label.
        request(
            {
                getHttpRequestCoroutine().postsTopic()
            }, postsTopicBean, false, "..."
        )
    }
}

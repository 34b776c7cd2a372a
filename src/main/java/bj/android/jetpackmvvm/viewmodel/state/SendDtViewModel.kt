/*
 * Three independent calls, each routed by request into its own ResultState field; the user edit
 * call is the same one SendActivityViewModel makes, but its result lands in this class's own
 * field.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState
import androidx.lifecycle.MutableLiveData
import bj.android.jetpackmvvm.data.model.bean.PostsTopicBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class SendDtViewModel : BaseViewModel() {
    var PostsPublish: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var postsTopicBean: MutableLiveData<ResultState<PostsTopicBean>> = MutableLiveData()
    var userEdt: MutableLiveData<ResultState<Any>> = MutableLiveData()

    /**
     * 新建动态
     */
    fun postsPublish(versionBody: Map<String, String>) {
        request({ httpRequestCoroutine.postsPublish(versionBody) }, PostsPublish, true, "发布动态...")
    }

    /**
     * 用户信息编辑
     */
    fun userEdt(versionBody: Map<String, String>) {
        // The text argument is left out here, so request uses its own default for it, while the
        // other two calls supply one.
        request({ httpRequestCoroutine.userEdit(versionBody)}, userEdt, true)
    }

    /**
     * 获取动态的话题
     */
    fun postsTopic() {
        request({ httpRequestCoroutine.postsTopic() }, postsTopicBean, false, "...")
    }
}

package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.callback.livedata.event.EventLiveData
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.MutableLiveData

import bj.android.jetpackmvvm.data.model.bean.CommentBean
import bj.android.jetpackmvvm.data.model.bean.CommentListBean
import bj.android.jetpackmvvm.data.model.bean.ItemsBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

class DtDetailViewModel : BaseViewModel() {

  /**
   * Stays -1 until comment_Like runs. Only comment_Like sets it, so observers of feedBackLike can
   * tell which comment a result belongs to.
   */
  var position = -1
  /**
   * Repeated calls of one kind share the same LiveData, so observers see only its latest state.
   * A like or comment answer is acted on once: a view made again does not get it.
   */
  var feedBackLike: MutableLiveData<ResultState<Any>> = EventLiveData()
  var postLike: MutableLiveData<ResultState<Any>> = EventLiveData()
  var posts_Comment: MutableLiveData<ResultState<CommentBean>> = EventLiveData()
  var commentListBean = MutableLiveData<ResultState<CommentListBean>>()
  var postsDelete = MutableLiveData<ResultState<Any>>()
  var getPostDetail = MutableLiveData<ResultState<ItemsBean>>()

  //评论点赞
  fun comment_Like(id: String, position: Int) {
    // Stored before the request starts, so a second call before the first result arrives
    // overwrites it.
    this.position = position
    request({ httpRequestCoroutine.comment_Like(id) }, feedBackLike, false, "...")
  }

  //动态点赞|取消点赞
  fun postsLike(id: String) {
    request({ httpRequestCoroutine.postsLike(id) }, postLike, true, "...")
  }

  //评论动态
  fun posts_Comment(id: String, content: String) {
    request({ httpRequestCoroutine.posts_Comment(id, content) }, posts_Comment, true, "...")
  }

  //动态评论列表请求
  fun getCommentList(page: Int, id: String) {
    request({ httpRequestCoroutine.getCommentList(page, id) }, commentListBean, false, "...")
  }

  //删除动态
  fun postsDelete(id: String) {
    request({ httpRequestCoroutine.postsDelete(id) }, postsDelete, false, "...")
  }

  //动态详情
  fun getPostDetail(id: String) {
    request({ httpRequestCoroutine.getPostDetail(id) }, getPostDetail, false, "...")
  }
}

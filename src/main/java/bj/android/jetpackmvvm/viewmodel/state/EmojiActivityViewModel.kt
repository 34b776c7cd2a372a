/*
 * Fetches emoticon data through indexEmoticon and posts each request's result state to
 * emoticonBean, which observers watch; emoticonBean1, emoji and items are plain holders that
 * nothing here sets, so callers must fill them.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.request
import android.jetpackmvvm.state.ResultState

import androidx.lifecycle.MutableLiveData

import bj.android.jetpackmvvm.data.model.bean.EmoticonBean
import bj.android.jetpackmvvm.data.model.bean.ItemsChildEmoticonBean
import bj.android.jetpackmvvm.data.repository.request.httpRequestCoroutine

import java.util.ArrayList

class EmojiActivityViewModel : BaseViewModel() {
    var emoticonBean1: EmoticonBean? = null  //服务器返回的表情实体类
    var emoji: String = ""  //当前的表情名称
    var emoticonBean = MutableLiveData<ResultState<EmoticonBean>>()  //表情包用到网络数据存这里面
    var items: ArrayList<ItemsChildEmoticonBean> = ArrayList()  //表情相应表情数据
    fun indexEmoticon(type: String, update_at: String) {
        // Every call writes into the same emoticonBean, so observers see only the latest request's
        // state.
        request({ httpRequestCoroutine.indexEmoticon(type, update_at) }, emoticonBean, false)
    }
}

/*
 * Holds share title, link and content as observable string fields for data binding, with no
 * requests of its own.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.callback.databind.StringObservableField

class AriticleViewModel: BaseViewModel(){
    //分享的标题
    var shareTitle = StringObservableField()

    //分享的链接
    var shareUrl = StringObservableField()
    //分享的内容
    var shareName = StringObservableField()

}

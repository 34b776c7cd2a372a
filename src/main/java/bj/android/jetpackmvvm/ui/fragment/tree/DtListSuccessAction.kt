package bj.android.jetpackmvvm.ui.fragment.tree

import bj.android.jetpackmvvm.data.model.bean.DtListBean

//DtList请求成功回调
class DtListSuccessAction(private val observer: DtListStateObserver): (DtListBean) -> Unit {
    /**
     * With no adapter, or no card left (the posts of a card already acted on), both steps are skipped.
     */
    override fun invoke(it:DtListBean) {
        if (observer.fragment.cardAdapter?.arrayList.isNullOrEmpty()) return
        //更新第一条的ItemsBean数据
        observer.fragment.cardAdapter?.arrayList?.get(0)?.items?.addAll(it.items)
        observer.fragment.cardAdapter?.notifyAdaoter(it.items)
    }

}

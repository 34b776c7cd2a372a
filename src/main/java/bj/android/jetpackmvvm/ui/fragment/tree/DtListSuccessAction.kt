package bj.android.jetpackmvvm.ui.fragment.tree

import bj.android.jetpackmvvm.data.model.bean.DtListBean

//DtList请求成功回调
class DtListSuccessAction(private val observer: DtListStateObserver): (DtListBean) -> Unit {
    /**
     * With no adapter, both steps are skipped. An empty arrayList makes get(0) throw.
     */
    override fun invoke(it:DtListBean) {
        //更新第一条的ItemsBean数据
        observer.fragment.cardAdapter?.arrayList?.get(0)?.items?.addAll(it.items)
        observer.fragment.cardAdapter?.notifyAdaoter(it.items)
    }

}

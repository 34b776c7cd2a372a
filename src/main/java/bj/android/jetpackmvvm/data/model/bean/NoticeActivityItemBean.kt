package bj.android.jetpackmvvm.data.model.bean

/** An activity notice: the same bean as ListMsgitemsBean (with detail_id). */
typealias NoticeActivityItemBean = ListMsgitemsBean

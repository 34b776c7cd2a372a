package bj.android.jetpackmvvm.data.model.bean

/** One page of posts/list. */
data class DtListBean(var page: Int, var items: ArrayList<ItemsBean>)

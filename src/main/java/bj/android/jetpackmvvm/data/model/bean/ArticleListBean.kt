package bj.android.jetpackmvvm.data.model.bean

/** One page of article/list. */
data class ArticleListBean(var page: Int, var items: ArrayList<ArticleListItem>)

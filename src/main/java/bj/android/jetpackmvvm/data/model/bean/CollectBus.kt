package bj.android.jetpackmvvm.data.model.bean

//收藏
class CollectBus(var id:Int,var collect: Boolean)

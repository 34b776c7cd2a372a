package bj.android.jetpackmvvm.data.model.bean

/** An entry of the collect list (lg/collect/list); no caller reads a member. */
class CollectResponse

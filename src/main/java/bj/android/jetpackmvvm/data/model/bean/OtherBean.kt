package bj.android.jetpackmvvm.data.model.bean

/** The partner's side of an activity room (chose, avatar): the same bean as MeBean. */
typealias OtherBean = MeBean

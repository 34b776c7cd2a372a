package bj.android.jetpackmvvm.data.model.bean

/** A wheel-picker option (id, name): the same bean as ShouRuBean. */
typealias TDBean = ShouRuBean

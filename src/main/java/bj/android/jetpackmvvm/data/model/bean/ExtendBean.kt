package bj.android.jetpackmvvm.data.model.bean

/** The profile texts of a recommended user: the same bean as Extend. */
typealias ExtendBean = Extend

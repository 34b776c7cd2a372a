package bj.android.jetpackmvvm.data.model.bean

import java.io.Serializable

/**
 * One page of a paged list.
 */
data class ApiPagerResponse<T>(var datas: T) : Serializable

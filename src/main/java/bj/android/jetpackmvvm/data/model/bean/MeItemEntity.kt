/*
 * Pairs an item type and position with an untyped data payload.
 */
package bj.android.jetpackmvvm.data.model.bean

import bj.android.jetpackmvvm.data.model.enums.MeItemType

data class MeItemEntity constructor(
    var itemType: MeItemType,// 条目类型
    var itemPosition: Int,// 当前条目的位置
    var data: Any

)

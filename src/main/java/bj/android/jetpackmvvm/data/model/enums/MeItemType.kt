package bj.android.jetpackmvvm.data.model.enums

/** The row kind of a "me" list entry (MeItemEntity.itemType). */
enum class MeItemType {
    Item
}

package bj.android.jetpackmvvm.data.model.bean

/**
 * A chat's local tally, cached by CacheUtil until ConversationCollectService posts it: who sent
 * last, the other side, the round count and the chosen conversation step.
 */
data class ConversationCollectBean(
    var lastSendMessageId: String,
    var adverseId: String,
    var chatNum: Int,
    var step: Int = 0,
    var maxNum: Int = 20,
    var isNew: Boolean = true,
    var conver_step: String? = null
)

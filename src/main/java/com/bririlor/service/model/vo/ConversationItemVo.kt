/*
 * Wraps one chat message with the sender's avatar URL and a time-label flag as a multi-type list
 * entry. The adapter reads `itemType` to pick the row layout for each entry.
 */
package com.bririlor.service.model.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import io.rong.imlib.model.Message

/**
 * `itemType` has no default and is expected to be one of the companion codes. `isShowTime`
 * defaults to false, so the time label stays hidden unless it is set.
 */
data class ConversationItemVo(
    var message: Message,
    var avatarUrl: String?,
    var isShowTime: Boolean = false,
    override val itemType: Int
) : MultiItemEntity {

    /**
     * Each message kind has a sent code and a received code. The exception is income notify (11),
     * which has a single code.
     */
    companion object {
        const val TYPE_TXT_SENT = 1
        const val TYPE_TXT_RECEIVE = 2
        const val TYPE_IMAGE_SENT = 3
        const val TYPE_IMAGE_RECEIVE = 4
        const val TYPE_GIF_SENT = 5
        const val TYPE_GIF_RECEIVE = 6
        const val TYPE_VOICE_SENT = 7
        const val TYPE_VOICE_RECEIVE = 8
        const val TYPE_GIFT_SENT = 9
        const val TYPE_GIFT_RECEIVE = 10
        const val TYPE_INCOME_NOTIFY = 11
        const val TYPE_CANCEL_INVITE_SENT = 12
        const val TYPE_CANCEL_INVITE_RECEIVE = 13
        const val TYPE_DENY_INVITE_SENT = 14
        const val TYPE_DENY_INVITE_RECEIVE = 15
        const val TYPE_CALL_FINISH_SENT = 16
        const val TYPE_CALL_FINISH_RECEIVE = 17
        const val TYPE_RECALL_SENT = 18
        const val TYPE_RECALL_RECEIVE = 19
    }
}

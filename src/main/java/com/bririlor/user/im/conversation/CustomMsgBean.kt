/*
 * Holds one chat entry. itemType selects the adapter layout, and msg, url and time hold the text,
 * image address and timestamp. The defaults let callers fill only the fields that their type
 * needs.
 */
package com.bririlor.user.im.conversation

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CustomMsgBean(
    val type: Int = -1,
    val msg: String = "",
    val url: String = "",
    val time: String = "",
    override val itemType: Int,
    val id: Long = -1,
) : MultiItemEntity {

    companion object {
        const val TYPE_TXT_SENT = 1
        const val TYPE_TXT_RECEIVE = 2
        const val TYPE_IMAGE_SENT = 3
        const val TYPE_IMAGE_RECEIVE = 4
        const val NET_TXT_SENT = "0"
        const val NET_IMG_SENT = "1"
        const val TYPE_FAQ = 5

    }
}

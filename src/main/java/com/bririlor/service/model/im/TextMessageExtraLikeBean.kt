package com.bririlor.service.model.im

/**
 * The extra of a "like" text message (type "like"): who liked (name, uid, avatar) and the text
 * after the name.
 */
data class TextMessageExtraLikeBean(
    val type: String?,
    val name: String?,
    val uid: String?,
    val avatar: String?,
    val msg: String?
)

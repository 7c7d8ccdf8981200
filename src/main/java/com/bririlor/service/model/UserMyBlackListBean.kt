package com.bririlor.service.model

/**
 * A row of the block list (id) or of the invisible list (uid); time is in milliseconds.
 */
data class UserMyBlackListBean(
    val id: Long = 0,
    val uid: Long = 0,
    val name: String?,
    val avatar: String?,
    val gender: Int = 0,
    val time: Long = 0
)

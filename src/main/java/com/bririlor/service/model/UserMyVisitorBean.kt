package com.bririlor.service.model

/**
 * A visitor of the user's page; time is in milliseconds.
 */
data class UserMyVisitorBean(
    val id: Long,
    var name: String?,
    val avatar: String?,
    val gender: Int = 0,
    val time: Long = 0,
    val online: Boolean = false,
    var isStrikeup: Boolean = false
) {
    // Also spelled without "is" by callers.
    var strikeup: Boolean
        get() = isStrikeup
        @JvmName("setStrikeupFlag") set(value) { isStrikeup = value }
}

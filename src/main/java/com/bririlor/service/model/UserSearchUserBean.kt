/*
 * Immutable record whose numbers and flags default to 0 or false, zhenrenAuth to -1; nullable text
 * fields have no default.
 */
package com.bririlor.service.model

data class UserSearchUserBean(
    val age: Int = 0,
    val avatar: String?,
    val cityName: String?,
    val emotion: String?,
    val gender: Int = 0,
    val uid: Long = 0,
    val isOnline: Boolean = false,
    val job: String?,
    val name: String?,
    val signature: String?,
    val voice: String?,
    val voiceLength: String?,
    val zhenrenAuth: Int = -1,
    val isAnchor: Boolean = false
)

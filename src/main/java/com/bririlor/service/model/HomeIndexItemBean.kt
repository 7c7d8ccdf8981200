/*
 * Holds one user entry's profile fields, mostly nullable strings and numbers or flags that default
 * to 0 or false.
 */
package com.bririlor.service.model

/**
 * zhenrenAuth defaults to -1 rather than 0; isVip and the nullable strings have no default, so
 * each must be supplied; name, isStrikeup and level stay mutable.
 */
data class HomeIndexItemBean(
    val age: Int = 0,
    val aac_state: Int = 0,
    val call_state: Int = 0,
    val avatar: String?,
    val cityName: String?,
    val emotion: String?,
    val gender: Int = 0,
    val uid: Long = 0,
    val isOnline: Boolean = false,
    val job: String?,
    var name: String?,
    val signature: String?,
    val voice: String?,
    val voiceLength: String?,
    val zhenrenAuth: Int = -1,
    val isAnchor: Boolean = false,
    var isStrikeup: Boolean = false,
    var level: Int = 0,
    val isVip: Boolean
)

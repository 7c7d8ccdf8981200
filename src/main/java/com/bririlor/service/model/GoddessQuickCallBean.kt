/*
 * Holds one user's avatar, city, name and uid, plus a selection flag.
 */
package com.bririlor.service.model

/**
 * Implements java.io.Serializable; only isSelected is mutable, so it can be toggled in place.
 */
data class GoddessQuickCallBean(
    val avatar: String?,
    val cityName: String?,
    val name: String?,
    val uid: Long,
    var isSelected: Boolean
) : java.io.Serializable

/*
 * Holds one snapshot of app-wide settings and the current user's profile, switches and text lists
 * as an immutable data class that callers read field by field; nothing here computes or checks
 * values.
 */
package com.bririlor.service.model

/**
 * Every field without a default, including the three non-null lists, must be passed at
 * construction.
 */
data class AppConfigs(
    val isUpdate: Boolean = false,
    val updateData: UpdateData?,
    val uid: Long,
    val name: String = "",
    val avatar: String = "",
    val gender: Int,
    val imtoken: String?,
    val isAnchor: Boolean = false,
    val newUserReward: Boolean = false,
    val dailyStrikeup: Boolean = false,
    val dailySignIn:Boolean = false,
    val dailyYouthMode:Boolean = false,
    val dailyCharm:Boolean = false,
    val dailyInvite:Boolean = false,
    val phone: String?,
    val dailyTask: String?,
    val dailyTaskTitle: String?,
    val pickPendingText: List<String>,
    val pickRemindText: List<String>,
    val pickSystemText: List<String>,
    val gfvx: String?,
    val qq: String,
    val isVip: Boolean,
    val isCustomer: Boolean,
    val lotterySwitch: Boolean,
    val anchorTask: Boolean,
    val rankingSwitch: Boolean,
    val is_jjr: Boolean,
    val is_jjr_invite: Boolean
)

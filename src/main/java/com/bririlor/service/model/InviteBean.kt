/*
 * Carries an invite code, bean totals, a user count and a marquee string list, plus nullable URLs,
 * share texts and percentage values held as strings rather than numbers.
 */
package com.bririlor.service.model

data class InviteBean(
    val inviteCode: String?,
    val incomeBean: Int,
    val todayBean: Int,
    val inviteUserCnt: Int,
    val marquee: List<String>,
    val inviteUrl: String?,
    val inviteTitle: String?,
    val inviteShareUrl: String?,
    val inviteShareTitle: String?,
    val inviteShareContent: String?,
    val vipPercent: String?,
    val rechargePercent: String?,
    val incomePercent: String?
)

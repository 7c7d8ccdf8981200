package com.bririlor.service.model

/**
 * The user's own account page (api/account/index). videoPrice is a var so a new price can be kept
 * without reloading.
 */
data class UserCenterInfoBean(
    val name: String?,
    val avatar: String?,
    val diamond: String?,
    val bean: String?,
    val fansNum: Int = 0,
    val focusNum: Int = 0,
    val intimacyNum: Int = 0,
    val inviteShow: Int = 0,
    val isAuth: Boolean = false,
    val zhenrenAuth: Int = -1,
    var videoPrice: Int = 0,
    val voicePrice: Int = 0,
    val videoMinPrice: Int = 0,
    val videoMaxPrice: Int = 0,
    val isMission: Int = 0,
    val level: Int = 0,
    val isVip: Boolean = false,
    val aac_state: Int = 0,
    val inviteShareUrl: String?,
    val inviteShareTitle: String?,
    val inviteShareContent: String?,
    val isHideWealth: Boolean = false,
    val isSetHarass: Boolean = false
)

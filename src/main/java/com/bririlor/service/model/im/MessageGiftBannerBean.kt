package com.bririlor.service.model.im

/**
 * 礼物跑马灯: type 1 a game win (game_name, amount), 2 a recharge (diamond), else a gift from
 * name/uid to toName (propName x cnt).
 */
data class MessageGiftBannerBean(
    val type: Int,
    val uid: Long,
    val name: String?,
    val avatar: String?,
    val toUid: Long,
    val toName: String?,
    val propName: String?,
    val propImage: String?,
    val cnt: Int,
    val diamond: Long,
    val game_name: String?,
    val amount: Long
)

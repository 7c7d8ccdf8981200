/*
 * Holds one TV wall entry: the sender, the recipient, the gift's name and image, the count, the
 * diamond value, and the type and game fields.
 */
package com.bririlor.service.model

data class TvWallListBean(
    val avatar: String?,
    val cnt: Int,
    val name: String?,
    val propImage: String?,         //礼物图片
    val propName: String?,          //礼物名字
    val diamond: Long,
    val toName: String?,
    val toUid: Long,
    val uid: Long,
    val type: Int,
    val game_name: String,
    val amount: Int
)

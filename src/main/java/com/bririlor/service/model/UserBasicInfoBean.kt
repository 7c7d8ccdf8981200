/*
 * Holds one user's profile fields in a single record; as a data class, Kotlin generates equality,
 * hashing, copy and toString over every constructor property, including the mutable ones.
 */
package com.bririlor.service.model

/**
 * isFollow, isBusy, isStrikeup, level, pAlbumDiamond, unionId and isAnchor are vars, so changing
 * them after construction also changes equals and hashCode results. videoPrice defaults to -1 but
 * is nullable, so an explicit null overrides that default.
 */
data class UserBasicInfoBean(
    val age: Int?,
    val album: List<Album>,
    val avatar: String?,
    val birthday: String?,
    val charm: Int?,
    val city: String?,
    val cityName: String?,
    val gender: Int,
    val height: String?,
    val hobby: List<String>,
    val id: Long,
    val isVip: Boolean,
    val isdate: String?,
    val job: String?,
    val name: String?,
    val province: String?,
    val shimingAuth: Int,
    val signature: String?,
    val tag: List<String>,
    val video: String?,
    val voice: String?,
    val videoPrice: Int? = -1,
    val voiceLength: String?,
    val wealth: Long?,
    val weigth: String?,
    val xingzuo: String?,
    val emotion: String?,
    val zhenrenAuth: Int,
    var isFollow: Boolean = false,
    var isBusy:Boolean = false,
    val isSelf:Boolean = false,
    var isStrikeup:Boolean = false,
    var level:Int = 0,
    var pAlbumDiamond:Int = 0,
    var unionId: String?,
    var isAnchor: Boolean = false,//是否是主播 true 是
    val anchorWx:Int
)

/*
 * Holds a user's level progress, with its numeric fields defaulting to 0, plus the full levelList
 * table.
 */
package com.bririlor.service.model

/**
 * @Description 用户等级
 */
data class UserLevelBean(
    val avatar: String?,
    val leveExp: Int = 0,
    val level: Int = 0,
    val levelList: List<Level>,
    val name: String?,
    val needExp: Int = 0,
    val nextLeveExp: Int = 0,
    val nextLevel: Int = 0,
    val userExp: Long = 0

) {
    /**
     * One levelList row pairing a level with its exp, which defaults to 0.
     */
    data class Level(val exp: Long = 0, val level: Int)
}

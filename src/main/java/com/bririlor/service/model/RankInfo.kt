/*
 * Describes one user's ranking entry with avatar, VIP flag, level, name, rank and uid.
 */
package com.bririlor.service.model

data class RankInfo(
    val avatar: String?,
    val isVip: Boolean,
    val level: Int,
    val name: String?,
    val rank: Int,
    val uid: Long
)

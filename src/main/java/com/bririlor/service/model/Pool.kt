package com.bririlor.service.model

/**
 * 抽奖 - 奖池
 */

data class Pool(
    val image: String?,
    val name: String?,
    val price: Int,
    val probability:Int,
    val propId: Int,
)

package com.bririlor.service.model

/**
 * Verification states (api/userverify/index): 0 not done, 1 done, 2 under review.
 */
data class UserQueryRealStatusBean(
    val shimingAuth: Int = 0,
    val zhenrenAuth: Int = 0,
    val shenfenzhengAuth: Int = 0
)

package com.bririlor.service.model

/**
 * @Description 用户收益账户
 */
data class UserIncomeAccountBean(
    val callBean: Long,
    val chatBean: Long,
    val chatPeople: Long,
    val dayBean: Long,
    val dayReward: Long,
    val monthBean: Long,
    val monthReward: Long,
    val online: Long

)

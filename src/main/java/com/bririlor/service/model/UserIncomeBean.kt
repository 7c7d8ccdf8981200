package com.bririlor.service.model

/**
 * @Description 个人中心收益相关实体
 */
data class UserIncomeBean(
    val amount: Long,
    val source: String?,
    val time: Long,
    val type: String?,
    val duration: Int?

)

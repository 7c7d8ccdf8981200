package com.bririlor.service.model

/**
 * @Description 收益实体
 */
data class UserIncomeListBean(val amount: Long, val time: Long, val type: String?)

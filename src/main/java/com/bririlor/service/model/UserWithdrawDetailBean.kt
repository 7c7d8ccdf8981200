/*
 * Describes one withdrawal record: optional amount and status text, a required status code, and a
 * Long time.
 */
package com.bririlor.service.model

data class UserWithdrawDetailBean(
    val money: String?,
    val status: String?,
    val statusCode: Int,
    val time: Long
)

/*
 * Pairs a bean amount with a diamond amount, both as plain integers.
 */
package com.bririlor.service.model

data class InviteExchangeBean(
    val bean: Int,
    val diamond: Int
)

/*
 * Holds a mutable list of Record entries, plus today's and total bean counts.
 */
package com.bririlor.service.model

data class InviteIncomeBean(
    val recordList: MutableList<Record>,
    val todayBean: Int,
    val totalBean: Int
)

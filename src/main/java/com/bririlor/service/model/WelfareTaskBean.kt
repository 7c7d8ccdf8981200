/*
 * Describes one task with nullable name, description, icon and prize fields, plus an integer
 * status.
 */
package com.bririlor.service.model

data class WelfareTaskBean(
    val id: Int,
    val name: String?,
    val description: String?,
    val icon: String?,
    val prizeCnt: String?,
    val prizeIcon: String?,
    val prizeName: String?,
    val status: Int
)

/*
 * Named row with today and yestoday values kept as nullable strings.
 */
package com.bririlor.service.model

data class BranchItem(
    val name: String?,
    val today: String?,
    val yestoday: String?
)

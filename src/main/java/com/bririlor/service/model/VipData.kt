/*
 * Pairs a required integer status with an optional title and description.
 */
package com.bririlor.service.model

data class VipData(
    val status: Int,
    val title: String?,
    val describe: String?
)

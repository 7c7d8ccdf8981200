/*
 * Keeps price and balance read-only, while level counts and the two nullable tips can be
 * reassigned.
 */
package com.bririlor.service.model

data class IntimacyBean(
    val videoPrice: Int,
    val leftDiamond: Int,
    var intimacyLevel: Int,
    var intimacyNextLevel: Int,
    var intimacyTip1: String?,
    var intimacyTip2: String?
)

/*
 * Carries four nullable strings; num is kept as text, not as a numeric type.
 */
package com.bririlor.service.model

data class IncStrikeupData(
    val desc: String?,
    val leveldDesc: String?,
    val name: String?,
    val num: String?
)

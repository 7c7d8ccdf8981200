package com.bririlor.service.model.im

/**
 * 亲密度升级: the new level and the text shown with the upgrade animation.
 */
data class MessageIntimacyBean(
    val intimacyLevel: Int,
    val content: String?
)

package com.bririlor.service.model

/**
 * A quick-reply text; audit 1 means under review.
 */
data class UserOftenTextBean(
    val id: Int = 0,
    val content: String?,
    val audit: Int = 0
)

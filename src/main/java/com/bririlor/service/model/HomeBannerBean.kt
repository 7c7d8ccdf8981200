/*
 * Describes one banner whose image, url and title may each be null.
 */
package com.bririlor.service.model

/**
 * Only id has a default, 0L, so every other field must be passed.
 */
data class HomeBannerBean(
    val id: Long = 0L,
    val image: String?,
    val url: String?,
    val title: String?
)

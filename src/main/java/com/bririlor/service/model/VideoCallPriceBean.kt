/*
 * Groups current video and voice call prices with their min and max bounds; only the two current
 * prices are mutable, and every field defaults to zero.
 */
package com.bririlor.service.model

data class VideoCallPriceBean(
    var nowPrice: Int = 0,
    val videoMinPrice: Int = 0,
    val videoMaxPrice: Int = 0,
    var voiceNowPrice: Int = 0,
    val voiceMaxPrice: Int = 0,
    val voiceMinPrice: Int = 0
)

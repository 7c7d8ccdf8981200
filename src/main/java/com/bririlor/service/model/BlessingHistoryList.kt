/*
 * One history entry holding nullable image and text strings.
 */
package com.bririlor.service.model

data class BlessingHistoryList(
    val image: String?,
    val text: String?
)

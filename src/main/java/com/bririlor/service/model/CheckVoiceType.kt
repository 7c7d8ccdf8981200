/*
 * Immutable voice payload holding a target id, file path and duration; data may be null.
 */
package com.bririlor.service.model

data class CheckVoiceType(
    val data: String?,
    val targetId: String,
    val filePath: String,
    val duration: Int
) {
}

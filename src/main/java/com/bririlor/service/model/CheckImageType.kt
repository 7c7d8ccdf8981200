/*
 * Immutable image payload holding a target id and file path; data may be null.
 */
package com.bririlor.service.model

data class CheckImageType(
    val data: String?,
    val targetId: String,
    val filePath: String
) {
}

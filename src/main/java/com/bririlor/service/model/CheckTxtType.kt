/*
 * Immutable text payload holding a target id and content; data may be null.
 */
package com.bririlor.service.model

data class CheckTxtType(
    val data: String?,
    val targetId: String,
    val content: String
) {
}

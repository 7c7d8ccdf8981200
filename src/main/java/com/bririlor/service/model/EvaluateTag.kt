/*
 * Pairs a tag id and text with a select flag that can change after creation.
 */
package com.bririlor.service.model

data class EvaluateTag(val id: Int, val tag: String?, var select: Boolean)

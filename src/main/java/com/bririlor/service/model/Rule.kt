/*
 * Holds a titled rule whose content is an ordered list of text lines.
 */
package com.bririlor.service.model

data class Rule(
    val content: List<String>,
    val title: String
)

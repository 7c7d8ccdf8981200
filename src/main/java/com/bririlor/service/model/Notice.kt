/*
 * Holds a notice title and a list of content strings.
 */
package com.bririlor.service.model

data class Notice(
    val content: List<String>,
    val title: String
)

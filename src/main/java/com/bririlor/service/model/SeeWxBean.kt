/*
 * Holds a duration, a nowDuration, optional text and an isComplete flag.
 */
package com.bririlor.service.model

data class SeeWxBean(
    val duration: Int,
    val text: String?,
    val nowDuration: Int,
    val isComplete: Boolean
)

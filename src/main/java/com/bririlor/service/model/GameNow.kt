/*
 * Wraps a single Long value, now, in a data class.
 */
package com.bririlor.service.model

data class GameNow(
        val now: Long
)

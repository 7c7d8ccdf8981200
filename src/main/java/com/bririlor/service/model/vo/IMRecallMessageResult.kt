/*
 * Reports a recalled message with its list position; the message may be null.
 */
package com.bririlor.service.model.vo

import io.rong.imlib.model.Message

data class IMRecallMessageResult(
    val position: Int,
    val message: Message?
)

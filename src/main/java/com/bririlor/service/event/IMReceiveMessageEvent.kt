/*
 * Wraps one received RongIM message plus its left, hasPackage and offline values.
 */
package com.bririlor.service.event

import io.rong.imlib.model.Message

data class IMReceiveMessageEvent(
    val message: Message,
    val left: Int,
    val hasPackage: Boolean,
    val offline: Boolean
)

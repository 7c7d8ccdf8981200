package com.bririlor.service.event

import io.rong.imlib.model.Message

/**
 * The message the other side recalled.
 */
data class IMRecallMessageEvent(val message: Message)

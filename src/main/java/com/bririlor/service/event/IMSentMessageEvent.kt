package com.bririlor.service.event

import io.rong.imlib.model.Message

/**
 * A message this user has sent.
 */
data class IMSentMessageEvent(val message: Message)

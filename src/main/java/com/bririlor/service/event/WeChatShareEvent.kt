package com.bririlor.service.event

import com.bririlor.common.utils.ILiveBusEvent

/**
 * Carries the WeChat share result as an ILiveBusEvent; msg is optional.
 */
data class WeChatShareEvent(val code: String, val msg: String = "") : ILiveBusEvent

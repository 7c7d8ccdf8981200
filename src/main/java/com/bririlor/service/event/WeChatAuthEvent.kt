package com.bririlor.service.event

import com.bririlor.common.utils.ILiveBusEvent

/**
 * Carries the WeChat auth code as an ILiveBusEvent; msg is optional.
 */
data class WeChatAuthEvent(val code: String, val msg: String = "") : ILiveBusEvent

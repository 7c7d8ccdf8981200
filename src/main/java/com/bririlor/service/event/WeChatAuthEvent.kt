package com.bririlor.service.event

import com.bririlor.common.utils.ILiveBueEvent

/**
 * Carries the WeChat auth code as an ILiveBueEvent; msg is optional.
 */
data class WeChatAuthEvent(val code: String, val msg: String = "") : ILiveBueEvent

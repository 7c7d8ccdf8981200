package com.bririlor.service.event

import com.bririlor.common.utils.ILiveBueEvent

/**
 * Carries the WeChat share result as an ILiveBueEvent; msg is optional.
 */
data class WeChatShareEvent(val code: String, val msg: String = "") : ILiveBueEvent

package com.bririlor.common.utils

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Marker for event classes posted on [LiveBus].
 */
interface ILiveBusEvent : LiveEvent

package com.bririlor.common.utils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 * App-wide event bus over LiveEventBus: events are posted and observed by string key.
 */
object LiveBus {

    /**
     * Untyped channel, mostly for post(value); observers receive Any.
     */
    fun get(key: String): Observable<Any> = LiveEventBus.get(key)

    /**
     * Typed channel of the same key, for observe(owner, Observer<T>).
     */
    fun <T> with(key: String, type: Class<T>): Observable<T> = LiveEventBus.get(key, type)
}

/*
 * Suspend callback that posts the position captured at construction. Every call writes that same
 * value, and calls must be on the main thread.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData

// 忽略传入的字符串, 直接把被删除条目的 position 写入 LiveData.

internal class OftenTextDeleteSetter(
    private val liveData: MutableLiveData<Int>,
    private val position: Int,
) : suspend (String) -> Unit {
    override suspend fun invoke(newValue: String) {
        liveData.value = position
    }
}

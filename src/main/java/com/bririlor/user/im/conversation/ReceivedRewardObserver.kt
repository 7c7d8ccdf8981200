/*
 * Forwards the String passed to invoke into the wrapped LiveData, unchanged.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData

/**
 * 领取奖励 通知
 */
class ReceivedRewardObserver(private val liveData: MutableLiveData<String>) {
    operator fun invoke(value: String) {
        liveData.value = value
    }
}

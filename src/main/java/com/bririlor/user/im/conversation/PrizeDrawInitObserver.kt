/*
 * Publishes each PrizeDrawBean passed to invoke into the wrapped LiveData.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.PrizeDrawBean

/**
 * 抽奖初始化 通知
 */
class PrizeDrawInitObserver(private val liveData: MutableLiveData<PrizeDrawBean>) {
    operator fun invoke(value: PrizeDrawBean) {
        // LiveData setValue must run on the main thread.
        liveData.value = value
    }
}

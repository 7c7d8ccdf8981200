/*
 * Invoking the instance sets the wrapped LiveData to the given GiftBean, notifying active
 * observers.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.GiftBean

/**
 * 获取道具列表  通知
 */
class PropsListNewObserver(private val liveData: MutableLiveData<GiftBean>) {
    operator fun invoke(value: GiftBean) {
        liveData.value = value
    }
}

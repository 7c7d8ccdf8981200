/*
 * Sets the wrapped LiveData to each user Gift list passed to invoke, replacing rather than
 * appending.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.Gift

/**
 * 获取用户道具列表  通知
 */
class PropsListUserObserver(private val liveData: MutableLiveData<List<Gift>>) {
    operator fun invoke(value: List<Gift>) {
        liveData.value = value
    }
}

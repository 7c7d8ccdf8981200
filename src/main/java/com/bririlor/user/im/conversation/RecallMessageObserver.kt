/*
 * Delivers each IMRecallMessageResult to the wrapped LiveData; an observer that is inactive at the
 * time only sees the latest one.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.vo.IMRecallMessageResult

/**
 * 撤回消息 通知
 */
class RecallMessageObserver(private val liveData: MutableLiveData<IMRecallMessageResult>) {
    operator fun invoke(value: IMRecallMessageResult) {
        liveData.value = value
    }
}

/*
 * Publishes remark-name results to the LiveData, tagged with the constructor's uid.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.UserRemarkNameBean

/**
 * 设置备注名称 通知
 */
class RemarkNameObserver(private val uid: String, private val liveData: MutableLiveData<UserRemarkNameBean>) {
    operator fun invoke(value: UserRemarkNameBean) {
        // Set in place before publishing, so observers already see it.
        value.userId = uid
        liveData.value = value
    }
}

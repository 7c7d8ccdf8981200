/*
 * Forwards each UserOftenTextBean list it is invoked with into the wrapped LiveData, replacing the
 * previous value.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.UserOftenTextBean

/**
 * 获取常用语 通知
 */
class OftenTextListObserver(private val liveData: MutableLiveData<List<UserOftenTextBean>>) {
    operator fun invoke(value: List<UserOftenTextBean>) {
        liveData.value = value
    }
}

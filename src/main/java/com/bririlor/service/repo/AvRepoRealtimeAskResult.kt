/*
 * Hands a MessageCallInviteBean to LiveData observers; setValue needs the main thread.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData

import com.bririlor.service.model.im.MessageCallInviteBean

internal fun AvRepoRealtimeAskResult(liveData: MutableLiveData<MessageCallInviteBean>, it: MessageCallInviteBean) {
    liveData.value = it
}

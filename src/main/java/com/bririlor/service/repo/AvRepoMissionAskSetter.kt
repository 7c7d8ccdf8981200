/*
 * Stores a MessageCallInviteBean in the wrapped LiveData so its observers see it; main thread
 * only.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.im.MessageCallInviteBean

internal class AvRepoMissionAskSetter(private val liveData: MutableLiveData<MessageCallInviteBean>) {
    suspend operator fun invoke(bean: MessageCallInviteBean) {
        liveData.setValue(bean)
    }
}

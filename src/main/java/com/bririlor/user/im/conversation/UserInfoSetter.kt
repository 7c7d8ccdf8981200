/*
 * Suspend callback that publishes the loaded ConversationUserBean to observers; setValue means
 * callers must invoke it on the main thread.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.ConversationUserBean

internal class UserInfoSetter(
    private val liveData: MutableLiveData<ConversationUserBean>
) : suspend (ConversationUserBean) -> Unit {
    override suspend fun invoke(newValue: ConversationUserBean) {
        liveData.value = newValue
    }
}

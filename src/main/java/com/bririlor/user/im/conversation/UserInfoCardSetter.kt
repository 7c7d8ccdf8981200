/*
 * Suspend callable that publishes a loaded user conversation info card into its LiveData,
 * replacing any earlier card for observers.
 */
package com.bririlor.user.im.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.UserConversationInfoCardBean

internal class UserInfoCardSetter(
    private val liveData: MutableLiveData<UserConversationInfoCardBean>,
) {
    suspend operator fun invoke(bean: UserConversationInfoCardBean) {
        // Setting value directly must run on the main thread.
        liveData.value = bean
    }
}

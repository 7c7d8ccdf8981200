package com.bririlor.user.im.conversation

import com.bririlor.service.http.ApiException

/**
 * Re-enables the activity's send text view after a failed send; the exception is not inspected.
 */
suspend fun onSendFailed(activity: ConversationActivity, e: ApiException) {
    activity.setSendTextViewStatus(true)
}

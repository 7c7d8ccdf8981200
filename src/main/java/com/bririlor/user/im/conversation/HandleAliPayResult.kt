package com.bririlor.user.im.conversation

import com.bririlor.service.model.PayAliResult

/**
 * Forwards an Alipay result unchanged to the activity's aliResult handler.
 */
suspend fun handleAliPayResult(activity: ConversationActivity, result: PayAliResult) {
    activity.aliResult(result)
}

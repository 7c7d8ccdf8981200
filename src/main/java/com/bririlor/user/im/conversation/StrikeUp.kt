/*
 * POSTs the target uid to api/im/strikeup and parses the response body as a String.
 */
package com.bririlor.user.im.conversation

import com.bririlor.service.http.ParamUtils

internal suspend fun ConversationRepo.strikeUp(toUid: String): String {
    return api.post(
        "api/im/strikeup",
        ParamUtils.buildParam(mutableMapOf("toUid" to toUid))
    ).toBean(String::class.java)
}

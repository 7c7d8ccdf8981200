/*
 * Sends the same type-only request as AvRepoMissionAskFetcher but to api/mission/ask, and parses
 * the reply into a MessageCallInviteBean.
 */
package com.bririlor.service.repo

import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.im.MessageCallInviteBean

class AvRepoMissionAskNewFetcher(private val type: String, private val repo: AvRepo) {
    suspend operator fun invoke(): MessageCallInviteBean =
        repo.api.post("api/mission/ask", ParamUtils.buildParam(mutableMapOf("type" to type)))
            .toBean(MessageCallInviteBean::class.java)
}

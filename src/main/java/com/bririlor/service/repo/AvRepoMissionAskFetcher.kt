/*
 * Posts the given type to api/match/missionAsk, with params built by ParamUtils.buildParam, and
 * parses the response into a MessageCallInviteBean.
 */
package com.bririlor.service.repo

import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.im.MessageCallInviteBean

class AvRepoMissionAskFetcher(private val type: String, private val repo: AvRepo) {
    suspend operator fun invoke(): MessageCallInviteBean =
        repo.api.post("api/match/missionAsk", ParamUtils.buildParam(mutableMapOf("type" to type)))
            .toBean(MessageCallInviteBean::class.java)
}

/*
 * Sends a realtime call request: four string fields go through ParamUtils.buildParam, the result
 * is posted to api/match/realtimeAsk, and the reply becomes a MessageCallInviteBean.
 */
package com.bririlor.service.repo

import com.bririlor.service.http.ApiResponse
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.im.MessageCallInviteBean

suspend fun AvRepo.realtimeAsk(entry: String, touid: String, sysType: String, aacPassword: String): MessageCallInviteBean {

    val pairs = mutableMapOf<String, String>().apply {
        put("entry", entry)
        put("touid", touid)
        put("sysType", sysType)
        // The request key is snake_case aac_password, unlike the camelCase parameter name.
        put("aac_password", aacPassword)

    }

    val param = ParamUtils.buildParam(pairs)
    return api.post<ApiResponse>("api/match/realtimeAsk", param).toBean(MessageCallInviteBean::class.java)
}

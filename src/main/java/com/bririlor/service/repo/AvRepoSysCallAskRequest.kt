/*
 * Posts the channel name as built params to the sysCallAsk endpoint and returns the response
 * decoded as a String.
 */
package com.bririlor.service.repo

import com.bririlor.service.http.ParamUtils

internal suspend fun AvRepo.sysCallAskRequest(chName: String): String {
    val param = ParamUtils.buildParam(
        mutableMapOf("chName" to chName)
    )
    return api.post("api/match/sysCallAsk", param)
        .toBean(String::class.java)
}

/*
 * Posts chName and type to api/match/realtimeCancel and converts the ApiResponse to a plain
 * String, suspending until the call completes.
 */
package com.bririlor.service.repo

import com.bririlor.service.http.ApiResponse
import com.bririlor.service.http.ParamUtils

suspend fun AvRepo.realtimeCancel(chName: String, type: String): String {

    val pairs = mutableMapOf<String, String>().apply {
        put("chName", chName)
        put("type", type)
    }

    val param = ParamUtils.buildParam(pairs)
    return api.post<ApiResponse>("api/match/realtimeCancel", param).toBean(String::class.java)
}

/*
 * Posts chName, type and an optional sysType to api/match/realtimeDeny and returns the ApiResponse
 * converted to a String.
 */
package com.bririlor.service.repo

import com.bririlor.service.http.ApiResponse
import com.bririlor.service.http.ParamUtils

suspend fun AvRepo.realtimeDeny(chName: String, type: String, sysType: String?): String {

    val pairs = mutableMapOf<String, String>().apply {
        put("chName", chName)
        put("type", type)
        // A null sysType leaves that key out of the map entirely.
        sysType?.let {
            put("sysType", it)
        }

    }

    val param = ParamUtils.buildParam(pairs)
    return api.post<ApiResponse>("api/match/realtimeDeny", param).toBean(String::class.java)
}

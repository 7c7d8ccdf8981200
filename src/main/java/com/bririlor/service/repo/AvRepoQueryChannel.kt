/*
 * Posts one chName field, built by ParamUtils.buildParam, to api/match/queryChannel and converts
 * the ApiResponse into a QueryChannelBean; it suspends, so call it from a coroutine.
 */
package com.bririlor.service.repo

import com.bririlor.service.http.ApiResponse
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.QueryChannelBean

suspend fun AvRepo.queryChannel(chName: String): QueryChannelBean {

    val pairs = mutableMapOf<String, String>().apply {
        put("chName", chName)
    }

    val param = ParamUtils.buildParam(pairs)
    return api.post<ApiResponse>("api/match/queryChannel", param).toBean(QueryChannelBean::class.java)
}

/*
 * Posts the given uid as built params to the unFollow endpoint and returns the response decoded as
 * an untyped Any.
 */
package com.bririlor.service.repo

import com.bririlor.service.http.ParamUtils

internal suspend fun AvRepo.unFocusRequest(uid: String): Any {
    val param = mutableMapOf<String, String>()
    param["uid"] = uid
    val data = ParamUtils.buildParam(param)
    return api.post("api/relationship/unFollow", data)
        .toBean(Any::class.java)
}

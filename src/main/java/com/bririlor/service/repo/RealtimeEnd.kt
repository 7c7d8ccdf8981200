/*
 * Sends chName and handupType to the realtime end endpoint and returns the decoded String reply.
 */
package com.bririlor.service.repo

import com.bririlor.service.http.ParamUtils

suspend fun AvRepo.realtimeEnd(chName: String, handupType: String):String{
    val map= mutableMapOf("chName" to chName,"handupType" to handupType)
    return api.post("api/match/realtimeEnd",ParamUtils.buildParam(map)).toBean(String::class.java)
}

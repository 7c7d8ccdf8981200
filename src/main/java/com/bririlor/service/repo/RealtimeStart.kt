/*
 * Calls the realtime start endpoint with only chName and decodes the reply as
 * LiveRealTimeStartOrSpendBean.
 */
package com.bririlor.service.repo

import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.LiveRealTimeStartOrSpendBean

suspend fun AvRepo.realtimeStart(chName: String):LiveRealTimeStartOrSpendBean{
    val map= mutableMapOf("chName" to chName)
    // realtimeSpend returns this same bean type.
    return api.post("api/match/realtimeStart",ParamUtils.buildParam(map)).toBean(LiveRealTimeStartOrSpendBean::class.java)
}

/*
 * Requests the realtime spend endpoint for one channel and decodes the reply into a
 * LiveRealTimeStartOrSpendBean.
 */
package com.bririlor.service.repo

import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.LiveRealTimeStartOrSpendBean

suspend fun AvRepo.realtimeSpend(chName: String):LiveRealTimeStartOrSpendBean{
    val map= mutableMapOf("chName" to chName)
    // realtimeStart decodes its reply into this same bean type.
    return api.post("api/match/realtimeSpend",ParamUtils.buildParam(map)).toBean(LiveRealTimeStartOrSpendBean::class.java)
}

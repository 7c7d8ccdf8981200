/*
 * Posts chName and toUid to api/mission/start and parses the reply into a
 * LiveRealTimeStartOrSpendBean; both values go into one map passed to ParamUtils.buildParam.
 */
package com.bririlor.service.repo

import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.LiveRealTimeStartOrSpendBean

class AvRepoMissionStartFetcher(
    private val chName: String,
    private val toUid: String,
    private val repo: AvRepo
) {
    suspend operator fun invoke(): LiveRealTimeStartOrSpendBean =
        repo.api.post("api/mission/start", ParamUtils.buildParam(mutableMapOf("chName" to chName, "toUid" to toUid)))
            .toBean(LiveRealTimeStartOrSpendBean::class.java)
}

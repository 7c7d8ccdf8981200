/*
 * Asks api/mission/queryChannel about the channel named chName and parses the reply into a
 * QueryChannelBean.
 */
package com.bririlor.service.repo

import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.QueryChannelBean

class AvRepoMissionQueryChannelFetcher(private val chName: String, private val repo: AvRepo) {
    /**
     * Only chName goes into the map; ParamUtils.buildParam turns it into the final request params.
     */
    suspend operator fun invoke(): QueryChannelBean =
        repo.api.post("api/mission/queryChannel", ParamUtils.buildParam(mutableMapOf("chName" to chName)))
            .toBean(QueryChannelBean::class.java)
}

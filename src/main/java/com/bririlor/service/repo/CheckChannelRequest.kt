/*
 * Builds a request from the channel name and target uid, posts it to the match checkChannel
 * endpoint through the repo's api, and returns the response converted to a QueryChannelBean.
 */
package com.bririlor.service.repo

import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.QueryChannelBean

class CheckChannelRequest(private val chName: String, private val toUid: String, private val repo: AvRepo) {
    suspend operator fun invoke(): QueryChannelBean {
        val params = mutableMapOf<String, String>()
        params["chName"] = chName
        params["toUid"] = toUid
        val param = ParamUtils.buildParam(params)
        return repo.api.post("api/match/checkChannel", param).toBean(QueryChannelBean::class.java)
    }
}

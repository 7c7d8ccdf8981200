/*
 * Follows the user with the given uid by posting it to the relationship follow endpoint, and
 * returns the reply as a UserFollowUserBean.
 */
package com.bririlor.service.repo

import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserFollowUserBean

class FocusRequest(private val uid: String, private val repo: AvRepo) {
    suspend operator fun invoke(): UserFollowUserBean {
        val params = mutableMapOf("uid" to uid)
        val param = ParamUtils.buildParam(params)
        return repo.api.post("api/relationship/follow", param).toBean(UserFollowUserBean::class.java)
    }
}

/*
 * Suspend supplier of the ConversationUserBean for targetId. It reads the local DAO row first and
 * only posts a request through the repo's api when no row exists.
 */
package com.bririlor.user.im.conversation

import com.bririlor.service.core.DaoCore
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.ConversationUserBean

internal class UserInfoLoader(
    private val targetId: String,
    private val repo: ConversationRepo,
) : suspend () -> ConversationUserBean? {
    /**
     * Requires a numeric targetId, because toLong throws NumberFormatException otherwise.
     */
    override suspend fun invoke(): ConversationUserBean? {
        // 聊天界面用户信息, 优先从数据库取
        val dbData = DaoCore.getDaoSession().conversationUserBeanDao.loadByRowId(targetId.toLong())
        return if (dbData == null) {
            val param = ParamUtils.buildParam(mutableMapOf("uid" to targetId))
            // The fetched bean is not stored here, so later calls repeat the request while the row
            // stays absent.
            repo.api.post("api/im/getUserInfo", param).toBean(ConversationUserBean::class.java)
        } else dbData
    }
}

/*
 * Sends a new remark name for the user given by uid to the server and maps the reply to a
 * UserRemarkNameBean.
 */
package com.bririlor.user.im.conversation

import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserRemarkNameBean

/**
 * 设置备注名称 请求
 */
class RemarkNameRequest(
    private val uid: String,
    private val remarkName: String,
    private val repo: ConversationRepo
) {

    suspend operator fun invoke(): UserRemarkNameBean {
        // LinkedHashMap keeps forUid before remarkName in insertion order for buildParam.
        val params = LinkedHashMap<String, String>().apply {
            put("forUid", uid)
            put("remarkName", remarkName)
        }
        val paramsMap = ParamUtils.buildParam(params)
        val result = repo.api.post("api/user/setRemarkName", paramsMap)
        return result.toBean(UserRemarkNameBean::class.java)
    }

}

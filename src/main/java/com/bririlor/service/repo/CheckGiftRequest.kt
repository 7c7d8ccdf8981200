/*
 * Sends a gift prop in the given channel to a target user, picks the endpoint from the tab type,
 * and returns the raw response converted to a String.
 */
package com.bririlor.service.repo

import com.bririlor.service.http.ParamUtils

class CheckGiftRequest(
    private val chName: String,
    private val targetId: String,
    private val propId: Int,
    private val count: Int,
    private val entry: String,
    private val tabType: String,
    private val repo: AvRepo
) {

    suspend operator fun invoke(): String {
        // targetId goes out under the key toUid, and the numeric propId and count are turned into
        // strings because the parameter map holds only strings.
        val params = mutableMapOf<String, String>(
            "chName" to chName,
            "toUid" to targetId,
            "propId" to propId.toString(),
            "count" to count.toString(),
            "entry" to entry
        )
        // User-owned props go through their own endpoint; every other tab sends a regular prop
        val path = when (tabType) {
            "plusList" -> "api/props/sendProp"
            "userPropList" -> "api/props/sendUserProp"
            "prizeList" -> "api/props/sendProp"
            "normalList" -> "api/props/sendProp"
            else -> "api/props/sendProp"
        }
        val param = ParamUtils.buildParam(params)
        return repo.api.post(path, param).toBean(String::class.java)
    }
}

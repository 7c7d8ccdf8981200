package com.bririlor.user.im.conversation

import com.bririlor.service.http.ParamUtils

internal suspend fun ConversationRepo.sendGift(
    targetId: String,
    propId: Int,
    count: Int,
    entry: String,
    tabType: String,
): String {
    // propId and count are sent as decimal strings, e.g. count 3 becomes "3".
    val paramsTemp = mutableMapOf(
        "toUid" to targetId,
        "propId" to "" + propId,
        "count" to "" + count,
        "entry" to entry
    )
    // The gift tab decides which send endpoint is used
    val method = when (tabType) {
        "plusList" -> {
            "api/props/sendProp"
        }

        "userPropList" -> {
            "api/props/sendUserProp"
        }

        "prizeList" -> {
            "api/props/sendProp"
        }

        "normalList" -> {
            "api/props/sendProp"
        }

        else -> "api/props/sendProp"
    }
    // Only userPropList has its own endpoint; every other tab sends through sendProp.
    return api.post(
        method,
        ParamUtils.buildParam(paramsTemp)
    ).toBean(String::class.java)
}

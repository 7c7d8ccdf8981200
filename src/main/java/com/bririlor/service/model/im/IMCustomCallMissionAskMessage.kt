package com.bririlor.service.model.im

import com.bririlor.service.utils.fromJson
import io.rong.imlib.MessageTag

/** 速配通话邀请, as IMCustomCallInviteMessage. */
@MessageTag(value = "Mchat:CallMission", flag = MessageTag.ISPERSISTED)
class IMCustomCallMissionAskMessage(content: String?) : IMCustomMessage(content) {
    constructor(data: ByteArray) : this(String(data))

    val callInviteBean: MessageCallInviteBean? = fromJson(content, MessageCallInviteBean::class.java)
}

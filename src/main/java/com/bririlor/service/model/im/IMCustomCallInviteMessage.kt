package com.bririlor.service.model.im

import com.bririlor.service.utils.fromJson
import io.rong.imlib.MessageTag

/** 通话邀请 (hidden in the chat; kept for a user who is away). */
@MessageTag(value = "Mchat:CallInvite", flag = MessageTag.ISPERSISTED)
class IMCustomCallInviteMessage(content: String?) : IMCustomMessage(content) {
    constructor(data: ByteArray) : this(String(data))

    val callInviteBean: MessageCallInviteBean? = fromJson(content, MessageCallInviteBean::class.java)
}

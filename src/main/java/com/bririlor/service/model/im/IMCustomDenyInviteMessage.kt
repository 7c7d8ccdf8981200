package com.bririlor.service.model.im

import com.bririlor.service.utils.fromJson
import io.rong.imlib.MessageTag

/** 拒绝通话 */
@MessageTag(value = "Mchat:DenyInvite", flag = MessageTag.ISCOUNTED)
class IMCustomDenyInviteMessage(content: String?) : IMCustomMessage(content) {
    constructor(data: ByteArray) : this(String(data))

    val bean: MessageCallDurationBean? = fromJson(content, MessageCallDurationBean::class.java)
}

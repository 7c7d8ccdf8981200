package com.bririlor.service.model.im

import com.bririlor.service.utils.fromJson
import io.rong.imlib.MessageTag

/** 取消通话 */
@MessageTag(value = "Mchat:CancelInvite", flag = MessageTag.ISCOUNTED)
class IMCustomCancelInviteMessage(content: String?) : IMCustomMessage(content) {
    constructor(data: ByteArray) : this(String(data))

    val bean: MessageCancelInviteBean? = fromJson(content, MessageCancelInviteBean::class.java)
}

package com.bririlor.service.model.im

import com.bririlor.service.utils.fromJson
import io.rong.imlib.MessageTag

/** 通话被踢出 (system). */
@MessageTag(value = "Mchat:CallKickout", flag = MessageTag.NONE)
class IMCustomCallKickoutMessage(content: String?) : IMCustomMessage(content) {
    constructor(data: ByteArray) : this(String(data))

    val bean: MessageCallKickoutBean? = fromJson(content, MessageCallKickoutBean::class.java)
}

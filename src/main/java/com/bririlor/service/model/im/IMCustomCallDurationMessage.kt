package com.bririlor.service.model.im

import com.bririlor.service.utils.fromJson
import io.rong.imlib.MessageTag

/** 通话结束, with its duration. */
@MessageTag(value = "Mchat:CallDuration", flag = MessageTag.ISCOUNTED)
class IMCustomCallDurationMessage(content: String?) : IMCustomMessage(content) {
    constructor(data: ByteArray) : this(String(data))

    val bean: MessageCallDurationBean? = fromJson(content, MessageCallDurationBean::class.java)
}

package com.bririlor.service.model.im

import com.bririlor.service.utils.fromJson
import io.rong.imlib.MessageTag

/** Asks the user whose uid is cont to upload the logs (system). */
@MessageTag(value = "Mchat:Log", flag = MessageTag.NONE)
class IMCustomLogMessage(content: String?) : IMCustomMessage(content) {
    constructor(data: ByteArray) : this(String(data))

    val bean: MessageNoticeBean? = fromJson(content, MessageNoticeBean::class.java)
}

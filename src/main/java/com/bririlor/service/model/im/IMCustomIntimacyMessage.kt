package com.bririlor.service.model.im

import com.bririlor.service.utils.fromJson
import io.rong.imlib.MessageTag

/** 亲密度升级 (a status: not stored). */
@MessageTag(value = "Mchat:Intimacy", flag = MessageTag.NONE)
class IMCustomIntimacyMessage(content: String?) : IMCustomMessage(content) {
    constructor(data: ByteArray) : this(String(data))

    val bean: MessageIntimacyBean? = fromJson(content, MessageIntimacyBean::class.java)
}

package com.bririlor.service.model.im

import com.bririlor.service.utils.fromJson
import io.rong.imlib.MessageTag

/** 认证审核通过 (system). */
@MessageTag(value = "Mchat:AnchorPassed", flag = MessageTag.ISPERSISTED)
class IMCustomAnchorPassedMessage(content: String?) : IMCustomMessage(content) {
    constructor(data: ByteArray) : this(String(data))

    val bean: MessageNoticeBean? = fromJson(content, MessageNoticeBean::class.java)
}

package com.bririlor.service.model.im

import io.rong.imlib.MessageTag

/** 收益通知; content is the text shown. */
@MessageTag(value = "Mchat:Income", flag = MessageTag.ISCOUNTED)
class IMCustomIncomeMessage(content: String?) : IMCustomMessage(content) {
    constructor(data: ByteArray) : this(String(data))
}

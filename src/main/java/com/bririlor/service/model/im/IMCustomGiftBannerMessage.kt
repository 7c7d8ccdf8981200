package com.bririlor.service.model.im

import io.rong.imlib.MessageTag

/** 礼物跑马灯 (system); content is a MessageGiftBannerBean's JSON. */
@MessageTag(value = "Mchat:PropMarquee", flag = MessageTag.NONE)
class IMCustomGiftBannerMessage(content: String?) : IMCustomMessage(content) {
    constructor(data: ByteArray) : this(String(data))
}

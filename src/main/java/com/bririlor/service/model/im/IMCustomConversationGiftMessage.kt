package com.bririlor.service.model.im

import com.bririlor.service.model.vo.IMCustomConversationGiftBean
import com.bririlor.service.utils.fromJson
import io.rong.imlib.MessageTag

/** 聊天礼物; content is an IMCustomConversationGiftBean's JSON. */
@MessageTag(value = "Mchat:ConversationGift", flag = MessageTag.ISCOUNTED)
class IMCustomConversationGiftMessage(content: String?) : IMCustomMessage(content) {
    constructor(data: ByteArray) : this(String(data))

    val bean: IMCustomConversationGiftBean = fromJson(content, IMCustomConversationGiftBean::class.java)

    companion object {
        fun obtain(json: String) = IMCustomConversationGiftMessage(json)
    }
}

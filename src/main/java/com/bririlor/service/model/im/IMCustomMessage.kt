package com.bririlor.service.model.im

import io.rong.imlib.model.MessageContent

/**
 * Base of the app's custom IM messages (object names "Mchat:..."): the body is a JSON text, kept
 * as content and sent as is; the backend writes a bean's JSON there. A subclass carries its
 * @MessageTag and a (ByteArray) constructor, and IMCore registers it before connecting.
 */
abstract class IMCustomMessage(val content: String?) : MessageContent() {
    override fun encode(): ByteArray = (content ?: "").toByteArray()
}

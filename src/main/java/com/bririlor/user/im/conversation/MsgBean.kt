/*
 * Chat message carrying text, timestamp, numeric type and resource URL.
 */
package com.bririlor.user.im.conversation

data class MsgBean(
        val id: Long,
        val message: String,
        val time_stamp: Long,
        val message_type: Int,
        val resource_url: String

)

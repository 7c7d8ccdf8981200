package com.bririlor.service.model.im

/**
 * Body of the deny and call-finished messages: sysType is the call type (2 voice, else video), msg
 * the toast text, sendMsg/receiveMsg the chat line on each side, duration the call's seconds.
 */
data class MessageCallDurationBean(
    val sysType: Int,
    val msg: String?,
    val sendMsg: String?,
    val receiveMsg: String?,
    val duration: Long
)

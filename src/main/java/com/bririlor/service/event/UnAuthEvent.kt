package com.bririlor.service.event

/**
 * Posted on "un_anuth" when a response asks for real-name verification.
 */
data class UnAuthEvent(val msg: String)

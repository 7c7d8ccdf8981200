/*
 * Event asking to clear the unread count for the conversation with targetId.
 */
package com.bririlor.service.event

data class IMClearUnreadCountEvent(val targetId: String)

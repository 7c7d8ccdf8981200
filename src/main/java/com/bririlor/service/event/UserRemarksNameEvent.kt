/*
 * Reports a new remark name for targetId, and originalName defaults to empty.
 */
package com.bririlor.service.event

data class UserRemarksNameEvent(val targetId: String, val remarksName: String, val originalName: String = "")

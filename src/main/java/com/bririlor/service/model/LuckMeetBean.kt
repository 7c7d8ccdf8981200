/*
 * Pairs an optional avatar string with an integer user id.
 */
package com.bririlor.service.model

data class LuckMeetBean(val avatar: String?,val uid:Int)

/*
 * Holds one entry's uid, avatar, creation text and integer state, none of them nullable.
 */
package com.bririlor.service.model

data class InviteList(
    val s_uid: String,
    val avatar: String,
    val created_at: String,
    val state: Int
)

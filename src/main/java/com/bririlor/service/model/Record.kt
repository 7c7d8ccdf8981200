/*
 * Holds one dated entry per uid with a bean count; gender defaults to 0 when omitted.
 */
package com.bririlor.service.model

data class Record(
    val date: String?,
    val uid: Long,
    val gender: Int = 0,
    val bean: Int,
    val avatar: String?,
    val name: String?
)

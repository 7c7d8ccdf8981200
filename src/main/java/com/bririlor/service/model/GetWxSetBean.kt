/*
 * Holds two nullable strings, wx and gfvx, with Int duration and status values.
 */
package com.bririlor.service.model

data class GetWxSetBean(
    val wx: String?,
    val duration:Int,
    val status: Int,
    val gfvx: String?
)

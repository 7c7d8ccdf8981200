/*
 * Reason entry with an id, a nullable name and a mutable isSelect flag that starts false.
 */
package com.bririlor.service.model

data class AppReportReasons(
    val id: Int,
    val name: String?,
    var isSelect: Boolean = false
)

/*
 * Mutable fields; msg and userId default empty, remarkName must be given.
 */
package com.bririlor.service.model

data class UserRemarkNameBean(
    var msg: String = "",
    var userId: String = "",
    var remarkName: String?
)

/*
 * Pairs a nullable path with a resource id and a local-resource flag.
 */
package com.bririlor.service.model.vo

data class UserDynamicIssueVo(
        val path: String?,
        val resId: Int = 0,
        val isLocalRes: Boolean = false
)

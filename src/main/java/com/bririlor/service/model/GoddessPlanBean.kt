/*
 * Plain holder of boolean flags and a user list, with no parceling of its own.
 */
package com.bririlor.service.model

data class GoddessPlanBean(
    val accost: Boolean,
    val mission: Boolean,
    val strikeup: Boolean,
    val userInfo: Boolean,
    val userList: List<GoddessQuickCallBean>,
    val video: Boolean
)

/*
 * Groups sign-in entries, new and daily task lists, and VIP data.
 */
package com.bririlor.service.model

data class WelfareBean(
    val signinData: List<SignInBean>,
    val newTaskData: List<WelfareTaskBean>,
    val dailyTaskData: List<WelfareTaskBean>,
    val vipData: VipData
)

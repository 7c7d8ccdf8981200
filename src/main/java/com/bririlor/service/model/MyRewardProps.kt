/*
 * Groups a list of props with a total reward value and a round id.
 */
package com.bririlor.service.model

data class MyRewardProps(
    val props: List<Prop>,
    val reward_total_value: Int,
    val round_id: String
)

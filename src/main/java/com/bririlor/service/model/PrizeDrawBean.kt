/*
 * Holds a draw result with its reward props, a Long timestamp and open_state.
 */
package com.bririlor.service.model

data class PrizeDrawBean(
    val my_reward_props: MyRewardProps,
    val timestamp: Long,
    val open_state: Int,
)

/*
 * Groups MyRewardProps and RewardResult with a timestamp kept as a String, not a number.
 */
package com.bririlor.service.model

data class GameResult(
        val my_reward_props: MyRewardProps,
        val reward_result: RewardResult,
        val timestamp: String
)

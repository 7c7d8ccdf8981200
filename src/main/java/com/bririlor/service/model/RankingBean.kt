/*
 * Pairs the ranked RankInfo list with the current entry under me, plus a jumpInfo flag.
 */
package com.bririlor.service.model

data class RankingBean(
    val items: List<RankInfo>,
    val jumpInfo: Boolean,
    val me: RankInfo
)

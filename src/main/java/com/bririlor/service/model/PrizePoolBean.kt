/*
 * Holds a prize pool's cover string and description, either possibly null.
 */
package com.bririlor.service.model

data class PrizePoolBean(
    val cover: String?,
    val des: String?
)

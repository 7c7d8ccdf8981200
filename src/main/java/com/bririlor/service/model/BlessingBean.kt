/*
 * Marquee strings plus one EggTypeBean each for goldenEgg and sliverEgg.
 */
package com.bririlor.service.model

data class BlessingBean(
    val marquee: List<String>,
    val goldenEgg: EggTypeBean,
    val sliverEgg: EggTypeBean
)

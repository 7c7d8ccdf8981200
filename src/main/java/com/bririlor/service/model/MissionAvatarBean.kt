/*
 * Holds a list of avatar strings and has no behaviour of its own.
 */
package com.bririlor.service.model

data class MissionAvatarBean(
    val missionGirlAvatar: List<String>
)

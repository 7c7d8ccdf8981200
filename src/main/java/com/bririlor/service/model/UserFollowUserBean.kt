package com.bririlor.service.model

/**
 * @Description 关注用户
 */
data class UserFollowUserBean(val isMutualFollowing: Boolean, var position: Int = -1)

/*
 * Pairs an optional hobby and its child entries with an item type that marks the row as a title
 * (0) or content (1).
 */
package com.bririlor.service.model.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bririlor.service.model.UserHobbyBean

data class UserHobbyBeanVO(
        val data: UserHobbyBean?,
        val sonsVo: List<UserHobbySonVO>?,
        override val itemType: Int
) : MultiItemEntity {

    companion object{
        const val TYPE_TITLE = 0
        const val TYPE_CONTENT = 1
    }
}

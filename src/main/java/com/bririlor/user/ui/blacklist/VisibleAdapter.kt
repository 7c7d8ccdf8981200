/*
 * Binds each UserMyBlackListBean to one row of item_black_list_layout. The row shows the name
 * (blank when null), the time formatted by dateStringFormat, and the avatar loaded through
 * ImageLoader.
 */
package com.bririlor.user.ui.blacklist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.dateStringFormat
import com.bririlor.service.model.UserMyBlackListBean
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class VisibleAdapter :
    BaseQuickAdapter<UserMyBlackListBean, BaseViewHolder>(R.layout.item_black_list_layout) {
    override fun convert(holder: BaseViewHolder, item: UserMyBlackListBean) {
        holder.setText(R.id.item_tv_name, item.name ?: "")
            .setText(R.id.item_tv_time, item.time.dateStringFormat())
        // Gender 1 gets the boy placeholder and every other value gets the girl one. The same
        // image is used while loading and on error.
        val avatarPlaceHolder =
            if (item.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        ImageLoader.loadImage(
            holder.getView(R.id.item_civ_avatar),
            item.avatar,
            placeholder = avatarPlaceHolder,
            error = avatarPlaceHolder
        )
    }
}

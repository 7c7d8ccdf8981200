/*
 * Binds one blocked-user row by showing the name (empty when null), the formatted time and an
 * avatar image.
 */
package com.bririlor.user.ui.blacklist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.dateStringFormat
import com.bririlor.service.model.UserMyBlackListBean
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class BlackListAdapter : BaseQuickAdapter<UserMyBlackListBean, BaseViewHolder>(R.layout.item_black_list_layout) {
    override fun convert(holder: BaseViewHolder, item: UserMyBlackListBean) {
        holder.setText(R.id.item_tv_name, item.name ?: "")
                .setText(R.id.item_tv_time, item.time.dateStringFormat())

        // Gender 1 picks the boy icon, and any other value picks the girl icon, which serves both
        // as placeholder and as the image shown on load failure.
        val defAvatar = if (item.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        ImageLoader.loadImage(holder.getView(R.id.item_civ_avatar), item.avatar, placeholder = defAvatar, error = defAvatar)
    }
}

/*
 * Binds invited-user Records into rows that show an avatar, the time, the user id and a gender
 * label. The avatar view is registered for child clicks, so the adapter's child-click listener is
 * called when it is tapped.
 */
package com.bririlor.user.ui.withdraw

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.Record
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class InviteNumberAdapter(data: MutableList<Record>) :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.adapter_invite_number, data) {
    init {
        addChildClickViewIds(R.id.item_civ_avatar)
    }
    override fun convert(
        holder: BaseViewHolder,
        item: Record
    ) {
        // One gender-based drawable serves both as the placeholder while loading and as the error
        // fallback, so a failed avatar load still shows a gendered icon.
        val defaultPic = if (item.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        ImageLoader.loadImage(holder.getView(R.id.item_civ_avatar),item.avatar, placeholder = defaultPic, error = defaultPic)
        holder.setText(R.id.tv_time, item.date ?: "")
            .setText(R.id.tv_id, item.uid.toString())
            .setText(R.id.tv_sex, if (item.gender == 1) "男" else "女")
    }

}

/*
 * Binds each LuckMeetBean to an avatar cell, loading its avatar through ImageLoader into
 * item_qmui_iv_avatar.
 */
package com.bririlor.mchat.dialog

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.mchat.R
import com.bririlor.service.model.LuckMeetBean
import com.bririlor.service.utils.ImageLoader

class LuckMeetAdapter :
    BaseQuickAdapter<LuckMeetBean, BaseViewHolder>(R.layout.item_luck_meet_avatar_layout) {

    override fun convert(
        holder: BaseViewHolder,
        item: LuckMeetBean
    ) {
        // The same placeholder drawable is passed for loading and for error, so a failed or
        // missing avatar looks like one still loading.
        ImageLoader.loadImage(
            holder.getView<ImageView>(R.id.item_qmui_iv_avatar),
            item.avatar,
            placeholder = R.drawable.icon_image_placeholder,
            error = R.drawable.icon_image_placeholder
        )
    }

}

/*
 * Binds each Prop to a gift row, loading its icon through ImageLoader and showing its name and its
 * count prefixed with x.
 */
package com.bririlor.service.ui.dialog

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R
import com.bririlor.service.model.Prop
import com.bririlor.service.utils.ImageLoader

class RewardAdapter : BaseQuickAdapter<Prop,BaseViewHolder>(R.layout.item_gift_reward_layout) {
    override fun convert(holder: BaseViewHolder, item: Prop) {
        ImageLoader.loadImage(holder.getView<ImageView>(R.id.item_iv_gift),item.icon)

        // A nums of 3 is shown as x3.
        holder.setText(R.id.tv_count,"x${item.nums}")
        holder.setText(R.id.tv_name,item.name)
    }
}

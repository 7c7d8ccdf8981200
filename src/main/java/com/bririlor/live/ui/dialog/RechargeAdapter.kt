/*
 * Binds recharge products into a list in which isSelected switches a row's theme, changing the
 * background, the diamond count, unit, price, tag and first-charge tip colours or drawables. The
 * tag label shows only when tag is non-empty, and the tip shows only when firstAmount is positive.
 */
package com.bririlor.live.ui.dialog

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.live.R
import com.bririlor.service.model.Product

class RechargeAdapter(list: MutableList<Product>?)
    : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.live_item_video_recharge, list) {

    override fun convert(holder: BaseViewHolder, item: Product) {
        // The price reads as 售价 followed by the price and 元, for example 售价 6元 for a price of 6.
        holder.setBackgroundResource(R.id.item_cl_root_layout, if (item.isSelected) R.drawable.bg_corner_radius_ff5969_6 else R.drawable.bg_corner_radius_f6f6f6_6)
            .setText(R.id.item_tv_diamond_count, item.amount.toString())
            .setTextColorRes(R.id.item_tv_diamond_count, if (item.isSelected) R.color.color_white else R.color.color_ff333333)
            .setTextColorRes(R.id.item_tv_unit, if (item.isSelected) R.color.color_white else R.color.color_ff333333)

            .setText(R.id.item_tv_price, "售价 ${item.price}元")
            .setTextColorRes(R.id.item_tv_price, if (item.isSelected) R.color.color_white_60 else R.color.color_ff333333)

        if (!StringUtils.isEmpty(item.tag)) {
            holder.setText(R.id.tv_tag, item.tag).setVisible(R.id.tv_tag, true)
        } else {
            holder.setVisible(R.id.tv_tag, false)
        }

        // The tag background is set even while the tag is hidden, so a recycled view already has
        // the right drawable when it becomes visible again.
        holder.setBackgroundResource(
            R.id.tv_tag,
            if (item.isSelected) R.drawable.bg_corner_radius_16ffffff_0_6_0_6
            else R.drawable.bg_gradual_lr_ffff217b_fff9556_0_6_0_6
        )

        // For a firstAmount of 100 the tip reads 首充送100钻石, and zero or a negative amount hides it.
        if (item.firstAmount > 0) {
            holder.setVisible(R.id.tv_tip, true)
                .setText(R.id.tv_tip, "首充送${item.firstAmount}钻石")
        } else {
            holder.setVisible(R.id.tv_tip, false)
        }

        holder.setTextColorRes(R.id.tv_tip, if (item.isSelected) R.color.white else R.color.color_ffff5969)
        holder.setBackgroundResource(R.id.tv_tip, if (item.isSelected) R.drawable.bg_corner_radius_29ffffff_0_0_6_6 else R.drawable.bg_corner_radius_12ff5969_0_0_6_6)
    }
}

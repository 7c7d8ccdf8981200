/*
 * Binds each VipProduct to a price card whose colors, backgrounds and flag style all switch on the
 * item's isSelected value, so a selection change only shows once the item is rebound. Null titles,
 * names and discount remarks show as empty text.
 */
package com.bririlor.user.ui.me

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.getToColor
import com.bririlor.service.model.VipProduct
import com.bririlor.user.R

class VipPriceAdapter(data: MutableList<VipProduct>) : BaseQuickAdapter<VipProduct, BaseViewHolder>(
    R.layout.adaper_item_vip_price, data) {

    override fun convert(holder: BaseViewHolder, item: VipProduct) {
        // Each pair of resources here is chosen by isSelected, and the price texts switch between
        // their two colors together.
        holder.setBackgroundResource(R.id.clt_root, if (item.isSelected) R.drawable.bg_corner_radius_ffffe1b6_8 else R.drawable.bg_corner_radius_ffffff_8)
            .setText(R.id.tv_flag, item.vipTitle ?: "")
            .setTextColor(R.id.tv_flag, getToColor(if (item.isSelected) R.color.color_white else R.color.color_ff90531a))
            .setBackgroundResource(R.id.tv_flag, if (item.isSelected) R.drawable.bg_corner_radius_ff5969_8_0_8_0 else R.drawable.bg_gradual_lr_ffffe8bb_fff0b868_8_0_8_0)
            .setText(R.id.tv_name, item.name ?: "")
            .setTextColor(R.id.tv_day_price, getToColor(if (item.isSelected) R.color.color_ff90531a else R.color.color_ffff5969))
            .setText(R.id.tv_discount, "¥${item.price}")
            .setTextColor(R.id.tv_discount, getToColor(if (item.isSelected) R.color.color_ff90531a else R.color.color_ffff5969))
            .setTextColor(R.id.tv_original, getToColor(if (item.isSelected) R.color.color_ffbc8c58 else R.color.color_ff999999))
            .setText(R.id.tv_saving, item.discountRemark ?: "")
            .setTextColor(R.id.tv_saving, getToColor(if (item.isSelected) R.color.color_ff90531a else R.color.color_ffff5969))
            .setBackgroundResource(R.id.tv_saving, if (item.isSelected) R.drawable.bg_corner_radius_ff90531a_4_1 else R.drawable.bg_corner_radius_ff5969_4_1)

        // The full price is shown with 元 appended and a line through it, e.g. a fullPrice whose
        // text is 30 shows as 30元.
        SpanUtils.with(holder.getView(R.id.tv_original))
            .append("${item.fullPrice}元").setStrikethrough()
            .create()

        // SpanUtils builds the per-day text and sets it on the view, which is why tv_day_price
        // only gets its color above; for avgPrice text 1.5 it reads ¥ 1.5/天 with the number at
        // 22sp between 12sp parts.
        SpanUtils.with(holder.getView(R.id.tv_day_price))
            .append("¥ ").setFontSize(12,true)
            .append(item.avgPrice.toString()).setFontSize(22,true)
            .append("/天").setFontSize(12,true)
            .create()
    }
}

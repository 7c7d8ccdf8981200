/*
 * Binds Product items into recharge cells and draws selected items in inverted colours. A full
 * bind sets the amount, unit, price, tip and tag text and then applies the selection styling. A
 * partial bind whose first payload is 1 reapplies only the styling, so changing the selection
 * restyles a cell without rebinding its text.
 */
package com.bririlor.user.ui.recharge

import android.text.TextUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.toColor
import com.bririlor.service.model.Product
import com.bririlor.user.R

class RechargeAdapter : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_recharge_layout, null) {

    override fun convert(holder: BaseViewHolder, item: Product, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload is checked. A value of 1 restyles the cell, and any other value
        // leaves it unchanged.
        val payload = payloads[0]
        if (payload == 1) {
            dataConvert(holder, item)
        }
    }

    /**
     * Styling runs before the text is set. The discount tag is hidden when the tag is null or
     * empty.
     */
    override fun convert(holder: BaseViewHolder, item: Product) {
        dataConvert(holder, item)
        holder
            .setText(R.id.item_tv_diamond_count, item.amount.toString())
            .setText(R.id.item_tv_diamond_text, item.unit)
            .setText(R.id.item_tv_price, "${item.price}元")
            .setText(R.id.item_tv_tip, item.tip.toString())
            .setText(R.id.item_tv_discounts, item.tag.toString())
            .setVisible(R.id.item_tv_discounts, !TextUtils.isEmpty(item.tag))
    }

    /**
     * Each colour and background is chosen from isSelected alone. For example, a selected item
     * gets the ff5969 card background, white count and unit text, and white_80 price text. An
     * unselected item gets a white card, 333333 count and unit text, and 666666 price text.
     */
    private fun dataConvert(holder: BaseViewHolder, item: Product) {
        val clRootLayout = holder.getView<ConstraintLayout>(R.id.item_cl_root_layout)
        val tvTip = holder.getView<TextView>(R.id.item_tv_tip)
        val isSelected = item.isSelected
        val selectBackgroundResource =
            if (isSelected) R.drawable.bg_corner_radius_ff5969_8 else R.drawable.bg_corner_radius_ffffff_8
        // The tip strip and the hot-tag badge also switch between light and accent backgrounds, so
        // a selected card keeps its contrast.
        val tipBackgroundResource =
            if (isSelected) R.drawable.bg_corner_radius_24ffffff_0_0_8_8 else R.drawable.bg_corner_radius_12ff5969_0_0_8_8
        val tipTextColor = (if (isSelected) R.color.color_white else R.color.color_ffff5969).toColor
        val hotTagBackgroundResource =
            if (isSelected) R.drawable.bg_corner_radius_16ffffff_0_8_0_8 else R.drawable.bg_gradual_lr_ffff217b_fff9556_0_8_0_8

        val diamondCountColor = (if (isSelected) R.color.color_white else R.color.color_ff333333).toColor
        val diamondTextColor = (if (isSelected) R.color.color_white else R.color.color_ff333333).toColor
        val diamondPriceColor = (if (isSelected) R.color.color_white_80 else R.color.color_ff666666).toColor
        clRootLayout.setBackgroundResource(selectBackgroundResource)
        tvTip.setBackgroundResource(tipBackgroundResource)
        holder
            .setTextColor(R.id.item_tv_diamond_count, diamondCountColor)
            .setTextColor(R.id.item_tv_diamond_text, diamondTextColor)
            .setTextColor(R.id.item_tv_price, diamondPriceColor)
            .setTextColor(R.id.item_tv_tip, tipTextColor)
            .setBackgroundResource(R.id.item_tv_discounts, hotTagBackgroundResource)
        // First-pay products hide the tip when tip is null or empty. Other products always show
        // the tip, so a reused view does not keep an earlier hidden state.
        if (item.isFirstPay) {
            holder.setVisible(R.id.item_tv_tip, !TextUtils.isEmpty(item.tip))
        } else {
            holder.setVisible(R.id.item_tv_tip, true)
        }
    }
}

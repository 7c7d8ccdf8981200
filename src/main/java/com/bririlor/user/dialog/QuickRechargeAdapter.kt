/*
 * Renders recharge products as cards whose colours and backgrounds depend on each product's
 * isSelected flag. A full bind sets the styling and all the texts. A partial bind with payload 1
 * only reapplies the styling, so a selection change can be shown by notifying with that payload
 * without rebinding the texts.
 */
package com.bririlor.user.dialog

import android.text.TextUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.toColor
import com.bririlor.service.R
import com.bririlor.service.model.Product

class QuickRechargeAdapter : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_recharge_layout, null) {
    override fun convert(holder: BaseViewHolder, item: Product, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // payloads is not empty here, because BaseQuickAdapter sends empty-payload binds to the
        // two-argument convert. Only the first payload is checked, and any value other than 1
        // leaves the row as it was.
        if (payloads[0] == 1) {
            dataConvert(holder, item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Product) {
        dataConvert(holder, item)
        // Texts are set after the styling, and the discount badge is shown only for a non-empty
        // tag.
        holder.setText(R.id.item_tv_diamond_count, item.amount.toString())
            .setText(R.id.item_tv_diamond_text, item.unit)
            .setText(R.id.item_tv_price, "${item.price}元")
            .setText(R.id.item_tv_tip, item.tip.toString())
            .setText(R.id.item_tv_discounts, item.tag.toString())
            .setVisible(R.id.item_tv_discounts, !TextUtils.isEmpty(item.tag))
    }

    private fun dataConvert(holder: BaseViewHolder, item: Product) {
        val clRootLayout = holder.getView<ConstraintLayout>(R.id.item_cl_root_layout)
        val tvTip = holder.getView<TextView>(R.id.item_tv_tip)
        val isSelected = item.isSelected
        // Each colour and background below picks one of two resources by isSelected, so one call
        // fully restyles a card in either state.
        clRootLayout.setBackgroundResource(if (isSelected) R.drawable.bg_corner_radius_ff5969_8 else R.drawable.bg_corner_radius_f6f6f6_8)

        tvTip.setBackgroundResource(if (isSelected) R.drawable.bg_corner_radius_24ffffff_0_0_8_8 else R.drawable.bg_corner_radius_12ff5969_0_0_8_8)
        val tipColor = (if (isSelected) R.color.color_white else R.color.color_ffff5969).toColor

        val hotBg =
            if (isSelected) R.drawable.bg_corner_radius_16ffffff_0_8_0_8
            else R.drawable.bg_gradual_lr_ffff217b_fff9556_0_8_0_8
        val diamondCountColor = (if (isSelected) R.color.color_white else R.color.color_ff333333).toColor
        val diamondTextColor = (if (isSelected) R.color.color_white else R.color.color_ff333333).toColor
        val diamondPriceColor = (if (isSelected) R.color.color_white_60 else R.color.color_60999999).toColor
        holder.setTextColor(R.id.item_tv_diamond_count, diamondCountColor)
            .setTextColor(R.id.item_tv_diamond_text, diamondTextColor)
            .setTextColor(R.id.item_tv_price, diamondPriceColor)
            .setTextColor(R.id.item_tv_tip, tipColor)
            .setBackgroundResource(R.id.item_tv_discounts, hotBg)

        //首次充值
        if (item.isFirstPay) {
            // Tip visibility changes only for first-pay products, where an empty tip is hidden;
            // other products keep the visibility the recycled row already had.
            holder.setVisible(R.id.item_tv_tip, !TextUtils.isEmpty(item.tip))
        }
    }
}

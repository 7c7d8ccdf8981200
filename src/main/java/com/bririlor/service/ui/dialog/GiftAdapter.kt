/*
 * Binds gifts into grid cells showing the image, name and a price or count line, styled by
 * selection and by VIP status. A full bind runs convert(holder, item). A partial bind with payload
 * 1 only reapplies the selection background and animation through setBGStyle, without reloading
 * the image. The constructor's type string chooses the second line.
 */
package com.bririlor.service.ui.dialog

import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.getToColor
import com.bririlor.service.R
import com.bririlor.service.model.Gift
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.ImageLoader

class GiftAdapter(val type: String, list: MutableList<Gift>) :
    BaseQuickAdapter<Gift, BaseViewHolder>(R.layout.item_gift_layout, list) {


    override fun convert(holder: BaseViewHolder, item: Gift, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload is read; values other than 1 add nothing after the super call.
        when (payloads[0]) {
            1 -> {//刷新状态
                setBGStyle(holder, item)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Gift) {
        setBGStyle(holder, item)
        val ivIcon: ImageView = holder.getView(R.id.item_iv_gift_icon)
        ImageLoader.loadImage(ivIcon, item.propImage)
        // VIP users see every gift at full opacity in dark text. Other users see gifts with
        // propIsVip == 1 at 50% alpha in grey. In both cases the exclusive badge shows only on
        // those gifts.
        val isVip: Boolean = AppManager.isVip()
        if (isVip) {
            ivIcon.alpha = 1f
            holder.setGone(
                R.id.iv_vip_exclusive,
                item.propIsVip != 1
            )
            holder.setTextColor(R.id.item_tv_gift_name, getToColor(R.color.color_ff333333))
        } else {
            holder.setTextColor(
                R.id.item_tv_gift_name,
                getToColor(if (item.propIsVip == 1) R.color.color_ff999999 else R.color.color_ff333333)
            )
            ivIcon.alpha = if (item.propIsVip == 1) 0.5f else 1f
            holder.setGone(
                R.id.iv_vip_exclusive,
                item.propIsVip != 1
            )
        }
        holder.setText(R.id.item_tv_gift_name, item.propName ?: "")
        // A type outside these four strings leaves the price text untouched by this method.
        when (type) {
            "背包" -> {
                holder.setText(R.id.item_tv_gift_price, "x ${item.count}")
            }
            "普通", "许愿", "高级" -> {
                holder.setText(R.id.item_tv_gift_price, "${item.propPrice}钻石")
            }
        }
    }

    private fun setBGStyle(holder: BaseViewHolder, item: Gift) {
        holder.getView<LinearLayout>(R.id.item_ll_content_layout).setBackgroundResource(
            if (item.isSelected) R.drawable.bg_corner_radius_000000_8_fe4d7f_1 else R.drawable.bg_transparent
        )
        val ivIcon = holder.getView<ImageView>(R.id.item_iv_gift_icon)
        if (item.isSelected) {
            // A selected cell starts the scale animation on each bind, and deselecting clears it
            // from the reused view.
            val loadAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_gift)
            ivIcon.startAnimation(loadAnimation)
        } else {
            ivIcon.clearAnimation()
        }
    }


}

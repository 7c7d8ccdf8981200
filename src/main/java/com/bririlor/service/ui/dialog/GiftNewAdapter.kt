/*
 * Binds gift cells: icon, name, VIP dimming, and price or owned count depending on the list type,
 * plus a selected background with a scale animation. Full binds go through convert; a payload bind
 * reapplies the selection style only when the first payload is 1.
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

class GiftNewAdapter(val type: String, list: MutableList<Gift>) :
    BaseQuickAdapter<Gift, BaseViewHolder>(R.layout.item_gift_layout, list) {

    override fun convert(holder: BaseViewHolder, item: Gift, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only payload 1 restyles the cell; other payloads change nothing here.
        if (payloads[0] == 1) {
            setBGStyle(holder, item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Gift) {
        setBGStyle(holder, item)
        val iv = holder.getView<ImageView>(R.id.item_iv_gift_icon)
        ImageLoader.loadImage(iv, item.propImage)
        // VIP users see every gift at full opacity with no VIP badge; other users see gifts with
        // propIsVip 1 greyed out at half alpha.
        if (AppManager.isVip()) {
            iv.alpha = 1f
            holder.setGone(R.id.iv_vip_exclusive, true)
            holder.setTextColor(R.id.item_tv_gift_name, getToColor(R.color.color_ff333333))
        } else {
            holder.setTextColor(
                R.id.item_tv_gift_name,
                getToColor(if (item.propIsVip == 1) R.color.color_ff999999 else R.color.color_ff333333)
            )
            iv.alpha = if (item.propIsVip == 1) 0.5f else 1f
            // The badge is hidden only when propIsVip is 0, so any other value shows it.
            holder.setGone(R.id.iv_vip_exclusive, item.propIsVip == 0)
        }
        holder.setText(R.id.item_tv_gift_name, item.propName ?: "")
        // Store lists show the price only; userPropList also shows the owned count; any other type
        // sets neither view.
        when (type) {
            "normalList", "vipList", "plusList", "prizeList" -> {
                holder.setText(
                    R.id.item_tv_gift_price,
                    "${item.propPrice}钻石"
                )
                holder.setGone(R.id.tv_count, true)
            }
            "userPropList" -> {
                holder.setVisible(R.id.tv_count, true)
                holder.setText(R.id.tv_count, "x${item.count}")
                holder.setText(R.id.item_tv_gift_price, "${item.propPrice}钻石")
            }
        }
    }

    private fun setBGStyle(holder: BaseViewHolder, item: Gift) {
        val bg =
            if (item.isSelected) R.drawable.bg_corner_radius_000000_8_fe4d7f_1 else R.drawable.bg_transparent
        holder.getView<LinearLayout>(R.id.item_ll_content_layout).setBackgroundResource(bg)
        val iv = holder.getView<ImageView>(R.id.item_iv_gift_icon)
        if (item.isSelected) {
            val shakeAnim = AnimationUtils.loadAnimation(context, R.anim.anim_scale_gift)
            iv.startAnimation(shakeAnim)
        } else {
            // Views are recycled, so a holder that animated for a selected gift must stop when it
            // is bound to an unselected one.
            iv.clearAnimation()
        }
    }
}

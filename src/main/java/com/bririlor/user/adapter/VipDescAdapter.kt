/*
 * Shows VIP products in a list where one position is highlighted. convert styles the row at
 * chooseItemPosition with the emphasized backgrounds, text colors and gift tint, and greys out
 * every other row. choose moves the highlight and getChoose returns that product.
 */
package com.bririlor.user.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.VipProduct
import com.bririlor.user.R

class VipDescAdapter : BaseQuickAdapter<VipProduct, BaseViewHolder>(R.layout.adaper_item_vip_desc) {
    /**
     * This starts at 0, so the first row is highlighted before any choose call.
     */
    private var chooseItemPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: VipProduct) {
        holder.setBackgroundResource(R.id.ll_root_layout, if (getItemPosition(item) == chooseItemPosition) R.drawable.shape_vip_price_out else R.drawable.shape_vip_price_gary)
        holder.setBackgroundResource(R.id.tv_top, if (getItemPosition(item) == chooseItemPosition) R.drawable.shape_vip_price_1 else R.drawable.shape_vip_price_1_gary)
        holder.setTextColorRes(R.id.tv_time, if (getItemPosition(item) == chooseItemPosition) R.color.dark_gray else R.color.light_gray)
        holder.setTextColorRes(R.id.tv_price, if (getItemPosition(item) == chooseItemPosition) R.color.dark_gray else R.color.light_gray)
        holder.getView<ImageView>(R.id.iv_gift).setColorFilter(Color.parseColor(if (getItemPosition(item) == chooseItemPosition) "#F45343" else "#EF9322"))

        holder.setText(R.id.tv_time, item.name)
        holder.setText(R.id.tv_price, "¥" + isIntNum(item.price))
        holder.setText(R.id.tv_desc, item.discountRemark)
        holder.setText(R.id.tv_gift, "送" + item.diamond + "钻石")
        holder.setText(R.id.tv_top, item.vipTitle)
        // The gift badge is hidden only when diamond is exactly the string "0".
        holder.setVisible(R.id.cl_top, item.diamond != "0")
    }

    fun choose(position: Int) {
        chooseItemPosition = position
        // The whole list is refreshed because the old and the new highlighted rows both need
        // redrawing.
        notifyDataSetChanged()
    }

    fun getChoose(): VipProduct {
        return getItem(chooseItemPosition)
    }

    private fun isIntNum(p: Double): String {
        // A whole price drops its decimal, so 68.0 shows as "68" while 68.5 stays "68.5".
        if (p % 1 == 0.0) {
            return p.toInt().toString()
        }
        return p.toString()
    }

}

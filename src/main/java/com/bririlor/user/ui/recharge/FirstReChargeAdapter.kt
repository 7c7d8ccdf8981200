/*
 * Binds each first-recharge prize into a grid cell. A claimed item (isSignIn) gets the faded
 * diamond icon, the faded text colour and a claimed label in place of its day. An unclaimed item
 * shows the normal icon and colour, its prizeDesc and its day.
 */
package com.bririlor.user.ui.recharge

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.FirstReChargeBean
import com.bririlor.user.R

class FirstReChargeAdapter(data: MutableList<FirstReChargeBean.FirstChargeListBean>) :
    BaseQuickAdapter<FirstReChargeBean.FirstChargeListBean, BaseViewHolder>(
        R.layout.adapter_item_first_recharge,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: FirstReChargeBean.FirstChargeListBean) {
        holder.setImageResource(
            R.id.iv_diamond,
            if (item.isSignIn) R.drawable.icon_diamond_alpha else R.drawable.icon_diamond
        )
            .setText(R.id.tv_diamond_count, item.prizeDesc)
            .setTextColorRes(
                R.id.tv_diamond_count,
                if (item.isSignIn) R.color.color_99F59C42 else R.color.color_fff59c42
            )
            .setText(R.id.tv_day, if (item.isSignIn) "已领取" else item.day)
    }
}

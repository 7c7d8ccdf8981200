/*
 * Binds one bill row: type, amount, formatted time, and a price colour chosen by trade type.
 */
package com.bririlor.user.ui.bill

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.getToColor
import com.bririlor.service.model.BillBean
import com.bririlor.user.R

class BillAdapter : BaseQuickAdapter<BillBean, BaseViewHolder>(R.layout.item_bill_layout) {
    override fun convert(holder: BaseViewHolder, item: BillBean) {
        // Null type or amount shows as empty text. time is epoch milliseconds, formatted as
        // year/month/day hour:minute. tradeType 0 gets one colour, and any other value gets the
        // second.
        holder.setText(R.id.item_tv_type, item.type ?: "")
            .setText(R.id.item_tv_price, item.amount ?: "")
            .setText(R.id.item_tv_time, TimeUtils.millis2String(item.time, "yyyy/MM/dd HH:mm"))
            .setTextColor(R.id.item_tv_price, getToColor(if (item.tradeType == 0) R.color.color_ff333333 else R.color.color_ffff5969))
    }
}

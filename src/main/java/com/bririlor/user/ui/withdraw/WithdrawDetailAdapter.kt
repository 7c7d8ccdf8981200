/*
 * Binds withdrawal records into rows with a formatted date, the amount and a status text. The
 * status text is coloured according to statusCode.
 */
package com.bririlor.user.ui.withdraw

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.getToColor
import com.bririlor.service.model.UserWithdrawDetailBean
import com.bririlor.user.R

class WithdrawDetailAdapter : BaseQuickAdapter<UserWithdrawDetailBean, BaseViewHolder>(R.layout.item_withdraw_detail_layout) {
    override fun convert(holder: BaseViewHolder, item: UserWithdrawDetailBean) {
        // Codes 1 and 4 both use color_ff01c11b and code 2 uses color_fff42272. Code 3 and any
        // unknown code use color_ff333333. getToColor turns the chosen resource id into a colour
        // value.
        val statusColor = when(item.statusCode){
            1-> R.color.color_ff01c11b
            2-> R.color.color_fff42272
            3-> R.color.color_ff333333
            4-> R.color.color_ff01c11b
            else-> R.color.color_ff333333
        }.getToColor()

        // time is read as epoch milliseconds and formatted with the pattern yyyy/MM/dd. A null
        // status shows as blank text.
        holder.setText(R.id.item_tv_time, TimeUtils.millis2String(item.time,"yyyy/MM/dd"))
             .setText(R.id.item_tv_money,item.money.toString())
             .setText(R.id.item_tv_status, item.status ?:"")
             .setTextColor(R.id.item_tv_status,statusColor)

    }
}

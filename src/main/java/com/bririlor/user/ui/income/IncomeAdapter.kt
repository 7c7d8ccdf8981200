/*
 * Fills one list row per income record, showing its time as month/day with clock time and blank
 * text where type or source is null.
 */
package com.bririlor.user.ui.income

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.UserIncomeBean
import com.bririlor.user.R

class IncomeAdapter : BaseQuickAdapter<UserIncomeBean, BaseViewHolder>(R.layout.item_my_income_detail, null) {

    override fun convert(holder: BaseViewHolder, item: UserIncomeBean) {
        val duration = item.duration
        var durationStr = ""
        // A null or zero duration adds no prefix: duration 30 with amount 12 shows 30s/12金豆, while
        // duration 0 shows just 12金豆.
        if (duration != null && duration != 0) {
            durationStr = "${duration}s/"
        }
        holder.setText(R.id.tv_income_time, TimeUtils.millis2String(item.time, "MM/dd HH:mm:ss"))
            .setText(R.id.tv_income_type, item.type ?: "")
            .setText(R.id.tv_income_source, item.source ?: "")
            .setText(R.id.tv_income_amount, "${durationStr}${item.amount}金豆")
    }
}

/*
 * Binds each invite-income Record into one row of the adapter_invite_income layout. Each row shows
 * the time, the user id, a gender label and the bean amount.
 */
package com.bririlor.user.ui.withdraw

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.Record
import com.bririlor.user.R

class InviteIncomeAdapter(data: MutableList<Record>) :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.adapter_invite_income, data) {

    override fun convert(
        holder: BaseViewHolder,
        item: Record
    ) {
        // A null date shows as blank. Gender 1 gives the male label, and every other value,
        // including an unset one, gives the female label.
        holder.setText(R.id.tv_time, item.date ?: "")
            .setText(R.id.tv_id, item.uid.toString())
            .setText(R.id.tv_sex, if (item.gender == 1) "男" else "女")
            .setText(R.id.tv_income, item.bean.toString())
    }

}

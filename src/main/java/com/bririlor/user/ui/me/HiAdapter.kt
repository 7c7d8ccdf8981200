/*
 * Binds each IncStrikeupData item into an adapter_charm_hi row. Name and description go into plain
 * text views, while tv_todo gets a two-line styled string built with SpanUtils.
 */
package com.bririlor.user.ui.me

import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.getToColor
import com.bririlor.service.model.IncStrikeupData
import com.bririlor.user.R

class HiAdapter(data: MutableList<IncStrikeupData>) :
    BaseQuickAdapter<IncStrikeupData, BaseViewHolder>(com.bririlor.user.R.layout.adapter_charm_hi, data) {
    override fun convert(holder: BaseViewHolder, item: IncStrikeupData) {
        holder.setText(com.bririlor.user.R.id.tv_name, item.name.orEmpty())
            .setText(R.id.tv_des, item.desc.orEmpty())
        // Line one is leveldDesc in white and line two is num in the ffffdd16 color. orEmpty turns
        // null fields into empty text, so the line break stays even when num is null.
        SpanUtils.with(holder.getView<TextView>(R.id.tv_todo))
            .append(item.leveldDesc.orEmpty())
            .setForegroundColor(getToColor(R.color.color_white))
            .append("\n" + item.num.orEmpty())
            .setForegroundColor(getToColor(R.color.color_ffffdd16))
            .create()
    }
}

/*
 * Binds each TaskDataBean to a row showing its name, progress text and description. The action
 * label is styled by status: 0 gives the "去完成" style and 1 gives the "已完成" style with its own
 * background and colour.
 */
package com.bririlor.user.ui.me

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.getToColor
import com.bririlor.service.model.TaskDataBean
import com.bririlor.user.R

internal class UpdateCharmAdapter(data: MutableList<TaskDataBean>) :
    BaseQuickAdapter<TaskDataBean, BaseViewHolder>(R.layout.adapter_update_charm, data) {

    override fun convert(holder: BaseViewHolder, item: TaskDataBean) {
        // Null name, progress or description fields are shown as empty text.
        holder.setText(R.id.tv_name, item.name ?: "")
            .setText(R.id.tv_schedule, item.numStr ?: "")
            .setText(R.id.tv_des, item.desc ?: "")
        val tvType = holder.getView<TextView>(R.id.tv_todo)
        when (item.status) {
            0 -> {
                tvType.setBackgroundResource(R.drawable.ic_charm_btn_bg)
                tvType.text = "去完成"
                tvType.setTextColor(getToColor(R.color.color_fffcd995))
            }
            1 -> {
                tvType.setBackgroundResource(R.drawable.ic_charm_btn_bg_alpha)
                tvType.text = "已完成"
                tvType.setTextColor(getToColor(R.color.color_85fcd995))
            }
        }
    }
}

/*
 * Binds each report reason to a row that shows its name and a selected mark, visible only when
 * isSelect is true. A rebind with a payload can refresh the same two views without a full rebind.
 */
package com.bririlor.service.ui.report

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R
import com.bririlor.service.model.AppReportReasons

class ReportAdapter : BaseQuickAdapter<AppReportReasons, BaseViewHolder>(
    R.layout.item_report_layout,
    null
) {
    override fun convert(holder: BaseViewHolder, item: AppReportReasons, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only payload value 1 redraws the row. Any other first payload leaves the views as the
        // base call left them.
        if (payloads[0] == 1){
            setContent(holder,item)
        }
    }
    override fun convert(holder: BaseViewHolder, item: AppReportReasons) {
        setContent(holder,item)
    }

    private fun setContent(holder: BaseViewHolder, item: AppReportReasons){
        holder.setVisible(R.id.item_iv_selected, item.isSelect).
        setText(R.id.item_tv_content, item.name)
    }
}

/*
 * Binds quick-action beans to one of two row layouts by item type and writes each bean's des text
 * into the tv_utils_name view.
 */
package com.bririlor.user.ui.setting

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.PermissionQuickBean
import com.bririlor.user.R

class PermissionQuickAdapter(data: MutableList<PermissionQuickBean>) :
    BaseMultiItemQuickAdapter<PermissionQuickBean, BaseViewHolder>(data) {

    init {
        // Item type 1 uses the plain layout and item type 2 the log layout.
        addItemType(1, R.layout.adapter_permission_quick_normal)
        addItemType(2, R.layout.adapter_permission_quick_log)
    }

    override fun convert(holder: BaseViewHolder, item: PermissionQuickBean) {
        holder.setText(R.id.tv_utils_name, item.des)
    }
}

/*
 * Binds each UserDynamicItemVo to a rounded card layout and hands the whole item to ImageLoader
 * for the background image.
 */
package com.bririlor.user.ui.userinfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.bririlor.common.ext.dp2px
import com.bririlor.service.model.vo.UserDynamicItemVo
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class DynamicAdapter() : BaseQuickAdapter<UserDynamicItemVo, BaseViewHolder>(R.layout.item_dynamic_layout) {
    override fun convert(holder: BaseViewHolder, item: UserDynamicItemVo) {
        // The radius is set on every bind, so each reused card keeps the same 12.dp2px corners.
        holder.getView<QMUIConstraintLayout>(R.id.item_qmui_root_layout).radius = 12.dp2px
        ImageLoader.loadImage(holder.getView(R.id.item_iv_bg),item)
    }
}

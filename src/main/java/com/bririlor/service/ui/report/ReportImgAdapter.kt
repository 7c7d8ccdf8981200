/*
 * Binds the picture tiles of a report form. An item with isImg true is a chosen image, shown with
 * a delete mark. Otherwise it is the add tile, with the image and delete views hidden. Tile
 * corners are rounded to 8 dp on every bind, so recycled views always match.
 */
package com.bririlor.service.ui.report

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.bririlor.common.ext.dp2px
import com.bririlor.service.R
import com.bririlor.service.model.UserReportImgBean
import com.bririlor.service.utils.ImageLoader

class ReportImgAdapter : BaseQuickAdapter<UserReportImgBean, BaseViewHolder>(
    R.layout.item_report_img_layout,
    null
) {
    override fun convert(holder: BaseViewHolder, item: UserReportImgBean) {
        holder.getView<QMUIConstraintLayout>(R.id.item_qmui_cl_root_layout).radius = 8.dp2px
        // Image tiles hide the add icon and show delete, and the add tile does the reverse. So
        // each tile shows exactly one of image or add.
        if (item.isImg){
            // The same placeholder drawable fills the view while loading and when the load fails.
            ImageLoader.loadImage(holder.getView<ImageView>(R.id.item_iv_img),item.path,
                placeholder = R.drawable.icon_image_placeholder, error = R.drawable.icon_image_placeholder)
            holder.setVisible(R.id.item_iv_img, true).
            setGone(R.id.item_iv_add, true).
            setVisible(R.id.item_iv_delete, true)
        }else{
            holder.setGone(R.id.item_iv_img, true).
            setVisible(R.id.item_iv_add, true).
            setGone(R.id.item_iv_delete, true)
        }

    }
}

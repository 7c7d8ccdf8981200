/*
 * Binds each UserDynamicIssueVo to a grid cell with rounded corners. A local-resource item shows
 * its bundled drawable with no delete button. Any other item loads its path through ImageLoader,
 * center-cropped, with a delete button.
 */
package com.bririlor.user.dynamic.issue

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.bririlor.common.ext.dp2px
import com.bririlor.service.model.vo.UserDynamicIssueVo
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class DynamicIssueAdapter :
    BaseQuickAdapter<UserDynamicIssueVo, BaseViewHolder>(R.layout.item_rcv_dynamic_issue_layout) {
    override fun convert(holder: BaseViewHolder, item: UserDynamicIssueVo) {
        val isLocalRes = item.isLocalRes

        holder.getView<QMUIConstraintLayout>(R.id.item_qmui_root_layout).apply {
            // 8dp is converted to pixels and set again on each bind, because holders are recycled.
            radius = 8.dp2px
        }

        holder.getView<ImageView>(R.id.item_iv_delete).apply {
            // Local-resource items are never deletable, so the delete icon is removed from layout
            // instead of only hidden.
            visibility = if (isLocalRes) View.GONE else View.VISIBLE
        }

        holder.getView<ImageView>(R.id.item_iv_content).apply {
            val img = item.path
            // Scale type is set before loading so the image loader sees it
            scaleType = if (isLocalRes) ImageView.ScaleType.CENTER_INSIDE else ImageView.ScaleType.CENTER_CROP
            // Local items use resId and ignore path, while remote items use path and ignore resId.
            if (isLocalRes) {
                setImageResource(item.resId)
            } else {
                ImageLoader.loadImage(this, img)
            }
        }
    }
}

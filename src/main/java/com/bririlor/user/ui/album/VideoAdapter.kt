/*
 * Binds album video items in two modes. A local resource shows its drawable centred and hides the
 * play and delete icons. Any other item loads its video's first frame, cropped, with a placeholder
 * on loading and on error. The audit status then adjusts the audit and delete icons.
 */
package com.bririlor.user.ui.album

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.bririlor.common.ext.getDp2px
import com.bririlor.service.model.UserMyAlbumBean
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class VideoAdapter : BaseQuickAdapter<UserMyAlbumBean, BaseViewHolder>(R.layout.item_album_video_layout) {
    override fun convert(holder: BaseViewHolder, item: UserMyAlbumBean) {
        val isLocalRes = item.isLocalRes()
        val itemQMUIRootLayout = holder.getView<QMUIConstraintLayout>(R.id.item_qmui_root_layout)
        itemQMUIRootLayout.setRadius(getDp2px(8))
        val iv = holder.getView<ImageView>(R.id.item_iv_content)
        // The play and delete icons share one rule: hidden for local resources and visible
        // otherwise. This must run before the audit branch so that branch can override the delete
        // icon.
        holder.getView<ImageView>(R.id.item_iv_play).visibility = if (isLocalRes) View.GONE else View.VISIBLE
        holder.getView<ImageView>(R.id.item_iv_delete).visibility = if (isLocalRes) View.GONE else View.VISIBLE
        val img = item.url
        iv.scaleType = if (isLocalRes) ImageView.ScaleType.CENTER_INSIDE else ImageView.ScaleType.CENTER_CROP
        if (isLocalRes) {
            iv.setImageResource(item.resId)
        } else {
            ImageLoader.loadVideoFirstFrame(iv, img, false,
                placeholder = R.drawable.icon_image_placeholder, error = R.drawable.icon_image_placeholder)
        }
        // audit 0 hides the audit icon. audit 1 shows it and hides delete, which overrides the
        // visibility set above. Any other value leaves both icons as they were last bound on this
        // holder.
        when (item.audit) {
            0 -> holder.setGone(R.id.item_iv_audit_status, true)
            1 -> holder.setVisible(R.id.item_iv_audit_status, true).setGone(R.id.item_iv_delete, true)
            else -> {}
        }
    }
}

/*
 * Binds each album entry into a card with 8dp rounded corners. Local entries show a bundled
 * drawable with no delete button, while remote entries load their URL and show one. The audit
 * value is applied last, so it can override the delete button's visibility.
 */
package com.bririlor.user.ui.album

import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.bririlor.common.ext.dp2px
import com.bririlor.service.model.UserMyAlbumBean
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class AlbumAdapter :
    BaseQuickAdapter<UserMyAlbumBean, BaseViewHolder>(R.layout.item_album_img_layout) {
    override fun convert(holder: BaseViewHolder, item: UserMyAlbumBean) {
        val isLocal = item.isLocalRes
        holder.getView<QMUIConstraintLayout>(R.id.item_qmui_root_layout)
            .apply {
                radius = 8.dp2px
            }
        holder.getView<ImageView>(R.id.item_iv_delete).isVisible = !isLocal

        holder.getView<ImageView>(R.id.item_iv_content).let { iv ->
            val img = item.url
            // Local resources are fitted whole with CENTER_INSIDE; remote photos fill the frame
            // with CENTER_CROP.
            iv.scaleType =
                if (isLocal) ImageView.ScaleType.CENTER_INSIDE else ImageView.ScaleType.CENTER_CROP
            if (isLocal) {
                iv.setImageResource(item.resId)
            } else {
                // The same placeholder drawable is used while loading and when the load fails.
                ImageLoader.loadImage(iv, img, placeholder = R.drawable.icon_image_placeholder, error = R.drawable.icon_image_placeholder)
            }
        }


        // Audit status icon: hidden for 0, shown (and delete hidden) for 1
        when (item.audit) {
            0 -> {
                holder.setGone(R.id.item_iv_audit_status, true)
            }
            1 -> {
                // This runs after the local check, so an entry with audit 1 loses its delete
                // button even if it is remote.
                holder.setVisible(R.id.item_iv_audit_status, true).setGone(R.id.item_iv_delete, true)
            }
        }
    }
}

/*
 * Binds each accost setting row. Every optional section and both icons are hidden first, then the
 * section matching the item's type is shown and filled. Type 1 shows text, 2 an image, 3 an image
 * with text, and 4 a voice duration, while any other type leaves every section hidden. The title
 * number comes from the row's layout position, and the status decides whether the status icon or
 * the delete icon is visible.
 */
package com.bririlor.user.ui.accost

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setVisible
import com.bririlor.service.model.UserAccostListBean
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class AccostSettingAdapter :
    BaseQuickAdapter<UserAccostListBean, BaseViewHolder>(R.layout.item_accost_setting_layout, null) {
    override fun convert(holder: BaseViewHolder, item: UserAccostListBean) {
        // Hiding everything first matters because holders are recycled. Without it, a row could
        // keep a section that was shown for an earlier item of another type.
        val textLayout = holder.setGone(R.id.item_ll_image_text_layout, true)
            .setGone(R.id.item_ll_text_layout, true)
            .setGone(R.id.item_ll_voice_layout, true)
            .setGone(R.id.item_ll_image_layout, true)
            .setGone(R.id.item_iv_delete, true)
            .setGone(R.id.item_iv_status, true)
        // 1-文字；2-图片；3-图文；4-语音
        when (item.type) {
            1 -> {
                textLayout.setVisible(R.id.item_ll_text_layout, true)
                textLayout.setText(R.id.item_tv_text_content, item.content ?: "")

            }

            2 -> {
                ImageLoader.loadImage(
                    holder.getView(R.id.item_qmui_iv_image_image),
                    item.url,
                    skipMemory = false,
                    placeholder = R.drawable.icon_app_placeholder
                )
                holder.setVisible(R.id.item_ll_image_layout, true)
            }

            3 -> {
                ImageLoader.loadImage(
                    holder.getView(R.id.item_qmui_iv_image_text_image),
                    item.url,
                    skipMemory = false,
                    placeholder = R.drawable.icon_app_placeholder
                )
                holder.setVisible(R.id.item_ll_image_text_layout, true)
                    .setText(R.id.item_tv_image_text_content, item.content ?: "")
            }

            4 -> {
                holder.setVisible(R.id.item_ll_voice_layout, true)
                    .setText(R.id.item_tv_voice_duration, item.duration.toString() + "s")
            }
        }
        // The number is the holder's layout position, so the first row with no header above it is
        // labelled 方式0.
        holder.setText(R.id.item_tv_title, "搭讪：方式${holder.layoutPosition}")

        val statusIv = holder.getView<ImageView>(R.id.item_iv_status)
        val deleteIv = holder.getView<ImageView>(R.id.item_iv_delete)

        // A status other than 0 or 1 leaves both icons gone, as set at the top.
        when(item.status){
            0->{
                statusIv.setVisible(true)
                deleteIv.setGone(true)
            }

            1->{
                statusIv.setVisible(false)
                deleteIv.setVisible(true)
            }
        }
    }

}

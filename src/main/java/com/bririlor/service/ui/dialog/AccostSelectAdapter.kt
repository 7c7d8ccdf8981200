/*
 * Fills rows of a list of accost greetings, where each row shows text, a photo, a photo with text,
 * or a voice clip depending on item.type. Every bind first hides all four optional views and then
 * reveals only the ones that type needs. Each row also gets a numbered title taken from its
 * position.
 */
package com.bririlor.service.ui.dialog

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R
import com.bririlor.service.model.UserAccostListBean
import com.bririlor.service.utils.ImageLoader

/**
 * @see 选择介绍语列表
 */
class AccostSelectAdapter : BaseQuickAdapter<UserAccostListBean, BaseViewHolder>(R.layout.item_accost_select_layout) {

    override fun convert(holder: BaseViewHolder, item: UserAccostListBean) {
        // Rows are recycled, so views left visible by an earlier item are hidden first. With a
        // type outside 1 to 4, all four stay gone and only the title shows.
        holder.setGone(R.id.item_qmui_iv_photo_icon, true)
            .setGone(R.id.item_iv_photo_add_icon, true)
            .setGone(R.id.item_tv_content, true)
            .setGone(R.id.item_ll_voice_layout, true)
        when (item.type) {
            1 -> {
                //纯文字
                holder.setVisible(R.id.item_tv_content, true)
                    .setText(R.id.item_tv_content, item.content ?: "")

            }
            2 -> {
                //照片
                ImageLoader.loadImage(
                    holder.getView<ImageView>(R.id.item_qmui_iv_photo_icon),
                    item.url,
                    placeholder = R.drawable.icon_app_placeholder
                )
                holder.setVisible(R.id.item_qmui_iv_photo_icon, true)
            }
            3 -> {
                //照片+文字
                ImageLoader.loadImage(
                    holder.getView<ImageView>(R.id.item_qmui_iv_photo_icon),
                    item.url,
                    placeholder = R.drawable.icon_app_placeholder
                )
                holder.setVisible(R.id.item_qmui_iv_photo_icon, true)
                    .setVisible(R.id.item_iv_photo_add_icon, true)
                    .setVisible(R.id.item_tv_content, true)
                    .setText(R.id.item_tv_content, item.content ?: "")

            }
            4 -> {
                //语音
                holder.setVisible(R.id.item_ll_voice_layout, true)
                    .setText(R.id.item_tv_voice_duration, "${item.duration}s")

            }
        }

        // Numbering is 1-based from the layout position, so the first row reads "搭讪1:" and the
        // third reads "搭讪3:".
        holder.setText(R.id.item_tv_title, "搭讪${holder.layoutPosition + 1}:")
    }
}

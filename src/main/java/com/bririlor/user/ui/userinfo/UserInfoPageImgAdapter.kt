/*
 * Renders album items as thumbnails. Entries of type 1 load their video field and show a play
 * icon; every other type loads url with no icon. One cell can carry a "more" label.
 */
package com.bririlor.user.ui.userinfo

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.Album
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class UserInfoPageImgAdapter() : BaseQuickAdapter<Album, BaseViewHolder>(R.layout.item_user_info_page_img_layout) {

    /**
     * It is read only in convert, so a change affects only rows bound after it.
     */
    var isShowMore: Boolean = false
    fun setShowMore(value: Boolean) = apply { isShowMore = value }

    override fun convert(holder: BaseViewHolder, item: Album) {
        ImageLoader.loadImage(
            holder.getView<ImageView>(R.id.item_qmui_iv_img),
            when (item.type) {
                1 -> {
                    item.video
                }
                else -> {
                    item.url
                }
            },
            placeholder = R.drawable.icon_image_placeholder,
            error = R.drawable.icon_image_placeholder,
        )
        holder.setGone(R.id.item_iv_play, item.type != 1)
        if (!isShowMore) {
            holder.setGone(R.id.item_tv_more_img, true)
        } else {
            // Only the holder at layout position 5 shows the label, for example the sixth cell of
            // a list without a header.
            holder.setGone(R.id.item_tv_more_img, holder.layoutPosition != 5)
        }
    }

}

/*
 * Binds a list of image URL strings to avatar rows, loading each into an ImageView with the same
 * placeholder shown while loading and on error.
 */
package com.bririlor.home.ui

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.home.R
import com.bririlor.service.utils.ImageLoader

class ImageAvatarAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_item_quick_match_enter, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // Any exception during binding is caught and ignored, so that row keeps whatever image its
        // holder already had.
        try {
            val imageView = holder.getView<ImageView>(R.id.item_civ_avatar)
            ImageLoader.loadImage(imageView, item, placeholder = R.drawable.icon_app_placeholder, error = R.drawable.icon_app_placeholder)
        } catch (e: Exception) {
        }
    }
}

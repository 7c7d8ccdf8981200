/*
 * Binds image URLs into rounded image views for a multi-image grid. Each cell is sized from how
 * many images the list holds, and the image is loaded with a shared placeholder for both loading
 * and failure.
 */
package com.bririlor.user.dynamic

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.bririlor.common.ext.dp2px
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

/**
 * @Description: 多图适配器
 */
class MultiImageAdapter(val list: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_multi_image_layout, list.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // Reads the constructor list, not the adapter's own mutable copy, so later edits to the
        // adapter data do not change the sizing.
        val dataSize = list.size
        val iv = holder.getView<QMUIRadiusImageView>(R.id.item_qmui_iv_img)
        // One image gets a 204x247dp cell, two get 138dp squares, and three or more get 90dp
        // squares.
        iv.layoutParams = when (dataSize) {
            1 -> ViewGroup.LayoutParams(204.dp2px, 247.dp2px)
            2 -> ViewGroup.LayoutParams(138.dp2px, 138.dp2px)
            else -> ViewGroup.LayoutParams(90.dp2px, 90.dp2px)
        }
        ImageLoader.loadImage(
            iv,
            item,
            placeholder = R.drawable.icon_image_placeholder,
            error = R.drawable.icon_image_placeholder
        )
    }
}

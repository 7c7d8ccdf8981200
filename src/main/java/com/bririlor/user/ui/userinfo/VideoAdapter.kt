/*
 * Binds each UserPageVideoBean to an item_video_layout card: it rounds the root layout's corners
 * by 12dp, loads item.video into the background image, and shows the delete button only when
 * isSelf is true.
 */
package com.bririlor.user.ui.userinfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.bririlor.common.ext.dp2px
import com.bririlor.service.model.UserPageVideoBean
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class VideoAdapter : BaseQuickAdapter<UserPageVideoBean, BaseViewHolder>(R.layout.item_video_layout) {

    /**
     * Read on every bind, so changing it only affects rows bound afterwards.
     */
    var isSelf = false

    override fun convert(holder: BaseViewHolder, item: UserPageVideoBean) {
        holder.getView<QMUIConstraintLayout>(R.id.item_qmui_root_layout).setRadius(12.dp2px)
        ImageLoader.loadImage(holder.getView(R.id.item_iv_bg), item.video)
        holder.setGone(R.id.item_iv_delete, isSelf.not())
    }

}

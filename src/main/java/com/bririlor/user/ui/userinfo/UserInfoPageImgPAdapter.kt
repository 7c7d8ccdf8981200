/*
 * Renders album cells that can be locked. A locked cell shows the item's burlBitmap under a lock
 * mask, and an unlocked cell loads url through ImageLoader. The lock state is worked out at bind
 * time from expire_date, AppManager.isVip() and isMySelf.
 */
package com.bririlor.user.ui.userinfo

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.Album
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.LogServer
import com.bririlor.user.R

class UserInfoPageImgPAdapter() : BaseQuickAdapter<Album, BaseViewHolder>(R.layout.item_user_info_page_img_layout) {

    var isShowMore: Boolean = false

    var isMySelf: Boolean = false

    var pAlbumDiamond = 0

    override fun convert(holder: BaseViewHolder, item: Album) {
        try {
            // Example: an empty expire_date, a viewer who is not VIP and isMySelf false give a
            // locked cell. If any one of these fails, the cell is unlocked.
            val isLock = (item.expire_date.isNullOrEmpty() && !AppManager.isVip() && !isMySelf)
            holder.getView<ImageView>(R.id.item_qmui_iv_img).also {
                // Alpha is reset on every bind, so a reused view starts fully opaque.
                it.alpha = 1f
                if (isLock) {
                    it.setImageBitmap(item.burlBitmap)
                } else {
                    ImageLoader.loadImage(
                        it,
                        item.url,
                        placeholder = R.drawable.icon_image_placeholder,
                        error = R.drawable.icon_image_placeholder
                    )
                }
            }
            holder.setVisible(R.id.item_msk_lock, isLock)
            // The play icon is hidden for types 2 and 4 and shown for every other type.
            holder.setGone(R.id.item_iv_play, item.type == 2 || item.type == 4)
            if (!isShowMore) {
                holder.setGone(R.id.item_tv_more_img, true)
            } else {
                holder.setGone(R.id.item_tv_more_img, holder.layoutPosition != 5)
            }
        } catch (e: Exception) {
            e.message?.let {
                LogServer.e(it)
            }
        }


    }

}

/*
 * Binds each row to its layout: the avatar image, using the app placeholder both while it loads
 * and on error, the name and city text with empty text for nulls, and a check icon that follows
 * isSelected. A partial refresh whose first payload is PAYLOADS_REFRESH_CHECK redraws only the
 * check icon, so the avatar is not reloaded when selection changes.
 */
package com.bririlor.user.dialog

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.GoddessQuickCallBean
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class GoddessQuickCallAdapter(data: MutableList<GoddessQuickCallBean>) : BaseQuickAdapter<GoddessQuickCallBean, BaseViewHolder>(R.layout.adapter_goddess_quick_call, data) {
    /**
     * Only payloads[0] is checked, and only against the refresh-check token; any other first
     * payload leaves the row as the base call left it.
     */
    override fun convert(holder: BaseViewHolder, item: GoddessQuickCallBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val any = payloads[0]
        if (any == PAYLOADS_REFRESH_CHECK) {
            checkState(holder, item)
        }
    }

    /**
     * Full bind: it sets every view and ends with the same check-icon update that the payload path
     * uses.
     */
    override fun convert(holder: BaseViewHolder, item: GoddessQuickCallBean) {
        val avatarDef = R.drawable.icon_app_placeholder
        ImageLoader.loadImage(
                holder.getView<ImageView>(R.id.item_civ_avatar),
                item.avatar ?: "",
                placeholder = avatarDef,
                error = avatarDef
        )
        holder.setText(R.id.tv_name, item.name ?: "")
                .setText(R.id.tv_location, item.cityName ?: "")
        checkState(holder, item)

    }

    companion object {
        /**
         * The payload token that callers pass with a partial change notification to refresh only
         * the selection icon.
         */
        const val PAYLOADS_REFRESH_CHECK = 0x1
    }

    /**
     * It picks the selected or normal drawable from item.isSelected, so a row always shows the
     * item's current flag.
     */
    private fun checkState(holder: BaseViewHolder, item: GoddessQuickCallBean) {
        holder.setImageResource(R.id.iv_check, if (item.isSelected) R.drawable.iic_goddess_selected else R.drawable.iic_goddess_normal)
    }
}

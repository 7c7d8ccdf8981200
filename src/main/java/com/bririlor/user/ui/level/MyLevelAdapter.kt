/*
 * Fills each row of a user level list from one level entry. Row backgrounds alternate by position,
 * the level's numeric band picks one of four icon and background drawable pairs, and the level and
 * exp values are shown as text.
 */
package com.bririlor.user.ui.level

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.getToColor
import com.bririlor.service.model.UserLevelBean
import com.bririlor.user.R

class MyLevelAdapter : BaseQuickAdapter<UserLevelBean.Level, BaseViewHolder>(R.layout.item_my_level_layout) {
    override fun convert(holder: BaseViewHolder, item: UserLevelBean.Level) {
        // Even layout positions (0, 2, 4…) get the tinted color and odd positions get white, which
        // stripes the rows.
        val itemBg = 
        if (holder.layoutPosition % 2 == 0) getToColor(R.color.color_022b0084) else getToColor(R.color.color_white)
        holder.setBackgroundColor(R.id.item_ll_root_layout, itemBg)
        val level: Int = item.level
        var iconBg: Int = 0
        var icon: Int = 0
        // Each band maps to one drawable pair; for example, level 7 falls in 6..10 and gets the
        // level_2 icon and background. A level outside 1..1000, such as 0, matches no band, so
        // both ids stay 0 when they are passed to the setters.
        if (level in 1..5) {
            iconBg = R.drawable.icon_level_1_bg
            icon = R.drawable.icon_level_1_icon
        } else if (level in 6..10) {
            iconBg = R.drawable.icon_level_2_bg
            icon = R.drawable.icon_level_2_icon
        } else if (level in 11..15) {
            iconBg = R.drawable.icon_level_3_bg
            icon = R.drawable.icon_level_3_icon
        } else if (level in 16..1000) {
            iconBg = R.drawable.icon_level_4_bg
            icon = R.drawable.icon_level_4_icon
        }
        holder
            .setImageResource(R.id.item_iv_level_icon, icon)
            .setBackgroundResource(R.id.item_ll_level_layout, iconBg)
            .setText(R.id.item_tv_level, level.toString())
            .setText(R.id.item_tv_level_bean, item.exp.toString())

    }
}

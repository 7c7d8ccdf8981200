/*
 * Binds ranking rows from fourth place onward: avatar, rank number, name coloured by VIP status,
 * ID and a level badge. convert derives the rank from the item's position in the adapter's data,
 * and setLevel picks the badge drawables from the level.
 */
package com.bririlor.user.ui.me

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.toColor
import com.bririlor.service.model.RankInfo
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class RankingAdapter(data: MutableList<RankInfo>) :
    BaseQuickAdapter<RankInfo, BaseViewHolder>(R.layout.adapter_ranking, data) {
    override fun convert(holder: BaseViewHolder, item: RankInfo) {
        ImageLoader.loadImage(holder.getView<ImageView>(R.id.iv_cover), item.avatar)
        // The rank comes from the item's place in the backing list, not from a RankInfo field, so
        // index 2 shows 6.
        val index = getItemPosition(item)
        // 列表第一项的名次为 4
        val number = index + 4
        holder.setText(R.id.tv_number, "$number")
            .setText(R.id.tv_name, "${item.name}")
            .setTextColor(
                R.id.tv_name,
                if (item.isVip) R.color.color_ffff5969.toColor else R.color.color_ff333333.toColor
            )
            .setText(R.id.tv_id, "ID:${item.uid}")
            .setVisible(R.id.iv_vip_avatar_frame, item.isVip)
        setLevel(item, holder)
        // Only the last row keeps view_placeholder visible; every other row has it gone.
        holder.setGone(R.id.view_placeholder, index != data.size - 1)
    }

    /**
     * Level tiers: 1..5, 6..10, 11..15 and 16..1000 each map to one drawable pair. For example,
     * level 12 falls in 11..15 and uses the level_3 drawables.
     */
    private fun setLevel(item: RankInfo, holder: BaseViewHolder) {
        val level = item.level
        val levelBg: Int
        val levelIcon: Int
        when (level) {
            in 1..5 -> {
                levelBg = R.drawable.icon_level_1_bg
                levelIcon = R.drawable.icon_level_1_icon
            }

            in 6..10 -> {
                levelBg = R.drawable.icon_level_2_bg
                levelIcon = R.drawable.icon_level_2_icon
            }

            in 11..15 -> {
                levelBg = R.drawable.icon_level_3_bg
                levelIcon = R.drawable.icon_level_3_icon
            }

            in 16..1000 -> {
                levelBg = R.drawable.icon_level_4_bg
                levelIcon = R.drawable.icon_level_4_icon
            }

            else -> {
                // Levels outside 1..1000 get resource id 0 for both drawables. Levels of zero or
                // below also have the whole badge hidden below.
                levelBg = 0
                levelIcon = 0
            }
        }

        holder.setImageResource(R.id.item_iv_level_icon, levelIcon)
            .setBackgroundResource(R.id.item_ll_level_layout, levelBg)
            .setText(R.id.item_tv_level, "$level")
            .setGone(R.id.item_ll_level_layout, level <= 0)
    }
}

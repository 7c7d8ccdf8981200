/*
 * Binds a list of game name strings to image cells. getGameRes looks each name up in a fixed table
 * of eight names and uses the earth drawable for any other string.
 */
package com.bririlor.service.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.R

class GameAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_gift_game_layout) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setImageResource(R.id.iv_game, getGameRes(item))
    }


    /**
     * Names must match exactly; a name with extra spaces gets the earth image.
     */
    private fun getGameRes(name: String): Int {
        return when (name) {
            "地球" -> R.drawable.game_earth
            "火星" -> R.drawable.game_mars
            "海王星" -> R.drawable.game_neptune
            "木星" -> R.drawable.game_jupiter
            "金星" -> R.drawable.game_venus
            "水星" -> R.drawable.game_mercury
            "土星" -> R.drawable.game_saturn
            "天王星" -> R.drawable.game_uranus
            else -> R.drawable.game_earth
        }
    }
}

/*
 * Binds each goddess guide step to a row with its title, an optional description and a guide
 * button, and picks the button style from the step id and its finished flag. The companion
 * constants are the step ids compared with item.id.
 */
package com.bririlor.user.ui.me

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.service.model.GoddessStepBean
import com.bririlor.user.R

class GoddessAdapter(data: MutableList<GoddessStepBean>?) :
    BaseQuickAdapter<GoddessStepBean, BaseViewHolder>(
        R.layout.adapter_godess, data
    ) {
    companion object {
        const val user_info = 0
        const val up_video = 1
        const val set_seduce = 2
        const val set_often = 3
        const val set_beauty = 4
        const val open_push_tip = 5
        const val open_quick_mode = 6
        const val video_call = 7
    }

    override fun convert(holder: BaseViewHolder, item: GoddessStepBean) {
        try {
            holder.setText(R.id.tv_name,item.title)
                .setText(R.id.tv_des,item.des)
                .setGone(R.id.tv_des, StringUtils.isEmpty(item.des))
                .setText(R.id.tv_guide,item.btn)
            // Steps that can be completed show a finished style once done
            when(item.id){
                // Only these five ids change style with isFinish: a finished step gets the pale
                // pink background with pink text, an unfinished one the solid background with
                // white text.
                user_info,up_video,set_seduce,set_often,open_quick_mode->{
                    holder.setBackgroundResource(R.id.tv_guide,if (item.isFinish) R.drawable.bg_corner_radius_3dff83a4_12_00000000_1 else R.drawable.bg_corner_radius_ffff4878_12)
                        .setTextColorRes(R.id.tv_guide,if (item.isFinish) R.color.color_ffff83a4 else R.color.color_white)
                }
                else->{
                    // Ids 4, 5 and 7, and any unknown id, always keep the solid active style, so a
                    // finished set_beauty step still shows white text.
                    holder.setBackgroundResource(R.id.tv_guide, R.drawable.bg_corner_radius_ffff4878_12)
                        .setTextColorRes(R.id.tv_guide,  R.color.color_white)
                }
            }
        }catch (e:Exception){}

    }
}

/*
 * Binds each welfare task to a row with cover and prize images, name, prize amount, requirement
 * text and a guide button. The button's label, text color and background come from the task
 * status. For unfinished tasks the label is picked from the task id by matchGuideTxt.
 */
package com.bririlor.user.ui.me

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.getToColor
import com.bririlor.service.model.WelfareTaskBean
import com.bririlor.service.utils.ImageLoader
import com.bririlor.user.R

class WelfareTaskAdapter(data: MutableList<WelfareTaskBean>) : BaseQuickAdapter<WelfareTaskBean, BaseViewHolder>(R.layout.adapter_item_welfare_task, data) {

    /**
     * convert styles only these three statuses; any other status leaves tv_guide as it was when a
     * recycled view was last bound.
     */
    companion object{
        // 任务状态 0-未完成 1-未领取 2-已完成
        const val task_status_undone = 0
        const val task_status_unReceive = 1
        const val task_status_done = 2
    }

    override fun convert(holder: BaseViewHolder, item: WelfareTaskBean) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_cover)
        // Both images keep their url as a view tag under their own id and skip reloading a url
        // already shown; the prize image shows the placeholder while loading and on error.
        if (!StringUtils.equals(ivIcon.getTag(R.id.iv_cover) as? String, item.icon)) {
            ImageLoader.loadImage(ivIcon, item.icon)
            ivIcon.setTag(R.id.iv_cover, item.icon)
        }

        val ivPrize = holder.getView<ImageView>(R.id.iv_prize)
        if (!StringUtils.equals(ivPrize.getTag(R.id.iv_prize) as? String, item.prizeIcon)) {
            ImageLoader.loadImage(
                ivPrize,
                item.prizeIcon,
                placeholder = R.drawable.icon_app_placeholder,
                error = R.drawable.icon_app_placeholder
            )
            ivPrize.setTag(R.id.iv_prize, item.prizeIcon)
        }


        holder.setText(R.id.tv_name,item.name ?: "")
            .setText(R.id.tv_prize,"+${item.prizeCnt}${item.prizeName}")
            .setText(R.id.tv_need,item.description ?: "")

        when(item.status){
            task_status_undone ->{
                holder.setText(R.id.tv_guide,matchGuideTxt(item.id))
                    .setTextColor(R.id.tv_guide,getToColor(R.color.color_ffff5969))
                    .setBackgroundResource(R.id.tv_guide,R.drawable.bg_gradual_ff5969_16_1)
            }
            task_status_unReceive ->{
                holder.setText(R.id.tv_guide,"领取")
                    .setTextColor(R.id.tv_guide,getToColor(R.color.color_ffff5969))
                    .setBackgroundResource(R.id.tv_guide,R.drawable.bg_gradual_ff5969_16_1)
            }
            task_status_done ->{
                holder.setText(R.id.tv_guide,"已完成")
                    .setTextColor(R.id.tv_guide,getToColor(R.color.color_ff999999))
                    .setBackgroundResource(R.id.tv_guide,R.drawable.bg_gradual_f6f6f6_16_1)
            }
        }

    }

    /**
     * The item id is the task id plus the position, e.g. id 3 at position 2 gives 5.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id.toLong() + position
    }

    /**
     * Ids 1 to 8 each map to their own action label, and any other id gets the generic label.
     */
    private fun matchGuideTxt(id: Int): String{
        return when(id){
            1 -> "去完善"
            2 -> "去上传"
            3 -> "去速配"
            4 -> "去绑定"
            5 -> "去发布"
            6 -> "去搭讪"
            7 -> "去充值"
            8 -> "去视频"
            else -> "去完成"
        }
    }

}

/*
 * Binds home list rows of HomeIndexItemBean into views of a caller-supplied layout, with load-more
 * support from the base adapter. A full bind runs a chain of per-field setters, and most of the
 * view styling depends on whether the current user is an anchor according to AppManager. A partial
 * bind, chosen by the payload constants, refreshes only the accost buttons or the name, so a row
 * can be updated without reloading its avatar. Most setters wrap their view calls in try/catch, so
 * a failing view does not stop the rest of the row from binding.
 */
package com.bririlor.home.ui

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setVisible
import com.bririlor.home.R
import com.bririlor.service.model.HomeIndexItemBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.RoundedCornersCropType

/**
 * 首页公共列表适配器
 */
class HomeCommonAdapter(layoutResId: Int) :
    BaseQuickAdapter<HomeIndexItemBean, BaseViewHolder>(layoutResId, null), LoadMoreModule {

    /**
     * Payload codes for partial updates, passed when notifying a single changed item.
     */
    companion object {
        const val PAYLOADS_ACCOST_STATUS = 1
        const val PAYLOADS_REMARKS_NAME = 2
    }

    /**
     * Only the first payload is read, and codes other than the two constants leave the row as it
     * is.
     */
    override fun convert(holder: BaseViewHolder, item: HomeIndexItemBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        when (payloads[0]) {
            PAYLOADS_ACCOST_STATUS -> {
                setAccostStatus(holder, item)
            }
            PAYLOADS_REMARKS_NAME -> {
                holder.setText(R.id.item_tv_name, item.name ?: "")
            }
        }
    }

    /**
     * Full bind: avatar, age, city, signature, level, job, accost and restriction state, then
     * name, badges and the call icon.
     */
    override fun convert(holder: BaseViewHolder, item: HomeIndexItemBean) {
        setAvatar(item, holder)
        setAge(item, holder)
        setCity(holder, item)
        setSignature(holder, item)
        setLevel(item, holder)
        setJob(item, holder)
        setAccostStatus(holder, item)
        setAccStatus(holder, item)
        try {
            holder.setText(R.id.item_tv_name, item.name ?: "")
        } catch (e: Exception) {
        }
        try {
            holder.setVisible(R.id.iv_vip_flag, false)
        } catch (e: Exception) {
        }
        try {
            holder.setVisible(R.id.item_tv_online_status, item.isOnline)
        } catch (e: Exception) {
        }
        try {
            holder.setGone(R.id.item_iv_real_person_icon, item.zhenrenAuth != 1)
        } catch (e: Exception) {
        }
        // 主播显示通话标签
        try {
            // The call icon shows only when the current user is an anchor and the row is an online
            // non-anchor user; otherwise it is gone.
            val callVideo = holder.getView<ImageView>(R.id.item_iv_call_video)
            if (AppManager.isAnchor() && !item.isAnchor && item.isOnline) {
                callVideo.setVisible(true)
            } else {
                callVideo.setGone(true)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * An aac_state of 0 hides the restriction label, and any other value shows it with fixed text;
     * unlike the other setters this call has no try/catch.
     */
    private fun setAccStatus(holder: BaseViewHolder, item: HomeIndexItemBean) {
        if (0 == item.aac_state) {
            holder.setGone(R.id.item_tv_black_status, true)
        } else {
            holder.setGone(R.id.item_tv_black_status, false)
            holder.setText(R.id.item_tv_black_status, "小黑屋中")
        }
    }

    /**
     * Anchors never see the job row; other users see it only when job is non-empty.
     */
    private fun setJob(item: HomeIndexItemBean, holder: BaseViewHolder) {
        try {
            if (AppManager.isAnchor()) {
                holder.setGone(R.id.item_ll_job_layout, true)
            } else {
                holder.setText(R.id.item_tv_job, item.job ?: "")
                    .setGone(R.id.item_ll_job_layout, TextUtils.isEmpty(item.job))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Anchors see a tiered level badge; for example, level 7 falls in 6..10 and gets the
     * second-tier icon and background.
     */
    private fun setLevel(item: HomeIndexItemBean, holder: BaseViewHolder) {
        try {
            if (AppManager.isAnchor()) {
                val level = item.level
                var levelIconBg = 0
                var levelIcon = 0
                // Levels outside 1..1000 match no branch, so both resource ids stay 0.
                when (level) {
                    in 1..5 -> {
                        levelIconBg = R.drawable.icon_level_1_bg
                        levelIcon = R.drawable.icon_level_1_icon
                    }
                    in 6..10 -> {
                        levelIconBg = R.drawable.icon_level_2_bg
                        levelIcon = R.drawable.icon_level_2_icon
                    }
                    in 11..15 -> {
                        levelIconBg = R.drawable.icon_level_3_bg
                        levelIcon = R.drawable.icon_level_3_icon
                    }
                    in 16..1000 -> {
                        levelIconBg = R.drawable.icon_level_4_bg
                        levelIcon = R.drawable.icon_level_4_icon
                    }
                }
                // The badge text is the raw level, and the whole badge is hidden when level is 0
                // or below.
                holder.setImageResource(R.id.item_iv_level_icon, levelIcon)
                    .setBackgroundResource(R.id.item_ll_level_layout, levelIconBg)
                    .setText(R.id.item_tv_level, level.toString())
                    .setGone(R.id.item_ll_level_layout, level <= 0)
            } else {
                holder.setGone(R.id.item_ll_level_layout, true)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The text is always filled first, then hidden for anchors and shown for everyone else.
     */
    private fun setSignature(holder: BaseViewHolder, item: HomeIndexItemBean) {
        try {
            holder.setText(R.id.item_tv_signature, item.signature ?: "")
            if (AppManager.isAnchor()) {
                holder.setGone(R.id.item_tv_signature, true)
            } else {
                holder.setVisible(R.id.item_tv_signature, true)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Both city views get the same text, with the fixed fallback when cityName is null or empty.
     */
    private fun setCity(holder: BaseViewHolder, item: HomeIndexItemBean) {
        try {
            holder.setText(R.id.item_tv_city, if (TextUtils.isEmpty(item.cityName)) "未知" else item.cityName)
            holder.setText(R.id.item_tv_city1, if (!TextUtils.isEmpty(item.cityName)) item.cityName else "未知")
            // In anchor mode only the first city layout shows; the second layout is gone in both
            // branches.
            if (AppManager.isAnchor()) {
                holder.setVisible(R.id.ll_city_layout, true).setGone(R.id.ll_city_layout1, true)
            } else {
                holder.setGone(R.id.ll_city_layout, true).setGone(R.id.ll_city_layout1, true)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A gender of 1 picks the boy icon and any other value the girl icon, set as the background,
     * not the image.
     */
    private fun setAge(item: HomeIndexItemBean, holder: BaseViewHolder) {
        try {
            val isBoy = item.gender == 1
            val icon = if (isBoy) R.drawable.icon_gender_boy else R.drawable.icon_gender_girl
            holder.setBackgroundResource(R.id.iv_woman, icon)
            holder.setText(R.id.item_tv_age, item.age.toString())
        } catch (e: Exception) {
        }
    }

    /**
     * The gender-based default avatar serves as both placeholder and error image, and a null
     * avatar loads an empty string so the default appears.
     */
    private fun setAvatar(item: HomeIndexItemBean, holder: BaseViewHolder) {
        try {
            val avatarDef = if (item.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
            ImageLoader.loadRoundedCorners(
                holder.getView<ImageView>(R.id.item_civ_avatar),
                any = item.avatar ?: "",
                radius = 6.dp2px,
                cropType = RoundedCornersCropType.TOP_LEFT,
                error = avatarDef,
                placeholder = avatarDef
            )
        } catch (e: Exception) {
        }
    }

    /** 设置搭讪状态  */
    private fun setAccostStatus(holder: BaseViewHolder, item: HomeIndexItemBean) {
        // Before a strike-up the accost button shows and the chat button is hidden; afterwards
        // they swap, and payload 1 reruns only this step.
        try {
            if (!item.isStrikeup) {
                holder.setVisible(R.id.item_iv_accost, true).setGone(R.id.item_iv_chat, true)
            } else {
                holder.setGone(R.id.item_iv_accost, true).setVisible(R.id.item_iv_chat, true)
            }
        } catch (e: Exception) {
        }
    }

}

/*
 * Binds feed items (posts with video, one image or several images) into one RecyclerView, choosing
 * the row layout from the item type and the button set from the list mode given as type. A full
 * bind in the no-payload convert sets visibility, user info, likes, accost state, content, media
 * and comment count. The payload convert redraws only the part named by the first payload after a
 * notifyItemChanged call. Image taps in a row's nested grid reach the outer code through
 * onDynamicItemChildClickListener, which must be set before binding for the taps to be forwarded.
 */
package com.bririlor.user.dynamic

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.bririlor.common.ext.dateStringFormat
import com.bririlor.common.ext.formatBigNum
import com.bririlor.common.ext.getDp2px
import com.bririlor.common.ext.getToColor
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.view.DividerGridItemDecoration
import com.bririlor.common.view.ExpandableTextView
import com.bririlor.service.Router
import com.bririlor.service.model.UserDynamicBean
import com.bririlor.service.model.vo.UserDynamicItemVo
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.view.TextImageView
import com.bririlor.user.R

/**
 * 动态公用
 */
class DynamicCommonAdapter(val mContext: Context, val type: Int):BaseMultiItemQuickAdapter<UserDynamicItemVo,BaseViewHolder>(null){
    /**
     * Holds the content text width, read from the first text view whose width is nonzero and
     * reused for every later row. It stays 0, and is read again, while the view has not been laid
     * out yet.
     */
    private var mEtvWidth = 0
    /**
     * One shared decoration adds a transparent 8dp gap between grid cells. setImage removes it
     * before adding it, so a recycled grid carries it exactly once.
     */
    private val divider = DividerGridItemDecoration(Color.TRANSPARENT,getDp2px(8),getDp2px(8))

    /**
     * Values 1 to 3 are list modes passed as type, and values 1 to 5 are payload codes for the
     * partial convert. The two groups overlap in value and are told apart only by where they are
     * used.
     */
    companion object {
        const val TYPE_DYNAMIC_NEW = 1

        const val TYPE_DYNAMIC_FOLLOW = 2

        const val TYPE_DYNAMIC_USER = 3


        const val TYPE_PAYLOADS_LIKE_NUMBER = 1

        const val PAYLOADS_ACCOST_STATUS = 2

        const val PAYLOADS_REMARKS_NAME = 3

        const val TYPE_PAYLOADS_LIKE = 4

        const val TYPE_PAYLOADS_COMMENT = 5
    }

    /**
     * The video row, and the single-image and multi-image rows.
     */
    init {
        addItemType(UserDynamicItemVo.TYPE_VIDEO, R.layout.item_dynamic_video_layout)
        addItemType(UserDynamicItemVo.TYPE_TXT_ANY_ONE_IMAGE, R.layout.item_dynamic_txt_any_one_image_layout)
        addItemType(UserDynamicItemVo.TYPE_TXT_ANY_MULTI_IMAGE, R.layout.item_dynamic_txt_any_multi_image_layout)
    }

    /**
     * Only payloads[0] is checked, so other payloads in the same batch are ignored. A payload must
     * equal one of the Int codes, and any other value updates nothing.
     */
    override fun convert(holder: BaseViewHolder, item: UserDynamicItemVo,payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val payload = payloads[0]
        if(payload == TYPE_PAYLOADS_LIKE_NUMBER) {
            holder.setText(R.id.item_tv_like_count, formatBigNum(item.dynamicBean.likeNum.toString()))
        }else if(payload == TYPE_PAYLOADS_LIKE){
            setLikeStatus(holder,item.dynamicBean)
        }
        else if(payload == TYPE_PAYLOADS_COMMENT){
            setComment(holder,item.dynamicBean)
        }else if(payload == PAYLOADS_ACCOST_STATUS){
            // User mode never shows accost or chat in a full bind, so this refresh is skipped
            // there as well.
            if(type != TYPE_DYNAMIC_USER) setAccostStatus(holder,item.dynamicBean)
        }else if(payload == PAYLOADS_REMARKS_NAME){
            holder.setText(R.id.item_tv_name, item.dynamicBean.userName?:"")//备注名称
        }
    }
    override fun convert(holder: BaseViewHolder, item: UserDynamicItemVo) {
        val data = item.dynamicBean
        val uid = data.uid
        // New and Follow modes hide chat, accost and more on the viewer's own posts and always
        // hide delete. User mode always hides chat and accost and shows delete only on the
        // viewer's own posts. Any other type leaves these views as a recycled holder last had
        // them.
        when (type) {
            TYPE_DYNAMIC_NEW -> {
                holder.setGone(R.id.item_ll_age_layout,false)
                    .setGone(R.id.item_iv_chat, AppManager.uid == uid)
                    .setGone(R.id.item_iv_accost,AppManager.uid == uid)
                    .setGone(R.id.item_iv_delete,true)
                    .setGone(R.id.iv_more,AppManager.uid == uid)
            }
            TYPE_DYNAMIC_FOLLOW -> {
                holder.setGone(R.id.item_ll_age_layout,false)
                    .setGone(R.id.item_iv_chat, AppManager.uid == uid)
                    .setGone(R.id.item_iv_accost,AppManager.uid == uid)
                    .setGone(R.id.item_iv_delete,true)
                    .setGone(R.id.iv_more,AppManager.uid == uid)
            }
            TYPE_DYNAMIC_USER -> {
                holder.setGone(R.id.item_ll_age_layout,false)
                    .setGone(R.id.item_iv_chat, true)
                    .setGone(R.id.item_iv_accost,true)
                    .setGone(R.id.item_iv_delete,uid != AppManager.uid)
                    .setGone(R.id.iv_more,AppManager.uid == uid)
            }
            else -> {
            }
        }
        holder.setText(R.id.item_tv_name, data.userName?:"")//备注名称
        // Gender 1 gets the boy avatar as placeholder and error image. Any other value, including
        // unset, gets the girl one.
        var defaultAvatarResId = if(data.gender == 1)R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        ImageLoader.loadImage(holder.getView(R.id.item_civ_avatar),data.avatar,placeholder = defaultAvatarResId,error = defaultAvatarResId)
        // Only VIP users with gender 1 get the red name color, the VIP flag and the avatar frame.
        // The woman's flag shows only for VIP users with gender 2. The real-person icon shows only
        // when zhenrenAuth is 1.
        holder.setBackgroundResource(R.id.iv_woman,if(data.gender == 1) R.drawable.icon_gender_boy else R.drawable.icon_gender_girl)
            .setText(R.id.item_tv_age,data.age.toString())
            .setTextColor(R.id.item_tv_name,if(data.isVip && data.gender == 1) getToColor(R.color.color_ffff5969) else getToColor(R.color.color_ff333333))
            .setVisible(R.id.iv_vip_flag,data.isVip && data.gender == 1)//VIP标记
            .setGone(R.id.iv_vip_flag_woman,!data.isVip || data.gender != 2)//VIP标记
            .setVisible(R.id.iv_vip_avatar_frame,data.isVip && data.gender == 1)//VIP头像框
            .setGone(R.id.item_iv_real_person,data.zhenrenAuth != 1)
            .setText(R.id.item_tv_user_info,
                if(!TextUtils.isEmpty(data.cityName)) data.cityName + " | "+ dateStringFormat(data.createdAt) else dateStringFormat(data.createdAt)
            )
        // This runs after the visibility block, so in modes 1 and 2 the accost and chat visibility
        // follows isStrikeup for other users' posts; the user's own posts keep the uid-based setting.
        setLikeStatus(holder,data)
        if(type != TYPE_DYNAMIC_USER && AppManager.uid != uid) setAccostStatus(holder,data)
        // The one-image and multi-image rows bind the same way here and differ only inside
        // setImage by view type.
        when (holder.itemViewType) {
            UserDynamicItemVo.TYPE_TXT_ANY_MULTI_IMAGE -> {
                setContentText(holder,data)
                setImage(holder,data)
            }
            UserDynamicItemVo.TYPE_TXT_ANY_ONE_IMAGE -> {
                setContentText(holder,data)
                setImage(holder,data)
            }
            UserDynamicItemVo.TYPE_VIDEO -> {
                //视频
                setContentText(holder,data)
                val view = holder.getView<QMUIRadiusImageView>(R.id.item_qmui_iv_cover)
                // The cover image is loaded from the video field.
                ImageLoader.loadImage(view, data.video?:"",placeholder = R.drawable.icon_image_placeholder,error = R.drawable.icon_image_placeholder)
                // Taps within 400 ms are dropped, and an id of 0 or less opens nothing.
                setNoRepeatClick(view, interval = 400L){
                    if(data.id <= 0)return@setNoRepeatClick
                    Router.startDynamicPreviewVideo(data.id.toString())
                }
            }
        }
        setComment(holder,data)
    }

    /**
     * The count is shown raw, unlike the like count, which goes through formatBigNum.
     */
    private fun setComment(holder: BaseViewHolder, data: UserDynamicBean) {
        val view = holder.getView<TextImageView>(R.id.tiv_comment)
        view.setText(data.commentNum.toString())
    }

    /**
     * Both layout managers refuse vertical scrolling, so the nested list takes its full height and
     * the feed does the scrolling. The layout manager and the adapter are built anew on every
     * bind.
     */
    private fun setImage(holder: BaseViewHolder, data: UserDynamicBean) {
        val list = data.image
        val recycler = holder.getView<RecyclerView>(R.id.item_multi_rcv_photos)
        when (holder.itemViewType) {
            UserDynamicItemVo.TYPE_TXT_ANY_ONE_IMAGE -> {
                recycler.layoutManager = object : LinearLayoutManager(mContext,  RecyclerView.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {return false}
                }
            }
            UserDynamicItemVo.TYPE_TXT_ANY_MULTI_IMAGE -> {
                // Two or four images give 2 columns (for example, 4 images make a 2x2 grid). Any
                // other count gives 3, so 5 images fill one row of 3 and one row of 2.
                val spanCount = when(list.size){
                    2,4 ->  2
                    else -> 3
                }
                recycler.removeItemDecoration(divider)
                recycler.addItemDecoration(divider)
                recycler.layoutManager = object : GridLayoutManager(mContext, spanCount, RecyclerView.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {return false}
                }
            }
        }
        val rcvAdapter = MultiImageAdapter(list)
        rcvAdapter.addChildClickViewIds(R.id.item_qmui_iv_img)
        // The position passed on is the image's index in the nested list, not the feed position.
        // Nothing happens while the listener is null.
        rcvAdapter.setOnItemChildClickListener { _, view, position -> onDynamicItemChildClickListener?.onItemChildClick(rcvAdapter,view,position) }
        recycler.adapter = rcvAdapter
    }

    private fun setContentText(holder: BaseViewHolder, data: UserDynamicBean) {
        val textView = holder.getView<ExpandableTextView>(R.id.item_tv_content)
        val content = data.content ?: ""
        // Tags the view with the row's current layout position each time it is bound.
        textView.tag = holder.layoutPosition
        if (mEtvWidth == 0) mEtvWidth = textView.width
        textView.updateForRecyclerView(content, mEtvWidth,  0)
        // Null or empty content hides the text view entirely.
        holder.setGone(R.id.item_tv_content,TextUtils.isEmpty(content ))//内容
    }

    /**
     * 设置搭讪状态
     *
     * @param holder
     * @param item
     */
    private fun setAccostStatus(holder: BaseViewHolder, item: UserDynamicBean) {
        // Exactly one of accost or chat is shown: accost before the user has accosted, chat after.
        // Both branches set the same chat icon.
        if (!item.isStrikeup) {
            //未搭讪
            holder.setVisible(R.id.item_iv_accost, true)
                .setGone(R.id.item_iv_chat, true)
                .setImageResource(R.id.item_iv_chat, R.drawable.icon_home_chat_yellow_1)//开面聊按钮
        } else {
            holder.setGone(R.id.item_iv_accost, true)
                .setVisible(R.id.item_iv_chat, true)
                .setImageResource(R.id.item_iv_chat, R.drawable.icon_home_chat_yellow_1)//开面聊按钮
        }
    }

    /**
     * 设置点赞
     *
     * @param holder
     * @param item
     */
    private fun setLikeStatus(holder: BaseViewHolder, item: UserDynamicBean) {
        val icon = holder.getView<LottieAnimationView>(R.id.item_lav_like_icon)
        // Jumps the Lottie icon to its last frame for liked and its first frame for not liked,
        // without playing the animation.
        icon.progress = if(item.isLike) 1.000f else 0.000f
        holder.setText(R.id.item_tv_like_count, formatBigNum(item.likeNum.toString()))
    }

    /**
     * Receives taps on images in every row's nested grid, together with that grid's adapter.
     */
    var onDynamicItemChildClickListener: OnDynamicItemChildClickListener? = null
    /**
     * Returns this adapter, so the call can be chained.
     */
    fun setOnDynamicItemChildClickListener(value: OnDynamicItemChildClickListener?) = apply { onDynamicItemChildClickListener = value }

    interface OnDynamicItemChildClickListener {
        fun onItemChildClick(adapter: MultiImageAdapter, view: View, position: Int)
    }
}

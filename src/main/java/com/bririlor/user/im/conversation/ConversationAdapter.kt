/*
 * Binds chat messages from the IM library into a multi-type list, with one layout for each message
 * kind and direction. Each row passes through convert. convert fills the shared avatar and time
 * views in setCommonData, then calls the binder that matches the view type. Most binders end in
 * sentStatus, which shows sending, failed or read state on outgoing rows and the voice-unread
 * badge on incoming rows. A payload bind with TYPE_SENT_STATUS refreshes only that status. Voice
 * rows share one lazily built AudioPlayer: the playing row's animation view travels in the
 * player's extra map so status callbacks can start or reset it, and the host calls stopVoice and
 * release when done.
 */
package com.bririlor.user.im.conversation

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.bririlor.common.ext.dateString
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.toColor
import com.bririlor.common.ext.isNumeric
import com.bririlor.common.ext.second2Str
import com.bririlor.common.ext.setGone
import com.bririlor.service.Router
import com.bririlor.service.core.IMCore
import com.bririlor.service.model.im.IMCustomCallDurationMessage
import com.bririlor.service.model.im.IMCustomCancelInviteMessage
import com.bririlor.service.model.im.IMCustomConversationGiftMessage
import com.bririlor.service.model.im.IMCustomDenyInviteMessage
import com.bririlor.service.model.im.IMCustomIncomeMessage
import com.bririlor.service.model.im.IncomeBean
import com.bririlor.service.model.im.TextMessageExtraLikeBean
import com.bririlor.service.model.vo.ConversationItemVo
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.AudioPlayer
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.fromJson
import com.bririlor.user.BuildConfig
import com.bririlor.user.R
import de.hdodenhof.circleimageview.CircleImageView
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.RecallNotificationMessage
import io.rong.message.TextMessage
import java.util.LinkedHashMap
import com.bririlor.service.utils.ToastUtils

/**
 * mContext is used to finish the host Activity when a like sender's name is tapped, and to play
 * audio. The adapter starts with a null data list, so rows appear only once data is set.
 */
class ConversationAdapter constructor(val mContext :Context):BaseMultiItemQuickAdapter<ConversationItemVo, BaseViewHolder>(null){
    companion object{
        /**
         * Payload value for a partial rebind: notifying an item with it rebinds only the status
         * views, leaving avatar and content untouched.
         */
        const val TYPE_SENT_STATUS = 1
        /**
         * Fallback captions for cancel, deny and call-finish rows, used when the message bean has
         * no sendMsg or receiveMsg for the row's direction.
         */
        const val CANCEL_INVITE = "已取消"
        const val DENY_INVITE = "已拒绝"
        const val CALL_FINISH = "通话已结束"
    }

    var isVip = false
    /**
     * Display mode read during binding. Mode 3 switches text rows to the alternate containers
     * (cl_msg, tv_msg), and mode 4 swaps one side's avatar for the launcher icon depending on
     * AppManager.isCustomer. Rows bound before a change keep the old look until they are rebound.
     */
    var _gender: Int = 0
    /**
     * Animation view of the voice row most recently started. playVoice resets it before starting
     * another row, and release clears it.
     */
    private var currentLav: LottieAnimationView? = null

    /**
     * Each kind has a sent and a received type (1/2, 3/4, 7/8, 9/10, 12/13, 14/15, 16/17), while
     * income notices have only a received one (11). convert dispatches on the same numbers, so a
     * new kind needs both an entry here and a branch there.
     */
    init {
        addItemType(1, R.layout.item_conversation_text_sent)
        addItemType(2, R.layout.item_conversation_text_receive)
        addItemType(3, R.layout.item_conversation_image_sent)
        addItemType(4, R.layout.item_conversation_image_receive)
        addItemType(7, R.layout.item_conversation_voice_sent)
        addItemType(8, R.layout.item_conversation_voice_receive)
        addItemType(9, R.layout.item_conversation_gift_sent)
        addItemType(10, R.layout.item_conversation_gift_receive)
        addItemType(11, R.layout.item_conversation_income_notify_receive)
        addItemType(12, R.layout.item_conversation_cancel_invite_sent)
        addItemType(13, R.layout.item_conversation_cancel_invite_receive)
        addItemType(14, R.layout.item_conversation_deny_invite_sent)
        addItemType(15, R.layout.item_conversation_deny_invite_receive)
        addItemType(16, R.layout.item_conversation_call_finish_sent)
        addItemType(17, R.layout.item_conversation_call_finish_receive)
    }


    /**
     * Partial bind, reached when the item is notified with payloads. Only the first payload is
     * examined, and only TYPE_SENT_STATUS does anything. An item without a message returns before
     * any view changes.
     */
    override fun convert(holder: BaseViewHolder, item: ConversationItemVo, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val any = payloads[0]
        val message = item.message?:return
        // Direction decides whether sentStatus shows outgoing send state or the incoming
        // voice-unread badge.
        val isReceive = message.messageDirection == Message.MessageDirection.RECEIVE
        when(any){
            TYPE_SENT_STATUS->{
                sentStatus(holder,item,isReceive)
            }
        }
    }

    /**
     * Full bind: the common header is always filled first, then the content binder for the view
     * type runs. A view type with no branch here gets only the common data.
     */
    override fun convert(holder: BaseViewHolder, item: ConversationItemVo) {
        val message = item.message
        val isReceive = message.messageDirection == Message.MessageDirection.RECEIVE
        setCommonData(holder, item, message, isReceive)
        when (holder.itemViewType) {
            1, 2 -> text(holder, item, message, isReceive)
            3, 4 -> image(holder, item, message, isReceive)
            7, 8 -> voice(holder, item, message, isReceive)
            9, 10 -> gift(holder, item, message, isReceive)
            11 -> incomeNotify(holder, item, message, isReceive)
            12, 13 -> cancelInvite(holder, item, message, isReceive)
            14, 15 -> denyInvite(holder, item, message, isReceive)
            16, 17 -> callFinish(holder, item, message, isReceive)
        }
    }

    /**
     * Fills the views shared by many layouts. It looks each one up with getViewOrNull, so layouts
     * lacking a view are skipped.
     */
    private fun setCommonData(holder: BaseViewHolder, item: ConversationItemVo, message: Message, isReceive: Boolean) {
        holder.getViewOrNull<CircleImageView>(R.id.item_civ_avatar)?.let {
            val placeholder = when(_gender){
                1-> R.drawable.ic_launcher_round
                2-> R.drawable.ic_launcher_round
                3-> R.drawable.ic_launcher_round
                4-> R.drawable.ic_launcher_round
                else->R.drawable.ic_launcher_round
            }
            // url is either a drawable id or the item's avatar URL. In mode 4, a non-customer sees
            // the other party's avatar (received rows) as the launcher icon, and a customer sees
            // their own avatar (sent rows) that way. In every other mode, both sides load
            // item.avatarUrl.
            val url = when{
                _gender == 4 && !AppManager.isCustomer -> {
                    if (isReceive) R.drawable.ic_launcher_round else item.avatarUrl
                }
                _gender == 4 && AppManager.isCustomer -> {
                    if (!isReceive) R.drawable.ic_launcher_round else item.avatarUrl
                }
                else -> item.avatarUrl
            }
            ImageLoader.loadImage(it,url,error = placeholder)
        }
        // The two containers are exclusive: mode 3 hides cl_txt_msg and shows cl_msg, and any
        // other mode does the reverse.
        holder.getViewOrNull<ConstraintLayout>(R.id.cl_txt_msg)?.setGone(_gender == 3)
        holder.getViewOrNull<ConstraintLayout>(R.id.cl_msg)?.setGone(_gender != 3)
        // item_tv_time is the header timestamp and appears only when item.isShowTime is set.
        // tv_time, inside the alternate container, always gets the text.
        holder.getViewOrNull<TextView>(R.id.item_tv_time)?.run {
            text = message.sentTime.dateString()
            setGone(!item.isShowTime)
        }
        holder.getViewOrNull<TextView>(R.id.tv_time)?.run {
            text = message.sentTime.dateString()
        }
    }

    /**
     * Renders a text message, either as plain content or, for a like payload in extra, as a
     * tappable sender name followed by the message. It then refreshes the send status and the
     * income label.
     */
    private fun text(holder: BaseViewHolder, item: ConversationItemVo, message: Message, isReceive: Boolean) {
        val textMessage = (message.content as? TextMessage)?:return
        // Mode 3 writes into the alternate container's tv_msg, matching the container made visible
        // in setCommonData.
        val tvContent = if (_gender == 3){
            holder.getView<TextView>(R.id.tv_msg)
        }else{
            holder.getView<TextView>(R.id.item_tv_content)
        }
        val extra = textMessage.extra
        if (!TextUtils.isEmpty(extra)){
            try {
                // Detection is a substring test on the raw JSON, so only extra with `type":"like`
                // written without spaces takes this branch. Any other extra shows the plain
                // content.
                if (extra.contains("type\":\"like")){
                    val likeBean = fromJson<TextMessageExtraLikeBean>(extra, TextMessageExtraLikeBean::class.java)
                    val spanBuilder = SpannableStringBuilder()
                    val name = likeBean.name?:""
                    val uid = likeBean.uid?:""
                    val msg = likeBean.msg?:""
                    val avatar = likeBean.avatar?:""
                    // Only the name is clickable and colored. For example, name "A" and msg "
                    // liked you" give "A liked you" with just "A" reacting to taps.
                    val clickableSpan = SpannableString(name)
                    clickableSpan.setSpan(object : ClickableSpan(){
                        override fun onClick(widget: View) {
                            // A non-numeric uid stops navigation. Debug builds also show the bad
                            // uid in a toast.
                            if (!isNumeric(uid)){
                                if (BuildConfig.DEBUG) {
                                    ToastUtils.showShort( "uid: $uid 不是数字类型")
                                }
                                return
                            }
                            (mContext as? Activity)?.finish()
                            // The host Activity, when mContext is one, is finished before the
                            // conversation with uid is opened.
                            Router.startConversation(uid, avatar, name, 1)
                        }

                    },0,clickableSpan.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    clickableSpan.setSpan(ForegroundColorSpan(R.color.color_ff68a9ff.toColor),0,clickableSpan.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spanBuilder.append(clickableSpan)
                    spanBuilder.append(msg)
                    // LinkMovementMethod is what lets the ClickableSpan receive taps. Without it
                    // the name would be colored but inert.
                    tvContent.movementMethod = LinkMovementMethod.getInstance()
                    tvContent.text =spanBuilder
                }else tvContent.text = textMessage.content?:""
            } catch (e: Exception) {
                // Any failure while parsing or building the like text falls back to the plain
                // content and logs the raw extra.
                e.printStackTrace()
                tvContent.text = textMessage.content?:""
                LogServer.e("ConversationAdapter的text()发生异常","textMessage.extra to json :$extra")
            }
        }else tvContent.text = textMessage.content?:""
        sentStatus(holder, item, isReceive)
        // Hidden first so a recycled row never keeps an old label. It is shown only on outgoing
        // rows when AppManager.gender is 2 and extra contains "income". For example, an income of
        // 5 reads "+5金豆".
        holder.setGone(R.id.tv_income, true)
        if (!isReceive && AppManager.gender == 2) {
            if (!extra.isNullOrEmpty()){
                if (extra.contains("income")){
                    val income = GsonUtils.fromJson(extra,IncomeBean::class.java)
                    holder.setGone(R.id.tv_income,false)
                    holder.setText(R.id.tv_income, "+${income.income}金豆")
                }
            }
        }

    }



    /**
     * Rounds the image container to 8dp when the layout has one, loads the image and refreshes the
     * send status.
     */
    private fun image(holder: BaseViewHolder, item: ConversationItemVo, message: Message, isReceive: Boolean) {
        holder.getViewOrNull<QMUILinearLayout>(R.id.item_qmui_image_layout)?.setRadius(8.dp2px)
        val imageMessage = (message.content as? ImageMessage)?:return
        // Takes the first non-null of localPath, localUri, remoteUri and thumUri, so a locally
        // stored file wins over the remote copy.
        val uri = when {
            imageMessage.localPath != null -> imageMessage.localPath
            imageMessage.localUri != null -> imageMessage.localUri
            imageMessage.remoteUri != null -> imageMessage.remoteUri
            imageMessage.thumUri != null -> imageMessage.thumUri
            else -> null
        }
        ImageLoader.loadImage(holder.getView(R.id.item_iv_content), uri, placeholder = R.drawable.icon_image_placeholder, error = R.drawable.icon_image_placeholder)
        sentStatus(holder, item, isReceive)
    }

    /**
     * Shows the duration in seconds (12 gives "12s") and wires the tap area to mark the voice
     * message read and play it.
     */
    private fun voice(holder: BaseViewHolder, item: ConversationItemVo, message: Message, isReceive: Boolean) {
        val voiceMessage = (message.content as? HQVoiceMessage)?:return
        val duration = voiceMessage.duration
        // The local file is preferred over the remote fileUrl.
        val uri = when {
            voiceMessage.localPath != null -> voiceMessage.localPath
            voiceMessage.fileUrl != null -> voiceMessage.fileUrl
            else -> null
        }
        holder.setText(R.id.item_tv_content, "${duration}s")
        holder.getView<View>(R.id.v_voice_click).setOnClickListener {
            // On incoming rows a tap replaces the message's received status, persists the read
            // mark through IMCore and then re-reads the badge. This happens even when there is
            // nothing to play.
            if (isReceive) {
                message.receivedStatus = Message.ReceivedStatus(2)
                // 标记语音消息已读
                IMCore.setMessageVoiceRead(message.messageId)
                // 更新界面上的语音未读按钮
                voiceRead(holder, item)
            }
            uri ?: return@setOnClickListener
            // This row's animation view is handed to the player so its status callbacks animate
            // the right row.
            val lav = holder.getView<LottieAnimationView>(R.id.item_lav_voice)
            playVoice(uri, lav)
        }
        sentStatus(holder, item, isReceive)
    }


    /**
     * Gift line reads "送出 name xcount". A received gift adds an income line and a sent gift adds a
     * cost line, each only when non-zero. For example, a sent gift with count 3 and cost 30 adds
     * "\n-30钻石".
     */
    private fun gift(holder: BaseViewHolder, item: ConversationItemVo, message: Message, isReceive: Boolean) {
        val giftMessage = (message.content as? IMCustomConversationGiftMessage)?:return
        holder.setText(R.id.item_tv_gift_count, "送出 ${giftMessage.bean.giftName} x${giftMessage.bean.count}"+ run {
            val bean = giftMessage.bean
            if (isReceive) if (bean.income != 0L) "\n+${giftMessage.bean.income}金豆" else "" else if (bean.cost != 0L) "\n-${giftMessage.bean.cost}钻石" else ""
        })
        ImageLoader.loadImage(holder.getView( R.id.item_iv_gift_icon),giftMessage.bean.giftUrl)
        sentStatus(holder, item, isReceive)
    }

    /**
     * Income notices only show their content text. They have only a received layout, so no send
     * status is set.
     */
    private fun incomeNotify(holder: BaseViewHolder, item: ConversationItemVo, message: Message, isReceive: Boolean) {
        val incomeMessage = (message.content as? IMCustomIncomeMessage)?:return
        holder.setText(R.id.item_tv_content,incomeMessage.content?:"")
    }

    /**
     * The send status is refreshed before the bean check, so it is set even when the bean is
     * missing and the text stays unset.
     */
    private fun cancelInvite(holder: BaseViewHolder, item: ConversationItemVo, message: Message, isReceive: Boolean) {
        val cancelCallMessage = (message.content as? IMCustomCancelInviteMessage)?:return
        sentStatus(holder, item, isReceive)
        val bean = cancelCallMessage.bean?:return
        val sysType = bean.sysType
        val content = if (isReceive) (bean.receiveMsg ?: CANCEL_INVITE) else (bean.sendMsg?:CANCEL_INVITE)
        // sysType 2 picks the voice-call icon, and every other value picks the video-call icon.
        // Direction chooses the receive or sent variant.
        val iconRes =  if (isReceive) when(sysType){
            1 -> R.drawable.icon_conversation_video_call_receive_icon
            2 -> R.drawable.icon_conversation_voice_call_receive_icon
            3 -> R.drawable.icon_conversation_video_call_receive_icon
            4 -> R.drawable.icon_conversation_video_call_receive_icon
            else -> R.drawable.icon_conversation_video_call_receive_icon
        }else when(sysType){
            1 -> R.drawable.icon_conversation_video_call_sent_icon
            2 -> R.drawable.icon_conversation_voice_call_sent_icon
            3 -> R.drawable.icon_conversation_video_call_sent_icon
            4 -> R.drawable.icon_conversation_video_call_sent_icon
            else -> R.drawable.icon_conversation_video_call_sent_icon
        }
        holder.setText(R.id.item_tv_content, content)
                .setImageResource( R.id.item_iv_icon, iconRes)
    }

    /**
     * Same flow as cancelInvite, with DENY_INVITE as the fallback caption and the same icon rule:
     * 2 gives voice, everything else gives video.
     */
    private fun denyInvite(holder: BaseViewHolder, item: ConversationItemVo, message: Message, isReceive: Boolean) {
        val denyInviteMessage = (message.content as? IMCustomDenyInviteMessage)?:return
        sentStatus(holder, item, isReceive)
        val bean = denyInviteMessage.bean?:return
        val sysType = bean.sysType
        val content = if (isReceive) (bean.receiveMsg ?: DENY_INVITE) else (bean.sendMsg?:DENY_INVITE)
        val iconRes =  if (isReceive) when(sysType){
            1 -> R.drawable.icon_conversation_video_call_receive_icon
            2 -> R.drawable.icon_conversation_voice_call_receive_icon
            3 -> R.drawable.icon_conversation_video_call_receive_icon
            4 -> R.drawable.icon_conversation_video_call_receive_icon
            else -> R.drawable.icon_conversation_video_call_receive_icon
        }else when(sysType){
            1 -> R.drawable.icon_conversation_video_call_sent_icon
            2 -> R.drawable.icon_conversation_voice_call_sent_icon
            3 -> R.drawable.icon_conversation_video_call_sent_icon
            4 -> R.drawable.icon_conversation_video_call_sent_icon
            else -> R.drawable.icon_conversation_video_call_sent_icon
        }
        holder.setText(R.id.item_tv_content, content)
                .setImageResource( R.id.item_iv_icon, iconRes)
    }

    /**
     * Shows the duration formatted by second2Str as the main text and a direction-specific caption
     * in tv_des, falling back to CALL_FINISH. Icons follow the same sysType rule as the invite
     * rows.
     */
    private fun callFinish(holder: BaseViewHolder, item: ConversationItemVo, message: Message, isReceive: Boolean) {
        val callDurationMessage = (message.content as? IMCustomCallDurationMessage)?:return
        sentStatus(holder, item, isReceive)
        val bean = callDurationMessage.bean?:return
        val sysType = bean.sysType
        val content = "通话时长 ${second2Str(bean.duration)}"
        val des = if (isReceive) (bean.receiveMsg ?: CALL_FINISH) else (bean.sendMsg?: CALL_FINISH)
        val iconRes =  if (isReceive) when(sysType){
            1 -> R.drawable.icon_conversation_video_call_receive_icon
            2 -> R.drawable.icon_conversation_voice_call_receive_icon
            3 -> R.drawable.icon_conversation_video_call_receive_icon
            4 -> R.drawable.icon_conversation_video_call_receive_icon
            else -> R.drawable.icon_conversation_video_call_receive_icon
        }else when(sysType){
            1 -> R.drawable.icon_conversation_video_call_sent_icon
            2 -> R.drawable.icon_conversation_voice_call_sent_icon
            3 -> R.drawable.icon_conversation_video_call_sent_icon
            4 -> R.drawable.icon_conversation_video_call_sent_icon
            else -> R.drawable.icon_conversation_video_call_sent_icon
        }
        holder.setText(R.id.item_tv_content, content)
                .setImageResource( R.id.item_iv_icon, iconRes)
                .setText(R.id.tv_des,des)
    }

    /**
     * Shows a fixed recall notice whose wording depends only on direction. The notification's own
     * fields are not read.
     */
    private fun recall(holder: BaseViewHolder, item: ConversationItemVo, message: Message, isReceive: Boolean) {
        val recallNotificationMessage = (message.content as? RecallNotificationMessage)?:return
        holder.setText(R.id.item_tv_content, if (isReceive) "对方撤回一条消息" else "你撤回一条消息")
    }

    private fun sentStatus(holder: BaseViewHolder, item: ConversationItemVo, isReceive: Boolean) {
        // Incoming rows have no send state, so only the voice-unread badge is refreshed.
        if (isReceive) {
            voiceRead(holder, item)
            return
        }

        // 处理自身消息发送状态
        val lavSendingStatus = holder.getView<LottieAnimationView>(R.id.item_lav_status_sending)
        // The animation is stopped and reset before the status is applied, so a recycled row that
        // was sending does not keep animating.
        lavSendingStatus.progress = 0f
        lavSendingStatus.cancelAnimation()
        // Status is read from item.message, so a payload rebind after the message object changes
        // shows the new state. SENDING shows and plays the sending animation, and FAILED shows the
        // failure icon. SENT and READ hide every indicator and differ only in the text written to
        // item_tv_status_read. Other statuses leave the views as they were, apart from the
        // animation reset.
        val sentStatus = item.message.sentStatus
        when (sentStatus) {
            Message.SentStatus.SENDING -> {
                holder.setGone(R.id.item_iv_status_sent_failure, true)
                        .setGone(R.id.item_tv_status_read, true)
                        .setGone(R.id.item_tv_status_voice_unread, true)
                        .setVisible(R.id.item_lav_status_sending, true)
                lavSendingStatus.playAnimation()
            }
            Message.SentStatus.SENT -> { //发送成功
                holder.setGone(R.id.item_iv_status_sent_failure, true)
                        .setGone(R.id.item_tv_status_read, true)
                        .setGone(R.id.item_tv_status_voice_unread, true)
                        .setGone(R.id.item_lav_status_sending, true)
                        .setText(R.id.item_tv_status_read, "未读")
            }
            Message.SentStatus.FAILED -> { //发送失败
                holder.setVisible(R.id.item_iv_status_sent_failure, true)
                        .setGone(R.id.item_tv_status_read, true)
                        .setGone(R.id.item_tv_status_voice_unread, true)
                        .setGone(R.id.item_lav_status_sending, true)
            }
            Message.SentStatus.READ -> { // 对方已读
                holder.setGone(R.id.item_iv_status_sent_failure, true)
                        .setGone(R.id.item_tv_status_read, true)
                        .setGone(R.id.item_tv_status_voice_unread, true)
                        .setGone(R.id.item_lav_status_sending, true)
                        .setText(R.id.item_tv_status_read, "已读")
            }
            else -> {
            }
        }
    }

    /**
     * Only voice content affects the unread badge; rows of other types leave it untouched. The
     * badge is hidden once receivedStatus reports the message as listened.
     */
    private fun voiceRead(holder: BaseViewHolder, item: ConversationItemVo) {
        val message = item.message?:return
        if (message.content is HQVoiceMessage) {
            if (message.receivedStatus.isListened) {
                holder.setGone(R.id.item_tv_status_voice_unread, true)
            } else {
                holder.setVisible(R.id.item_tv_status_voice_unread, true)
            }
        }
    }

    /**
     * One player serves the whole list, so the previously started row's animation is stopped and
     * reset before the new row is recorded. The animation view goes into the extra map under
     * "lav", the key that playing and stop read back. A null uri does nothing.
     */
    private fun playVoice(uri: Uri?, lav: LottieAnimationView) {
        uri ?: return
        if (currentLav != null) {
            currentLav?.cancelAnimation()
            currentLav?.progress = 0f
        }
        currentLav = lav
        LogServer.e(uri.path.toString())
        val extra: MutableMap<String, Any?> = LinkedHashMap()
        extra["lav"] = lav
        mPlayer.playUri(mContext, uri, extra)
    }

    /**
     * Built on first use. Its callbacks read the "lav" entry of a map argument, matching the map
     * playVoice hands to playUri. PLAYING starts that row's animation, while COMPLETE, ERROR and
     * PAUSE reset it.
     */
    private val mPlayer by lazy {
        AudioPlayer()
                .setStatusChangedListener(AudioPlayer.Status.STATUS_PLAYING,object : AudioPlayer.OnStatusChangedListener{
                    override fun onStatusChanged(status: Int, other: Any?) {
                        playing(other)
                    }

                })
                .setStatusChangedListener(AudioPlayer.Status.STATUS_COMPLETE,object : AudioPlayer.OnStatusChangedListener{
                    override fun onStatusChanged(status: Int, other: Any?) {
                        stop(other)
                    }

                })
                .setStatusChangedListener(AudioPlayer.Status.STATUS_ERROR,object : AudioPlayer.OnStatusChangedListener{
                    override fun onStatusChanged(status: Int, other: Any?) {
                        stop(other)
                    }

                })
                .setStatusChangedListener(AudioPlayer.Status.STATUS_PAUSE,object : AudioPlayer.OnStatusChangedListener{
                    override fun onStatusChanged(status: Int, other: Any?) {
                        stop(other)
                    }

                })

    }
    /**
     * Pauses playback for the host; the PAUSE listener resets the row animation when the player
     * reports that status.
     */
    fun stopVoice(){
        mPlayer.pause()
    }

    /**
     * Ignores anything that is not a map. Otherwise the "lav" entry must be present and be a
     * LottieAnimationView, since it is cast without a check.
     */
    private fun stop(other: Any?){//播放结束/停止/错误
        if (other !is Map<*, *>) return
        val map = other as MutableMap<String, Any>
        val lav = map["lav"] as LottieAnimationView
        lav.cancelAnimation()
        lav.progress = 0f
    }
    /**
     * The animation restarts from frame 0, so a replay starts from the beginning.
     */
    private fun playing(other: Any?){
        if (other !is Map<*, *>) return
        val map = other as MutableMap<String, Any>
        val lav = map["lav"] as LottieAnimationView
        lav.progress = 0f
        lav.playAnimation()
    }

    /**
     * Frees the player and drops the stored animation view. Because mPlayer is lazy, calling
     * release before any playback creates the player first.
     */
    fun release(){
        mPlayer.release()
        currentLav = null

    }
}

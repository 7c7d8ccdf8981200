package com.bririlor.live.ui.onetoone

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.bririlor.common.ext.getToColor
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.common.utils.anim.ObjectAnimatorAssist
import com.bririlor.live.R
import com.bririlor.live.databinding.LiveActivityAudioCallBinding
import com.bririlor.live.ui.adapter.GiftSendTipAdapter
import com.bririlor.service.Router
import com.bririlor.service.model.CheckTipType
import com.bririlor.service.model.GameResult
import com.bririlor.service.model.PrizeDrawBean
import com.bririlor.service.model.im.IMCustomConversationGiftMessage
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.MediaNotifyUtil
import com.bririlor.service.utils.SpUtils
import com.bririlor.service.utils.player.GSYEmptyControlVideo
import com.bririlor.service.view.GameStatusView
import io.rong.imlib.model.Message
import java.lang.ref.WeakReference

class AudioActivity :AbsAudioBaseActivity() {
    private val binding: LiveActivityAudioCallBinding by ActivityViewBinding(
        LiveActivityAudioCallBinding::class.java, this
    )
    private var giftSendTipAdapter: GiftSendTipAdapter? = null
    private var giftTipData: MutableList<CheckTipType> = ArrayList()
    private var gSYEmptyControlVideo: GSYEmptyControlVideo? = null
    private var objectAnimatorAssist: ObjectAnimator? = null
    private var mediaNotifyUtil: MediaNotifyUtil? = null
    /**
     * Read once per activity from the "Black_mode" preference. Only the value 2 turns the mode on,
     * and a missing key (default 0) leaves it off. In this mode no ringtone is played, and an
     * incoming call joins the channel right away.
     */
    private val isBlackVoiceMode by lazy {
        val type = SpUtils.decodeInt("Black_mode", 0)
        type == 2
    }

    override fun getLayoutId(): Int =  R.layout.live_activity_audio_call

    override fun turnOn() {
        // Stops the ringtone as soon as the call connects.
        mediaNotifyUtil?.stop()
        if (!AppManager.isAnchor()) {
            binding.llAgeLayout.setVisible(true)
            val cityName =callInviteBean?.user?.cityName?:""
            if (cityName.isEmpty()) binding.tvCity.setVisible(false)
            else {
                binding.tvCity.text = cityName
                binding.tvCity.setVisible(true)
            }
        }
        binding.ivAnchorZhenren.setVisible(false)
        binding.tvVideoAnswerCost.setVisible(false)
        // The preview video is released and set to null before the talking layout is shown. After
        // this, later pause, resume and release calls do nothing.
        relaxVideo()
        binding.fltVideo.setGone(true)
        binding.ivBg.setVisible(true)
        binding.ivHangup.setVisible(true)
        binding.tvAnnouncement.setVisible(true)
        binding.llAnswerLayout.setGone(true)
        binding.llTalkingLayout.setVisible(true)
        binding.tvDuration.setVisible(true)
        binding.tivMuteAudio.setVisible(true)
        binding.tivTrumpet.setVisible(true)

        // Pending time-out and friend-hint messages are dropped before the in-call timers below are
        // started.
        handler.removeMessages(TIME_OUT_WHAT)
        handler.removeMessages(FRIEND_HINT_WHAT)
        // Only the calling side reports the start here, and not once agoraExceptionFlag is set.
        if (!isCallIn) {
            if (!agoraExceptionFlag) vm?.realtimeStart(chName, error)
        }
        callingTimeMsg()
        callSpentMsg()
    }



    override fun sendGiftSuccess(
        name: String,
        message: Message
    ) {
        giftSendTipAdapterAddData(name,message)
    }

    override fun callDuration(s: String) {
        binding.tvDuration.text = s
    }

    override fun anchorShowIncome(bean: String) {
        binding.tvIncome.text = bean
        binding.tvIncome.setVisible(true)
    }

    override fun anchorShowMaxTime(maxTime: String) {
        binding.tvMaxTime.text = maxTime
        binding.tvMaxTime.setVisible(true)
    }

    override fun userShowLastMinRecharge(content: String?) {
        // Null or empty content hides the recharge tip. ivRechargeCancel uses this by passing
        // null.
        if (StringUtils.isEmpty(content)){
            binding.lltRechargeTip.setVisible(false)
        }else{
            binding.tvRechargeTip.text = content
            binding.lltRechargeTip.setVisible(true)
        }
    }
    override fun removeGreenTip() {
    }

    override fun showBlurBg(bmp: Bitmap) {
        binding.ivBg.setImageBitmap(bmp)
    }


    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        initUI()
    }

    override fun onClick() {
        binding.run {
            // Taps are debounced at 400 ms across all of these views.
            arrayOf(ivFocus, ivHangup, tvCancelCall, tvAnswer,tivReport,tivGift,ivRechargeCancel,tvRechargeBtn,tivMuteAudio,tivTrumpet).setNoRepeatClick(400L) {
                when (it) {
                    tvRechargeBtn->showRechargeDialog()
                    ivHangup, tvCancelCall -> {
                        hangup()
                    }

                    tvAnswer->{
                        if (isCallIn){
                            // Answering works only on an incoming call, and only while
                            // isCallInPermissionFlag is still false.
                            if(!isCallInPermissionFlag)commonQueryChannel()
                        }
                    }

                    tivReport->{
                        val callInviteBean = callInviteBean
                        // -1 stands for no user. A report is opened only for a positive uid.
                        var toUid = -1
                        if (callInviteBean != null) {
                            val user = callInviteBean.user
                            if (user != null) {
                                toUid = user.uid
                            }
                        }
                        if (toUid > 0) {
                            Router.startReport(toUid.toString())
                        }
                    }
                    tivGift -> {
                        showNewGiftDialog(chName,mRemoteUid.toString())
                    }

                    ivFocus -> {
                        val toUid =  callInviteBean?.user?.uid.toString()
                        if (isFollow) vm?.unFocus(toUid) else vm?.focus(toUid)

                    }
                    ivRechargeCancel->{
                        // Pending message 6 is cleared together with hiding the tip.
                        handler.removeMessages(RECHARGE_TIP_WHAT)
                        userShowLastMinRecharge(null)
                    }
                    tivMuteAudio->{
                        muteLocalAudioStream()
                        // The icon follows the mute state after the toggle: muted shows the
                        // selected icon.
                        tivMuteAudio.setIcon(if(!muteLocalAudioStream)R.drawable.icon_audio_mute_normal else R.drawable.icon_audio_mute_selected)
                    }
                    tivTrumpet->{
                        // The icon follows the value switchSpeakerphone returns: true shows the
                        // selected icon.
                        tivTrumpet.setIcon(if(!switchSpeakerphone())R.drawable.icon_trumpet_normal else R.drawable.icon_trumpet_selected)
                    }
                }
            }
        }
    }


    /**
     * 初始化获取数据
     */
    private fun initUI() {
        //礼物lIstView
        fun initRcv(){
            binding.rcv.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            giftSendTipAdapter = GiftSendTipAdapter(giftTipData)
            giftSendTipAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            binding.rcv.adapter = giftSendTipAdapter
        }

        //获取用户基本信息
        fun initOtherInfo(){
            val gender = callInviteBean?.user?.gender
            val avatar = callInviteBean?.user?.avatar
            // Gender 1 uses the boy avatar. Any other value, or null, uses the girl avatar.
            val defaultIcon = if (gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
            ImageLoader.loadImage(
                binding.civAvatar, avatar,
                placeholder = defaultIcon, error = defaultIcon
            )
            binding.tvName.text = callInviteBean?.user?.name?:""
            binding.tvName.setTextColor(getToColor(if (callInviteBean?.user?.isVip?:false) R.color.color_ffff5969 else R.color.color_ff333333))
            val isBoy = callInviteBean?.user?.gender == 1
            val genderIcon = if (isBoy) R.drawable.icon_gender_boy else R.drawable.icon_gender_girl
            val genderLayoutBg =
                if (isBoy) R.drawable.bg_corner_radius_68a9ff_11 else R.drawable.bg_corner_radius_ff6892_11
            binding.ivAgeIcon.setImageResource(genderIcon)
            binding.llAgeLayout.setBackgroundResource(genderLayoutBg)
            binding.tvAge.text = callInviteBean?.user?.age.toString()
            if (AppManager.isAnchor()){
                binding.llAgeLayout.setVisible(true)
                //城市
                val cityName = callInviteBean?.user?.cityName?:""
                if (cityName.isEmpty()) binding.tvCity.setVisible(false)
                else{
                    binding.tvCity.text = cityName
                    binding.tvCity.setVisible(true)
                }
                //vip
                binding.ivVipFlag.setVisible(callInviteBean?.user?.isVip?:false)

                //主播端隐藏真人标识和收益预览
                binding.ivAnchorZhenren.setVisible(false)
                binding.tvVideoAnswerCost.setVisible(false)
            }else{
                binding.llAgeLayout.setVisible(false)
                binding.tvCity.setVisible(false)
                //用户看到主播视频标识和消费提示
                binding.ivAnchorZhenren.setVisible(true)
                val income = StringUtils.getString(R.string.str_income_preview,callInviteBean?.unitIncome)
                val cost = StringUtils.getString(R.string.str_cost_preview,callInviteBean?.unitCost)
                binding.tvVideoAnswerCost.text = if (AppManager.isAnchor()) income else cost
                binding.tvVideoAnswerCost.setVisible(true)
            }
        }

        //视频图片处理
        fun showVideoOrPic(){
           getBlurBg()
           val videoUr = callInviteBean?.user?.video
           if (!TextUtils.isEmpty(videoUr)) {
               gSYEmptyControlVideo =
                   GSYEmptyControlVideo(
                       this.applicationContext
                   )
               gSYEmptyControlVideo?.run {
                   setVideoAllCallBack(object : GSYSampleCallBack() {
                       override fun onPrepared(url: String?, vararg objects: Any?) {
                           // On an incoming call the preview video plays muted.
                           if (isCallIn) GSYVideoManager.instance().setNeedMute(true)
                       }
                   })

                   // -1 is MATCH_PARENT for both sides, so the player fills fltVideo.
                   binding.fltVideo.addView(this, ViewGroup.LayoutParams(-1, -1))

                   // The blurred background is hidden while the video covers it.
                   binding.ivBg.setGone(true)
                   loadUrl2Cover(videoUr)

                   setLooping(true)
                   setUpLazy(
                       videoUr,
                       true, null, null, ""
                   )
                   startPlayLogic()
               }
           }else {
               // With no video URL, the ringtone plays instead, unless black voice mode is on.
               binding.fltVideo.setGone(true)
               if (!isBlackVoiceMode){
                   mediaNotifyUtil = MediaNotifyUtil(this,"lingsheng.mp3")
                   mediaNotifyUtil?.play()
               }
           }
       }

        initRcv()
        initOtherInfo()
        showVideoOrPic()
        binding.llAnswerLayout.setVisible(true)
        binding.tvVideoAnswerCost.setVisible(true)
        binding.tvAnnouncement.setVisible(false)
        if (isCallIn) {
            binding.tvCallTip.text = "${callInviteBean?.user?.name}邀请你语音聊天"
            binding.tvAnswer.setVisible(true)
            binding.tvCancelCall.setVisible(false)
            binding.ivHangup.setVisible(true)
            // Outside black voice mode, the incoming side does not join the channel here.
            if (isBlackVoiceMode)joinChannel()
        } else {
            binding.tvAnswer.setVisible(false)
            // The caller joins at once and waits there for the other side to accept.
            joinChannel()
            binding.tvCallTip.text = "正在等待对方接受邀请"
            binding.tvAnswer.setVisible(false)
            binding.tvCancelCall.setVisible(true)
            binding.ivHangup.setVisible(false)
        }
        // The cost dialog and the connect-timeout hang-up are armed every time the screen is set
        // up, for both directions.
        showCostDialog()
        connectTimeoutHangUpMsg()
    }

    override fun followStatus(flag: Boolean) {
        if (!AppManager.isAnchor()) {
            // The follow button is hidden once the user follows. This applies only to non-anchors.
            binding.ivFocus.setGone(flag)
        }
    }

    override fun giftShow(it: GameResult) {
        super.giftShow(it)
        binding.gameStatus.refreshTime(it.timestamp)
        binding.gameStatus.giftShow(
            it.reward_result.name,
            it.reward_result.icon
        )
    }

    override fun gameTimeRefresh(
        time: Long) {
        binding.gameStatus.refreshTime(time)
    }

    override fun initGameUI(prizeDrawBean: PrizeDrawBean) {
        super.initGameUI(prizeDrawBean)
        showRewardDialog(prizeDrawBean.my_reward_props)
        binding.gameStatus.initStatus(prizeDrawBean.timestamp)
        binding.gameStatus.setListener(
            object : GameStatusView.OnGameStatusListener {
                override fun onGameStatus(gameType: Int) {
                    giftNewDialog?.setGameType(gameType)
                    // Only gameType 3 fetches the reward outcome and hides the gift animation
                    // dialog. Every type is still passed to the gift dialog.
                    when (gameType) {
                        3 -> {
                            vm?.getRewardOutcome()
                            giftAnimDialog.setShow(false)
                        }
                    }
                }

                override fun onGameStatusTime() {
                    vm?.gameNow()
                }
            })
    }
    /**
     * 礼物刷新列表
     */
    private fun giftSendTipAdapterAddData(
        targetName: String,
        message: Message
    ) {
        val bean =
            (message.content as? IMCustomConversationGiftMessage)?.bean
        // Received gifts are prefixed "接收" and any other direction "送给".
        val resultTargetName = "${if (message.messageDirection === Message.MessageDirection.RECEIVE) "接收" else "送给"}$targetName"
        // Messages whose content is not a gift message are ignored, and no tip or animation is
        // shown.
        if (bean != null) {
            val tip = CheckTipType(
                resultTargetName, message.targetId, bean.giftId, bean.giftName, bean.giftUrl,
                bean.count
            )
            giftSendTipAdapter?.apply {
                addData(tip)
            }
            // giftTipData was handed to the adapter, so its size already counts the tip just
            // added. With 3 tips, this scrolls to index 2.
            binding.rcv.scrollToPosition(giftTipData.size - 1)
            // The listener holds the activity through a WeakReference, so the 5000 ms animation
            // cannot keep a finished activity alive.
            val animatorListener: Animator.AnimatorListener = AudioGiftSimpleAnimatorListenerImp(WeakReference(this))
            // Any running fade is cancelled first, so each new gift restarts a single 5000 ms
            // alpha 0 to 1 animation instead of stacking several.
            objectAnimatorAssist?.cancel()
            objectAnimatorAssist = ObjectAnimatorAssist.Builder()
                .setStartValue(0F).setEndValue(1F).setDuration(5000).setAnimatorType("alpha")
                .setAnimatorListener(animatorListener)
                .build().startAnimator()
            //播放SVGA礼物动画
            binding.svgaGift.showGiftSvga(bean.giftSvga)
        }
    }

    fun giftRcvShow(){
        // Calls made off the main thread are ignored without any effect.
        if(ThreadUtils.isMainThread()){
            binding.rcv.setGone(false)
        }
    }

    fun giftRcvHide(){
        if(ThreadUtils.isMainThread()){
            binding.rcv.setGone(true)
        }
    }
    private fun relaxVideo(){
        // Failures while tearing down the player are swallowed, so hangup and destroy always go
        // on.
        try {
            gSYEmptyControlVideo?.release()
            gSYEmptyControlVideo?.setGone(true)
            binding.fltVideo.removeView(gSYEmptyControlVideo)
            gSYEmptyControlVideo = null
        }catch (e:Exception){
        }
    }


    override fun joinChannel() {
       // The local uid is passed as an Int.
       joinChannelConfig(false, chToken, chName, AppManager.uid.toInt());
    }

    override fun onVisible() {
        super.onVisible()
        // The preview video resumes only while mRemoteUid is still -1.
        if (mRemoteUid == -1) gSYEmptyControlVideo?.resume()
        vm?.prizeDrawInit()
    }

    override fun onHidden() {
        super.onHidden()
        binding.gameStatus.release()
        // The preview is paused only while mRemoteUid is -1 and isCallInPermissionFlag is false.
        if (mRemoteUid == -1 && !isCallInPermissionFlag) gSYEmptyControlVideo?.pause()
    }

    override fun finish() {
        // The account refresh is reset before the activity finishes.
        AppManager.resetAccountRefresh()
        super.finish()
    }


    override fun onDestroy() {
        // The ringtone and video player are released before super.onDestroy.
        mediaNotifyUtil?.stop()
        relaxVideo()
        super.onDestroy()
    }

}

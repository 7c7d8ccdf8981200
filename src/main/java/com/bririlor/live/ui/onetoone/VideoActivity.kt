/*
 * Runs the one-to-one video call screen. On init it fills in the other user's profile, then either
 * loops that user's preview video or plays a ringtone, and arranges the answer and hang-up
 * controls by call direction, sysType and whether the local account is an anchor. When the base
 * activity calls turnOn, the layout switches to the talking state, starts the duration and spend
 * messages and, for outgoing calls, sends a start request through vm. Gift messages are added to a
 * tip list and start an SVGA animation. When the screen is hidden during a connected or flagged
 * call, it may move the task to the back and bind FloatWindowService; mServiceBound tracks that
 * binding so later lifecycle methods unbind it only once.
 */
package com.bririlor.live.ui.onetoone

import android.animation.ObjectAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import cn.tillusory.sdk.TiSDKManager
import cn.tillusory.tiui.TiPanelLayout

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.bririlor.common.ext.getDp2px
import com.bririlor.common.ext.getToColor
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.common.utils.anim.ObjectAnimatorAssist
import com.bririlor.live.R
import com.bririlor.live.databinding.LiveActivityVideoCallBinding
import com.bririlor.live.ui.adapter.GiftSendTipAdapter
import com.bririlor.service.Router
import com.bririlor.service.model.CheckTipType
import com.bririlor.service.model.GameResult
import com.bririlor.service.model.PrizeDrawBean
import com.bririlor.service.model.im.IMCustomConversationGiftMessage
import com.bririlor.service.model.im.MessageCallInviteBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.PermissionDialog
import com.bririlor.service.utils.DialogManager
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.MediaNotifyUtil
import com.bririlor.service.utils.player.GSYEmptyControlVideo
import com.bririlor.service.view.GameStatusView

import io.rong.imlib.model.Message

import java.lang.ref.WeakReference

/**
 * Fields and methods used here without a declaration come from AbsVideoBaseActivity, which calls
 * the overrides below as the call progresses. Examples are callInviteBean, isCallIn, mRemoteUid,
 * chName, handler and vm.
 */
class VideoActivity : AbsVideoBaseActivity() {

    /**
     * The binding is built from LiveActivityVideoCallBinding, so getLayoutId below must keep
     * returning the layout that this class was generated from.
     */
    private val binding: LiveActivityVideoCallBinding by ActivityViewBinding(LiveActivityVideoCallBinding::class.java, this)

    override fun getLayoutId() = R.layout.live_activity_video_call

    /**
     * Player for the other user's preview video. It stays null when that user has no video, and
     * relaxVideo sets it back to null after releasing it.
     */
    private var gSYEmptyControlVideo: GSYEmptyControlVideo? = null
    /**
     * Anchor-only toggle. When it is true, the remote feed is covered by the other user's avatar.
     * This class only changes views for it and calls no stream method. turnOn reads it again to
     * restore the button label.
     */
    private var anchorInvisibilityRemoteVideo = false //主播关闭对方画面

    /**
     * Read once, on first use, so later changes to AppManager.isBlackVideoMode have no effect on
     * this screen.
     */
    private val isBlackVideoMode: Boolean by lazy { AppManager.isBlackVideoMode }

    /**
     * super.init must run first because initUI reads callInviteBean and isCallIn. mTiView is
     * lateinit and is only assigned after initUI, so nothing reached from initUI may touch it. The
     * beauty panel is added full size over flRootView.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        initUI()
        mTiView = TiPanelLayout(this).init(TiSDKManager.getInstance())
        binding.flRootView.addView(mTiView, FrameLayout.LayoutParams(-1, -1))
    }

    /**
     * All listed views share one handler. interval = 200 is passed to setNoRepeatClick to throttle
     * taps that come in quick succession.
     */
    override fun onClick() {
        setNoRepeatClick(
            binding.ivFocus,
            binding.tivCameraSwitch,
            binding.ivHangup,
            binding.tvCancelCall,
            binding.tvAnswer,
            binding.tivBeauty,
            binding.tivReport,
            binding.tivGift1,
            binding.ivRechargeCancel,
            binding.tivMuteVideo,
            binding.tvRechargeBtn,
            interval = 200
        ) {
            when (it) {
                binding.tvRechargeBtn -> {
                    showRechargeDialog()
                }
                binding.tivCameraSwitch -> {
                    onCameraChangeRequested()
                }
                binding.ivHangup, binding.tvCancelCall -> {
                    hangup()
                }
                binding.tvAnswer -> {
                    // Answer does something only for an incoming call that isCallInPermissionFlag
                    // has not already marked. When sysType is 4 and the user is not an anchor, the
                    // call joins the channel directly. Every other case goes through
                    // commonQueryChannel.
                    if (isCallIn && !isCallInPermissionFlag) {
                        if (callInviteBean?.sysType == 4) {
                            if (AppManager.isAnchor) {
                                commonQueryChannel()
                            } else {
                                joinChannel() //视频接通中
                            }
                        } else {
                            commonQueryChannel()
                        }
                    }
                }
                binding.tivBeauty -> {
                    mTiView.showBeautyView(binding.llTalkingLayout) //美颜开启

                }
                binding.tivReport -> {
                    // The plain let also runs when uid is null. A null uid becomes -1, so only a
                    // positive id opens the report screen.
                    callInviteBean?.user?.uid.let { uid ->
                        val id = uid ?: -1
                        if (id > 0) {
                            Router.startReport(id.toString())
                        }
                    }
                }
                binding.tivGift1 -> {
                    showNewGiftDialog(chName, mRemoteUid.toString())
                }
                binding.ivFocus -> {
                    // If callInviteBean or its user is missing, the string "null" is passed to
                    // focus or unFocus.
                    val uid = (callInviteBean?.user?.uid).toString()
                    // The current isFollow value picks the request. This branch does not flip the
                    // flag itself; the new state comes back through followStatus.
                    if (isFollow) {
                        vm?.unFocus(uid)
                    } else {
                        vm?.focus(uid)
                    }
                }
                binding.ivRechargeCancel -> {
                    // Removes any pending RECHARGE_TIP_WHAT message first, then hides the banner.
                    // userShowLastMinRecharge treats null as empty.
                    handler.removeMessages(RECHARGE_TIP_WHAT)
                    userShowLastMinRecharge(null)
                }
                binding.tivMuteVideo -> {
                    // Anchors only cover the remote view locally. Other users call
                    // muteLocalVideoStream() first and then read the muteLocalVideoStream flag for
                    // the icon, text and avatar cover, so that call must update the flag before
                    // these lines run.
                    if (AppManager.isAnchor) {
                        anchorInvisibilityRemoteVideo = !anchorInvisibilityRemoteVideo
                        binding.tivMuteVideo.setIcon(if (anchorInvisibilityRemoteVideo) R.drawable.ic_video_mute_selected else R.drawable.ic_video_mute_normal)
                        binding.tivMuteVideo.setText(
                            if (anchorInvisibilityRemoteVideo) "对方画面已关闭" else "对方画面已开启")
                        if (anchorInvisibilityRemoteVideo) {
                            // Gender 1 selects the boy avatar. Any other value, including null,
                            // selects the girl avatar.
                            val avatarDef =
                                if (1 == callInviteBean?.user?.gender) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
                            ImageLoader.loadImage(
                                binding.ivAnchorInvisibilityVideoRemote,
                                callInviteBean?.user?.avatar,
                                placeholder = avatarDef, error = avatarDef
                            )
                            setVisible(binding.ivAnchorInvisibilityVideoRemote, true)
                        } else {
                            setGone(binding.ivAnchorInvisibilityVideoRemote, true)
                        }

                    } else {
                        muteLocalVideoStream()
                        binding.tivMuteVideo.setIcon(if (muteLocalVideoStream) R.drawable.ic_video_mute_selected else R.drawable.ic_video_mute_normal)
                        binding.tivMuteVideo.setText(if (muteLocalVideoStream) "摄像头已关闭" else "摄像头已开启")
                        // Non-anchors cover their own preview with their own account avatar and
                        // gender default, not with the other user's.
                        val url = AppManager.avatar
                        val avatarDef =
                            if (1 == AppManager.gender) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
                        if (muteLocalVideoStream) {
                            ImageLoader.loadImage(
                                binding.ivMuteVideoLocal,
                                url,
                                placeholder = avatarDef, error = avatarDef
                            )
                            setVisible(binding.ivMuteVideoLocal, true)
                        } else {
                            setGone(binding.ivMuteVideoLocal, true)
                        }
                    }
                }
            }
        }
    }

    private var giftSendTipAdapter: GiftSendTipAdapter? = null

    private var giftTipData = mutableListOf<CheckTipType>()

    /**
     * Builds the pre-connect state in this order: local preview frame, gift tip list, profile,
     * blurred background, preview video or ringtone, direction-specific controls. It then calls
     * showCostDialog and connectTimeoutHangUpMsg. Outgoing calls join the channel here, before any
     * tap.
     */
    private fun initUI() {
        // The frame gets 8dp corners. A sysType 3 outgoing call sets them to 0 below, and turnOn
        // sets them back to 8.
        binding.qmuiLocalVideoLayout.radius = getDp2px(8)
        setVisible(binding.qmuiLocalVideoLayout, true)

        // giftTipData is given to the adapter as its data. giftSendTipAdapterAddData uses its size
        // to scroll to the newest row.
        binding.rcv.let {
            it.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            val gsta = GiftSendTipAdapter(giftTipData)
            giftSendTipAdapter = gsta
            gsta.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            it.adapter = gsta
        }


        initOtherInfo()

        //设置背景
        getBlurBg()

        // When the other user has a video URL, the static background is hidden and a looping
        // full-size player is added to fltVideo. Otherwise fltVideo is hidden and the ringtone
        // plays, unless black video mode is on.
        val video = callInviteBean?.user?.video
        if (!TextUtils.isEmpty(video)) {
            gSYEmptyControlVideo = GSYEmptyControlVideo((applicationContext))
            gSYEmptyControlVideo?.setVideoAllCallBack(object : GSYSampleCallBack() {})
            binding.fltVideo.addView(gSYEmptyControlVideo, ViewGroup.LayoutParams(-1, -1))
            setGone(binding.ivBg, true)
            gSYEmptyControlVideo?.apply {
                loadUrl2Cover(video)
                setLooping(true)
                setUpLazy(video, true, null, null, "")
                startPlayLogic()
            }
        } else {
            setGone(binding.fltVideo, true)
            if (!isBlackVideoMode) {
                mediaNotifyUtil = MediaNotifyUtil(this, "lingsheng.mp3")
                mediaNotifyUtil?.play()
            }
        }

        // The announcement and local preview stay hidden until turnOn; only the answer area is
        // shown now.
        setVisible(binding.tvAnnouncement, false)
        setVisible(binding.localVideoView, false)

        setVisible(binding.llAnswerLayout, true)

        if (isCallIn) { //呼入
            binding.tvCallTip.text = "${callInviteBean?.user?.name}邀请你视频聊天"
            setVisible(binding.tvAnswer, true)
            setVisible(binding.tvCancelCall, true)
            setVisible(binding.ivHangup, true)
            setVisible(binding.tvFreeTip, callInviteBean?.useFreeCard == true)
            // In black video mode an incoming call joins immediately, without waiting for the
            // answer tap.
            if (isBlackVideoMode && isCallIn) {
                joinChannel() //视频接通中
            }
        } else {
            // Outgoing calls join right away and only offer cancel. The free-card tip follows
            // useFreeCard.
            joinChannel()
            binding.tvCallTip.text = "正在等待对方接受邀请"
            setGone(binding.tvAnswer, true)
            setVisible(binding.tvCancelCall, true)
            if (callInviteBean?.useFreeCard == true) {
                setVisible(binding.tvCallOutFreeTip, true)
            } else {
                setGone(binding.tvCallOutFreeTip, true)
            }
            setVisible(binding.ivHangup, false)
            setVisible(binding.tvFreeTip, false)
            // For a sysType 3 outgoing call, the preview video is released and the local camera
            // fills the screen with square corners. The info and report views are hidden, and
            // beauty and the talking controls are shown before the call connects.
            if (callInviteBean?.sysType == 3 && !isCallIn) {
                relaxVideo()
                setVisible(binding.llInfoLayout, false)
                setVisible(binding.tivReport, false)
                setVisible(binding.tvMaxTime, false)
                setVisible(binding.ivAnchorZhenren, false)
                binding.qmuiLocalVideoLayout.radius = getDp2px(0)
                val layoutParams = ConstraintLayout.LayoutParams(-1, -1)
                binding.qmuiLocalVideoLayout.layoutParams = layoutParams
                setVisible(binding.localVideoView, true)
                setGone(binding.tvCancelCall, true)
                setGone(binding.tvCallOutFreeTip, true)
                setVisible(binding.tivBeauty, true)
                setGone(binding.tivMuteVideo, true)
                setVisible(binding.llTalkingLayout, true)
            }
        }
        // This runs after both branches, so with sysType 3 the hang-up button is hidden whatever
        // the direction. With sysType 4 it is hidden only for an anchor receiving the call.
        if (callInviteBean?.sysType == 3) {
            setGone(binding.ivHangup, true)
        } else if (callInviteBean?.sysType == 4) {
            if (isCallIn && AppManager.isAnchor) {
                setVisible(binding.ivHangup, false)
            }
        }
        showCostDialog()
        connectTimeoutHangUpMsg()
    }

    /**
     * Acts only once a remote uid is known. Changes to views are posted with runOnUiThread because
     * this callback may arrive off the main thread. Only the two state and reason pairs tested
     * here are handled; any other pair leaves the avatar cover as it is.
     */
    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
        if (mRemoteUid != -1) {
            if (state == 0 && reason == 5) { //对方视角，被关闭
                runOnUiThread {
                    val url = callInviteBean?.user?.avatar ?: ""
                    val avatarDef =
                        if (1 == callInviteBean?.user?.gender) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
                    ImageLoader.loadImage(
                        binding.ivMuteVideoRemote,
                        url,
                        placeholder = avatarDef,
                        error = avatarDef
                    )
                    setVisible(binding.ivMuteVideoRemote, true)
                }
            } else if (state == 2 && reason == 6) {
                runOnUiThread {
                    setGone(binding.ivMuteVideoRemote, true)
                }
            }
        }
    }

    /**
     * Called from initUI with the invite data, and again from startApiCallBack after the user has
     * been replaced. Every view it touches is rewritten, so calling it twice is harmless.
     */
    fun initOtherInfo() {
        val avatarDef =
            if (1 == callInviteBean?.user?.gender) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        ImageLoader.loadImage(
            binding.civAvatar,
            callInviteBean?.user?.avatar,
            placeholder = avatarDef,
            error = avatarDef
        )
        binding.tvName.text = callInviteBean?.user?.name ?: ""
        // The name is tinted only for a VIP with gender 1; everyone else gets white.
        val toColor = if (callInviteBean?.user?.isVip == true && callInviteBean?.user?.gender == 1) {
                getToColor(R.color.color_ffff5969)
            } else {
                Color.WHITE
            }
        binding.tvName.setTextColor(toColor)


        val genderStyle = if (1 == callInviteBean?.user?.gender) {
            Pair(R.drawable.icon_gender_boy, R.drawable.bg_corner_radius_68a9ff_11)
        } else {
            Pair(R.drawable.icon_gender_girl, R.drawable.bg_corner_radius_ff6892_11)
        }
        binding.ivAgeIcon.setImageResource(genderStyle.first)
        binding.llAgeLayout.setBackgroundResource(genderStyle.second)
        // A missing user or age shows the text "null".
        binding.tvAge.text =(callInviteBean?.user?.age).toString()
        // Anchors see age, city (hidden when empty) and the VIP flag. Other users see the badge
        // and a per-unit price line built from unitCost.
        if (AppManager.isAnchor) {
            setVisible(binding.llAgeLayout, true)
            val city: String =
                callInviteBean?.user?.cityName ?: ""
            if (city.isEmpty()) {
                setVisible(binding.tvCity, false)
            } else {
                binding.tvCity.text = city
                setVisible(binding.tvCity, true)
            }
            setVisible(binding.ivVipFlag,  callInviteBean?.user?.isVip == true && callInviteBean?.user?.gender == 1)
            setVisible(binding.ivAnchorZhenren, false)
            setVisible(binding.tvVideoAnswerCost, false)
        } else {
            setVisible(binding.llAgeLayout, false)
            setGone(binding.tvCity, true)
            setVisible(binding.ivAnchorZhenren, true)
            val incomePreview = StringUtils.getString(R.string.str_income_preview, callInviteBean?.unitIncome)
            val costPreview = StringUtils.getString(R.string.str_cost_preview, callInviteBean?.unitCost)
            binding.tvVideoAnswerCost.text = if (AppManager.isAnchor) incomePreview else costPreview
            setVisible(binding.tvVideoAnswerCost, true)
        }
    }

    override fun callDuration(s: String) {
        binding.tvDuration.text = s
    }

    override fun sendGiftSuccess(name: String, message: Message) {
        giftSendTipAdapterAddData(name, message)
    }


    /**
     * Only non-anchors have the focus button. A true flag hides it and a false flag shows it
     * again.
     */
    override fun followStatus(flag: Boolean) {
        if (!AppManager.isAnchor) {
            setGone(binding.ivFocus, flag)
        }
    }

    override fun anchorShowIncome(bean: String) {
        binding.tvIncome.text = bean
        setVisible(binding.tvIncome, true) //主播-显示收益
    }

    override fun anchorShowMaxTime(maxTime: String) {
        binding.tvMaxTime.text = maxTime
        setVisible(binding.tvMaxTime, true) //主播-显示时长
    }

    override fun userShowLastMinRecharge(content: String?) {
        // StringUtils.isEmpty covers both null and "", and either one hides the banner.
        if (StringUtils.isEmpty(content)) {
            setVisible(binding.lltRechargeTip, false)
        } else {
            binding.tvRechargeTip.text = content
            setVisible(binding.lltRechargeTip, true)
        }
    }


    /**
     * Replaces the invite's user with fresh data and syncs isFollow from it before re-rendering.
     * turnOnResetUi then applies the non-anchor extras, such as city and the female VIP flag.
     */
    override fun startApiCallBack(user: MessageCallInviteBean.User) {
        callInviteBean?.user = user
        isFollow = callInviteBean?.user?.isFollow ?: false
        followStatus(isFollow)
        initOtherInfo()
        setVisible(binding.llInfoLayout, true)

        turnOnResetUi()
    }

    /**
     * Message content that is not an IMCustomConversationGiftMessage, or that has no bean, is
     * ignored. A received message gets the "接收" prefix and any other direction gets "送给".
     */
    private fun giftSendTipAdapterAddData(name: String, message: Message) {
        val content = message.content
        val giftBean = (content as? IMCustomConversationGiftMessage)?.bean
        val isReceived = Message.MessageDirection.RECEIVE === message.messageDirection
        val resultName = (if (isReceived) "接收" else "送给") + name
        giftBean?.let {
            val data =
                CheckTipType(
                    targetName = resultName,
                    targetId = message.targetId,
                    giftId = it.giftId,
                    giftName = it.giftName,
                    giftUrl = it.giftUrl,
                    count = it.count
                )
            giftSendTipAdapter?.addData(data)
            binding.rcv.scrollToPosition(giftTipData.size - 1) //添加后滚动到底部

            // The listener gets only a WeakReference to this activity, so the running animator
            // does not hold the activity strongly.
            val activityRef = WeakReference(this)
            val animatorListener = VideoGiftSimpleAnimatorListenerImp(activityRef)
            // Only one gift animation is kept. The previous one is cancelled before a new 0-to-1
            // alpha animation of 5000 ms starts.
            objectAnimatorAssist?.cancel()
            objectAnimatorAssist = ObjectAnimatorAssist.Builder()
                .setStartValue(0f)
                .setEndValue(1f)
                .setDuration(5000)
                .setAnimatorType("alpha")
                .setAnimatorListener(animatorListener)
                .build()
                .startAnimator()

            binding.svgaGift.showGiftSvga(it.giftSvga)
        }

    }

    /**
     * giftRcvShow and giftRcvHide do nothing when called off the main thread. There is no posting
     * fallback.
     */
    fun giftRcvShow() {
        if (ThreadUtils.isMainThread()) {
            setGone(binding.rcv, false)
        }
    }

    /**
     * Holds the current gift fade animator so that the next gift can cancel it.
     */
    private var objectAnimatorAssist: ObjectAnimator? = null

    fun giftRcvHide() {
        if (ThreadUtils.isMainThread()) {
            setGone(binding.rcv, true)
        }
    }

    /**
     * The base activity renders local and remote video into these two views.
     */
    override fun getLocalVideoView(): TextureView {
        return binding.localVideoView
    }

    override fun getRemoteVideoRootView(): FrameLayout {
        return binding.remoteVideoView
    }


    /**
     * Applied both after the user data refresh and on connect. Non-anchors see age, a female VIP
     * flag (gender 2) and their city, which is hidden when empty. Everyone loses the badge and the
     * price line.
     */
    private fun turnOnResetUi() {
        if (!AppManager.isAnchor) {
            setVisible(binding.llAgeLayout, true)
            setVisible(binding.ivVipFlagWoman, callInviteBean?.user?.isVip == true && callInviteBean?.user?.gender == 2)
            val city: String = callInviteBean?.user?.cityName ?: ""
            if (city.isEmpty()) {
                setGone(binding.tvCity, true)
            } else {
                binding.tvCity.text = city
                setGone(binding.tvCity, false)
            }
        }

        setVisible(binding.ivAnchorZhenren, false)
        setVisible(binding.tvVideoAnswerCost, false)
    }

    /**
     * Switches to the talking state. It stops the ringtone and releases the preview player. For a
     * sysType 3 outgoing call it shrinks the full-screen camera back to a 100x178dp frame. It then
     * shows the call controls, clears the pending timeout and hint messages, starts the duration
     * and spend messages, and starts the green tip.
     */
    override fun turnOn() { //通话ok
        mediaNotifyUtil?.stop()
        turnOnResetUi()
        relaxVideo()
        setGone(binding.fltVideo, true)
        setVisible(binding.ivBg, true)
        setVisible(binding.ivHangup, true)
        setVisible(binding.tvAnnouncement, true) //显示绿色提醒
        setGone(binding.llAnswerLayout, true) //隐藏接听拒绝
        setVisible(binding.llTalkingLayout, true)
        setVisible(binding.tvDuration, true)

        if (callInviteBean?.sysType == 3 && !isCallIn) {
            binding.qmuiLocalVideoLayout.radius = getDp2px(8)
            // endToEnd = 0 is ConstraintLayout's parent id, so the frame sits 16dp from the right
            // edge and 14dp below the camera switch button.
            val layoutParams = ConstraintLayout.LayoutParams(getDp2px(100), getDp2px(178))
            layoutParams.rightMargin = getDp2px(16)
            layoutParams.topMargin = getDp2px(14)
            layoutParams.topToBottom = binding.tivCameraSwitch.id
            layoutParams.endToEnd = 0
            binding.qmuiLocalVideoLayout.layoutParams = layoutParams
            setVisible(binding.tivReport, true)
        }
        setVisible(binding.localVideoView, true)
        setVisible(binding.tivCameraSwitch, true)
        setVisible(binding.tivBeauty, true) // 美颜开启
        setVisible(binding.tivMuteVideo, true)
        setVisible(binding.tivGift1, true)
        if (AppManager.isAnchor) {
            binding.tivMuteVideo.setText(if (anchorInvisibilityRemoteVideo) "对方画面已关闭" else "对方画面已开启")
        } else {
            binding.tivMuteVideo.setText(if (muteLocalVideoStream) "摄像头已关闭" else "摄像头已开启")
        }
        // Removing these messages keeps the pre-connect timeout and friend hint from firing during
        // the call.
        handler.removeMessages(TIME_OUT_WHAT)
        handler.removeMessages(FRIEND_HINT_WHAT)
        // Only outgoing calls without an engine exception send a start request. sysType 3 calls
        // missionStart with the remote uid, 1 calls realtimeStart, and 4 calls realtimeStart for
        // non-anchors. Other cases send nothing.
        if (!agoraExceptionFlag) {
            if (!isCallIn) {
                if (callInviteBean?.sysType == 3) {
                    vm?.missionStart(chName, mRemoteUid.toString(), error)
                } else if (callInviteBean?.sysType == 1) {
                    vm?.realtimeStart(chName, error)
                } else if (callInviteBean?.sysType == 4 && !AppManager.isAnchor) {
                    vm?.realtimeStart(chName, error)
                }
            }
        }

        callingTimeMsg() //开始通话计时
        callSpentMsg() //消耗

        startGreenTip()

        // Only non-anchors can tap viewSimplicity to toggle the extra controls.
        if (!AppManager.isAnchor) {
            binding.viewSimplicity.setOnClickListener {
                switchViewSimplicity()
            }
        }
    }

    /**
     * super runs first, then the game status view shows the reward and the new timestamp.
     */
    override fun giftShow(it: GameResult) {
        super.giftShow(it)
        binding.gameStatus.refreshTime(it.timestamp)
        binding.gameStatus.giftShow(it.reward_result.name, it.reward_result.icon)
    }

    override fun gameTimeRefresh(time: Long) {
        binding.gameStatus.refreshTime(time)
    }

    override fun initGameUI(prizeDrawBean: PrizeDrawBean) {
        super.initGameUI(prizeDrawBean)
        showRewardDialog(prizeDrawBean.my_reward_props)
        binding.gameStatus.initStatus(prizeDrawBean.timestamp)
        // The listener forwards every gameType to the gift dialog. Type 3 also requests the reward
        // outcome and hides the gift animation dialog. Time ticks poll gameNow.
        binding.gameStatus.setListener(object: GameStatusView.OnGameStatusListener{
            override fun onGameStatus(gameType: Int) {
                giftNewDialog?.gameType = gameType
                when(gameType){
                    3 ->{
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
     * If the controls are showing, switchViewSimplicity flips the flag to false and hides them.
     * For example, a true flag becomes false, and the five groups go invisible once the green tip
     * ends.
     */
    override fun removeGreenTip() {
        setGone(binding.tvAnnouncement, true) //隐藏绿色提醒
        if (noViewSimplicityFlag) {
            switchViewSimplicity()
        }
    }

    override fun showBlurBg(bmp: Bitmap) {
        binding.ivBg.setImageBitmap(bmp)
    }

    /**
     * The flag is flipped first, and each group then takes the new value as its visibility, so two
     * calls restore the original state.
     */
    private fun switchViewSimplicity() {
        noViewSimplicityFlag = !noViewSimplicityFlag
        setVisible(binding.llTalkingLayout, noViewSimplicityFlag) //美颜、滤镜、礼物
        setVisible(binding.tivReport, noViewSimplicityFlag) //举报
        setVisible(binding.llInfoLayout, noViewSimplicityFlag) // 头像
        setVisible(binding.tivCameraSwitch, noViewSimplicityFlag) //切换摄像头
        setVisible(binding.cltInfoAssist, noViewSimplicityFlag) //关注、充值提醒
    }

    private var mediaNotifyUtil: MediaNotifyUtil? = null
    private lateinit var mTiView: TiPanelLayout

    /**
     * Releases, hides and detaches the preview player, then sets it to null, and any exception is
     * dropped. This lets initUI, turnOn and onDestroy all call it whatever state the player is in.
     */
    private fun relaxVideo() {
        try {

            gSYEmptyControlVideo?.release()
            gSYEmptyControlVideo?.let { setGone(it, true) }
            binding.fltVideo.removeView(gSYEmptyControlVideo)
            this.gSYEmptyControlVideo = null
        } catch (e: Exception) {

        }
    }

    /**
     * Joins with the local account uid converted to an Int. For sysType 4 it also shows the
     * connecting tip and hides the answer and free-card views, so a second answer tap is not
     * possible.
     */
    override fun joinChannel() {
        joinChannelConfig(true, chToken, chName, AppManager.uid.toInt())
        artificialForwardBySysIssued()
        if (callInviteBean?.sysType == 4) {
            binding.tvCallTip.text = "视频接通中，请稍候…"
            setVisible(binding.tvAnswer, false)
            setVisible(binding.tvFreeTip, false)
        }
    }

    /**
     * The preview video resumes only while no remote user has joined. The prize draw data is
     * requested on every return to the screen.
     */
    override fun onVisible() {
        super.onVisible()
        if (mRemoteUid == -1) {
            gSYEmptyControlVideo?.resume()
        }
        vm?.prizeDrawInit()
    }

    /**
     * Before connection without the permission flag, it only pauses the preview. Otherwise it
     * tries to hand the call to the floating window service.
     */
    override fun onHidden() {
        super.onHidden()
        binding.gameStatus.release()
        if (mRemoteUid == -1 && !isCallInPermissionFlag) {
            gSYEmptyControlVideo?.pause()
        } else {
            startVideoService()
        }
    }

    private var mPermissiondialog: PermissionDialog? = null
    /**
     * Returns early unless a remote user has joined or the permission flag is set, and also when
     * isNewShow is false. Without overlay permission it shows the request dialog, reusing an
     * existing one. startVideo runs only after the user grants permission, or directly when
     * permission is already held.
     */
    private fun startVideoService() {
        if (mRemoteUid == -1 && !isCallInPermissionFlag) {
            return
        }
        if (!isNewShow) {
            return
        }
        if (!PermissionUtils.checkPermission(this)) {
            val dialog = mPermissiondialog
            if (dialog != null) {
                dialog.show(supportFragmentManager)
                return
            }
            mPermissiondialog = DialogManager.showRequestBackFloatingWindow(
                supportFragmentManager, object : PermissionDialog.OnResultListener {
                    override fun open(dialog: PermissionDialog) {
                        mPermissiondialog?.dismiss()
                        PermissionUtils.requestPermission(this@VideoActivity, object :
                            OnPermissionResult {
                            override fun permissionResult(isOpen: Boolean) {

                                if (isOpen) {
                                    startVideo()
                                }
                            }
                        })
                    }

                    override fun close(dialog: PermissionDialog) {
                        dialog.dismiss()
                    }
                })
            mPermissiondialog?.show(supportFragmentManager)
        } else {
            startVideo()
        }
    }

    /**
     * Stops the ringtone and player and unbinds the float service before super, so nothing stays
     * bound to a destroyed activity.
     */
    override fun onDestroy() {
        mediaNotifyUtil?.stop()
        relaxVideo()
        if (mServiceBound) {
            unbindService(mVideoCallServiceConnection)
            mServiceBound = false
        }
        super.onDestroy()
    }

    /**
     * Coming back to the front ends the floating window binding, and the remote video view is
     * attached again when the call has a remote user or the permission flag.
     */
    override fun onRestart() {
        super.onRestart()
        if (mServiceBound) {
            unbindService(mVideoCallServiceConnection)
            mServiceBound = false
        }
        if (mRemoteUid != -1 || isCallInPermissionFlag) {
            setRemoteVideoView()
        }
    }

    /**
     * Only when the float service was bound, it unbinds and starts VideoActivity again with
     * FLAG_ACTIVITY_NEW_TASK.
     */
    override fun backCommonEnd() {
        super.backCommonEnd()
        if (mServiceBound) {
            unbindService(mVideoCallServiceConnection)
            mServiceBound = false
            val intentFirstMainActivity = Intent(
                this,
                VideoActivity::class.java
            ).also {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intentFirstMainActivity)
        }
    }



    /**
     * super is not called, so back never finishes the activity. It only tries startVideoService,
     * which does nothing before connection or when isNewShow is false.
     */
    override fun onBackPressed() {
        startVideoService()
    }

    /**
     * Set from bindService's return value and from the connection callbacks. Every unbind site
     * checks it and then clears it, so each binding is released only once.
     */
    private var mServiceBound = false

    private val mVideoCallServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            mServiceBound = true
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            mServiceBound = false
        }
    }


    /**
     * Moves the whole task to the back, then binds FloatWindowService with the remote uid as the
     * "mRemoteUid" extra. BIND_AUTO_CREATE creates the service if it is not already running.
     */
    fun startVideo() {
        moveTaskToBack(true)
        val serviceVideoIntent = Intent(this, FloatWindowService::class.java)
        serviceVideoIntent.putExtra("mRemoteUid", mRemoteUid)
        mServiceBound = bindService(
            serviceVideoIntent,
            mVideoCallServiceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    /**
     * Resets the account refresh state and releases any float service binding before the activity
     * finishes.
     */
    override fun finish() {
        AppManager.resetAccountRefresh()
        if (mServiceBound) {
            unbindService(mVideoCallServiceConnection)
            mServiceBound = false
        }
        super.finish()
    }

}

/*
 * Shows the other user's profile for a one-to-one call that cannot go ahead for lack of balance,
 * for both incoming and outgoing invites. init checks the invite held by MChatLiveBaseActivityNew
 * and uses updateIsCallIn to set the direction. It then fills in the profile and plays either the
 * user's looping video or a blurred background with a ringtone. Finally it shows the answer
 * controls or opens the recharge dialog right away. For incoming calls the shared
 * isCallInPermissionFlag stays true until permissions are granted, and only then does the answer
 * button open the recharge dialog. onDestroy stops the ringtone and releases the player.
 */
package com.bririlor.live.ui.onetoone

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.live.R
import com.bririlor.live.databinding.LiveActivityVideoPreviewBinding
import com.bririlor.service.Router
import com.bririlor.service.model.im.MessageCallInviteBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.MediaNotifyUtil
import com.bririlor.service.utils.player.GSYEmptyControlVideo
import io.rong.imlib.model.Message

class NoMoneyActivityNew : MChatLiveBaseActivityNew() {

    private val binding: LiveActivityVideoPreviewBinding by ActivityViewBinding(LiveActivityVideoPreviewBinding::class.java, this)
    private var gSYEmptyControlVideo: GSYEmptyControlVideo? = null
    private var mediaNotifyUtil: MediaNotifyUtil? = null

    override fun init(savedInstanceState: Bundle?) {
        // Without an invite or its user nothing can be shown, so the screen logs, shows a toast
        // and closes before touching any view or player.
        if (callInviteBean == null || callInviteBean?.user == null) {
            LogServer.e("NMA # init()", "callInviteBean异常，${callInviteBean.toString()}")
            ToastUtils.showShort("数据异常，请重试！")
            finish()
            return
        }
        // isCallIn is read by initOtherInfo, the video callback and the button setup below, so it
        // must be refreshed first.
        updateIsCallIn()
        if (isCallIn) {
            // An incoming call needs a channel name; a null or empty chName closes the screen the
            // same way as a missing invite.
            if (StringUtils.isEmpty(callInviteBean?.chName)) {
                LogServer.e("NMA # init()", "chName异常，${callInviteBean.toString()}")
                ToastUtils.showShort("数据异常，请稍后重试！")
                finish()
                return
            }
            chName = callInviteBean?.chName ?: ""
            // Stays true while the permission request runs; isCallInPermissionAllGranted clears
            // it, which unlocks the answer button and lets onHidden pause the video.
            isCallInPermissionFlag = true
            requestPermission()
        }
        isFollow = callInviteBean?.user?.isFollow ?: false
        followStatus(isFollow)
        initOtherInfo()
        // 视频
        val videoUrl = callInviteBean?.user?.video
        if (!videoUrl.isNullOrEmpty()) {
            // The player is kept in a field so relaxVideo can later release it and detach it from
            // fltVideo.
            gSYEmptyControlVideo = GSYEmptyControlVideo(applicationContext).apply {
                setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        // Incoming previews are muted once the media is prepared; outgoing
                        // previews keep their sound.
                        if (isCallIn) {
                            // 做声音锁的处理
                            GSYVideoManager.instance().setNeedMute(true)
                        }
                    }
                })

                binding.fltVideo.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                // The static background is hidden because the video fills fltVideo; the cover
                // loaded from the same URL shows until playback starts.
                binding.ivBg.setGone(true)
                this.loadUrl2Cover(videoUrl)
                this.setLooping(true)
                this.setUpLazy(videoUrl, true, null, null, "")
                this.startPlayLogic()
            }
        } else {
            binding.fltVideo.setGone(true)
            getBlurBg()
            // The ringtone plays only when there is no video, and onDestroy stops it.
            mediaNotifyUtil = MediaNotifyUtil(this, "lingsheng.mp3")
            mediaNotifyUtil?.play()
        }
        if (isCallIn) {
            // 被动请求
            val sysType = callInviteBean?.sysType
            // Example: sysType 2 with user name "A" gives "A邀请你语音聊天"; 1, 3 and 4 give the video
            // wording; any other value leaves tvCallTip as laid out.
            when (sysType) {
                1, 3, 4 -> {
                    val tip = callInviteBean?.user?.name + "邀请你视频聊天"
                    binding.tvCallTip.text = tip
                }

                2 -> {
                    val tip = "${callInviteBean?.user?.name}邀请你语音聊天"
                    binding.tvCallTip.text = tip
                }
            }
            // status设置
            binding.llAnswerLayout.setVisible(true)
            binding.tvAnswer.setVisible(true)
            binding.tvCancelCall.setVisible(false)
            binding.ivHangup.setVisible(true)
        } else {
            binding.llAnswerLayout.setVisible(false)
            // An outgoing call cannot be placed without balance, so the recharge dialog opens at
            // once instead of the answer controls.
            showRechargeTipDialog()
        }
        connectTimeoutHangUpMsg()
    }

    private fun initOtherInfo() {
        // 性别icon，图片
        val isBoy = callInviteBean?.user?.gender == 1
        val avatarDef = if (isBoy) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        ImageLoader.loadImage(binding.civAvatar, callInviteBean?.user?.avatar, error = avatarDef, placeholder = avatarDef)
        // 名字
        val userName = callInviteBean?.user?.name ?: ""
        binding.tvName.text = userName
        // 其他info
        if (isCallIn) {
            // 呼入隐藏年龄和城市，取而代之的是价格
            val costTip = StringUtils.getString(R.string.str_cost_preview, callInviteBean?.unitCost)
            binding.tvVideoAnswerCost.text = costTip
            binding.tvVideoAnswerCost.setVisible(true)
        } else {
            // gender 1 picks the boy icon and background; any other value, null included, picks
            // the girl ones.
            val resId = if (isBoy) R.drawable.icon_gender_boy else R.drawable.icon_gender_girl
            val bgId = if (isBoy) R.drawable.bg_corner_radius_68a9ff_11 else R.drawable.bg_corner_radius_ff6892_11
            binding.ivAgeIcon.setImageResource(resId)
            binding.llAgeLayout.setBackgroundResource(bgId)
            binding.tvAge.text = callInviteBean?.user?.age.toString()
            binding.llAgeLayout.setVisible(true)
            // 城市
            val city = callInviteBean?.user?.cityName ?: ""
            if (city.isEmpty()) {
                binding.tvCity.setVisible(false)
            } else {
                binding.tvCity.text = city
                binding.tvCity.setVisible(true)
            }
        }
        // 真人标识
        binding.ivAnchorZhenren.setVisible(true)
    }

    override fun onClick() {
        // Taps on these four views are debounced to 200 ms and dispatched by which view was
        // clicked.
        arrayOf<View>(binding.ivFocus, binding.tvAnswer, binding.ivHangup, binding.tivReport).setNoRepeatClick(200L) {
            when (it) {
                binding.tvAnswer -> { // 接听按钮
                    // While permissions are still pending the tap does nothing; afterwards it only
                    // opens the recharge dialog, because joinChannel is empty and answering never
                    // connects.
                    if (isCallIn && !isCallInPermissionFlag) {
                        showRechargeTipDialog()
                    }
                }

                binding.ivHangup -> { // 挂断按钮
                    if (isCallIn) hangup() else finish()
                }

                binding.ivFocus -> { // 关注
                    val toUserId = callInviteBean?.user?.uid.toString()
                    // isFollow decides whether the tap unfollows or follows the user.
                    if (isFollow) vm?.unFocus(toUserId) else vm?.focus(toUserId)
                }

                binding.tivReport -> {
                    // A missing uid falls back to -1, so the report page opens only for a positive
                    // uid.
                    val uid = callInviteBean?.user?.uid ?: -1
                    if (uid > 0) Router.startReport(uid.toString())
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.live_activity_video_preview

    /**
     * 因为没有相应的余额，无法发起视频通话的提示弹窗
     */
    private fun showRechargeTipDialog() {
        // The dialog goes onto the top activity's fragment manager when that activity is a
        // FragmentActivity, otherwise onto this one.
        val currentActivity = ActivityUtils.getTopActivity() as? FragmentActivity ?: this
        HintHasTitleDialog(272, 221, false).apply {
            this.setStrTitle("您的余额不足")
            this.setStrContent("充值后就可以和Ta聊天了\n别让Ta等太久哦～")
            this.setStrLeftBtnText("取消")
            this.setStrRightBtnText("立即充值")
            this.setLeftBtnListener {
                this.dismiss()
                // sysType 4 always hangs up, even for an outgoing call; for example, an outgoing
                // call with sysType 1 just finishes, while one with sysType 4 calls hangup.
                if (callInviteBean?.sysType == 4) {
                    hangup()
                } else {
                    // 左取消、右充值
                    if (isCallIn) {
                        hangup()
                    } else {
                        finish()
                    }
                }
            }
            this.setRightBtnListener {
                this.dismiss()
                // The recharge page opens before the screen ends, following the same sysType 4 and
                // direction rules as the cancel button.
                if (callInviteBean?.sysType == 4) {
                    Router.startRecharge()
                    hangup()
                } else {
                    // 左取消、右充值
                    if (isCallIn) {
                        Router.startRecharge() // 跳转到充值页面
                        hangup()
                    } else {
                        Router.startRecharge()
                        finish()
                    }
                }
            }
        }.show(currentActivity.supportFragmentManager)
    }

    /**
     * 释放视频播放器
     */
    private fun relaxVideo() {
        // The player is released first, then hidden and detached, and the field is cleared last so
        // onVisible and onHidden do nothing afterwards.
        try {
            this.gSYEmptyControlVideo?.release()
            this.gSYEmptyControlVideo?.setGone(true)
            binding.fltVideo.removeView(this.gSYEmptyControlVideo)
            this.gSYEmptyControlVideo = null
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        // The ringtone and the player are both stopped before the base class tears down.
        mediaNotifyUtil?.stop()
        relaxVideo()
        super.onDestroy()
    }

    // 权限申请
    override val requestPermissions = arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO)

    /**
     * This text explains the camera, storage and microphone request that init makes for incoming
     * calls.
     */
    override val permissionTipTxt: String
        get() = "刚刚有人视频你哦~，请开启【读写，相机，录音】等必须权限，避免影响功能正常使用！"

    override fun isCallInPermissionAllGranted() {
        // Clearing the flag marks the permission step as done for the answer button and for
        // onHidden.
        isCallInPermissionFlag = false
    }

    override fun onVisible() {
        super.onVisible()
        this.gSYEmptyControlVideo?.resume()
    }

    override fun onHidden() {
        super.onHidden()
        // While the permission request is in progress the video keeps playing when the screen is
        // hidden; otherwise it pauses, and onVisible resumes it unconditionally.
        if (!isCallInPermissionFlag) {
            this.gSYEmptyControlVideo?.pause()
        }
    }

    // 非主播时，已关注则隐藏关注按钮
    override fun followStatus(flag: Boolean) {
        // Anchors always keep the focus button; for other users it is hidden once they follow.
        if (!AppManager.isAnchor()) binding.ivFocus.setGone(flag)
    }

    /**
     * Left empty, so this screen never enters a call channel.
     */
    override fun joinChannel() {
    }

    /**
     * These in-call callbacks have no effect on this screen.
     */
    override fun sendGiftSuccess(name: String, message: Message) {};
    override fun callDuration(s: String){};
    override fun anchorShowIncome(bean: String){};
    override fun anchorShowMaxTime(maxTime: String){};
    override fun userShowLastMinRecharge(content: String?){};
    override fun startApiCallBack(user: MessageCallInviteBean.User){};
    override fun removeGreenTip(){};

    /**
     * 显示高斯模糊图片
     */
    override fun showBlurBg(bmp: Bitmap) {
        // Shows the given bitmap as the background, which stays visible only on the path without a
        // video.
        binding.ivBg.setImageBitmap(bmp)
    }
}

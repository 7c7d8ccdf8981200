/*
 * Shows another user's profile and lets the viewer follow, greet, call, message, report, block or
 * rename that user. init checks userId, wires the title bar, sizes the collapsing header and sets
 * up the pager. observe subscribes to three activity-scoped view models, and onVisible asks
 * UserInfoPageVM for basic info once. Each user action shows a loading dialog and calls a
 * view-model method; the matching observer dismisses the dialog and updates the views. Click
 * handlers read the cached basic info in vm.liveDataBasicInfo, and the follow observers change it
 * in place.
 */
package com.bririlor.user.ui.userinfo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.toColor
import com.bririlor.common.ext.initCommonTypeMagicIndicator
import com.bririlor.common.ext.initFragment
import com.bririlor.common.ext.measuredHeight
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.event.UserAccostStatusEvent
import com.bririlor.service.event.UserRemarksNameEvent
import com.bririlor.service.model.SeeWxBean
import com.bririlor.service.model.UserAccostListBean
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.AccostSelectDialog
import com.bririlor.service.ui.dialog.BlackModePasswordDialog
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.utils.AudioPlayer
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.vm.AvVm
import com.bririlor.service.vm.SeeWxVm
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityUserInfoPageBinding
import com.bririlor.user.ui.me.SeeWxDialog

import kotlin.math.abs
import com.bririlor.service.http.CodeConstant.Companion.ERROR_BLOCK_CODE
import com.bririlor.service.http.CodeConstant.Companion.ERROR_NOT_MONEY_CODE

class UserInfoPageActivity : MChatActivity() {
    /**
     * Every use goes through a safe call, so any request made before initViewModel runs is
     * silently skipped.
     */
    var vm: UserInfoPageVM? = null
    private var avVm: AvVm? = null
    private var seeWxVm: SeeWxVm? = null

    private val binding: ActivityUserInfoPageBinding by ActivityViewBinding(
        ActivityUserInfoPageBinding::class.java,
        this
    )

    /**
     * Defaults to 0, which init rejects. Every request sends it as a decimal string, for example
     * 1024L becomes "1024".
     */
    @JvmField
    var userId = 0L
    @JvmField
    var avatar = ""
    /**
     * Passed to the conversation screen. Also used as the display name when a remark-name response
     * carries a null remarkName.
     */
    @JvmField
    var name = ""
    private val infoFragment = UserInfoFragment()
    private val dynamicFragment = DynamicFragment()
    /**
     * Holds only infoFragment. Its size (1) sets the pager's offscreen limit, and it must line up
     * with the single entry in tabs.
     */
    private val fragments: List<Fragment> = mutableListOf(
        infoFragment
    )
    /**
     * lateinit because it is assigned only when titleBar returns a bar. setUserBasicInfo checks
     * isInitialized before touching it.
     */
    private lateinit var rightIcon: ImageView
    private lateinit var tvRightTitle: TextView

    override fun init(savedInstanceState: Bundle?) {
        // A missing or non-positive id closes the page before any view or request is set up.
        if (userId <= 0) {
            ToastUtils.showShort("数据异常，请稍后再试~")
            finish()
            return
        }
        titleBar(binding)?.apply {
            rightIcon = ivRightIcon
            // The receiver is qualified because the title bar has a property with the same name,
            // which would otherwise shadow the activity field.
            this@UserInfoPageActivity.tvRightTitle = tvRightTitle
            // The more icon opens the popup only after basic info has loaded, since it needs
            // isFollow. The right title, shown only on one's own profile, opens the profile
            // editor.
            arrayOf(rightIcon, this@UserInfoPageActivity.tvRightTitle).setNoRepeatClick {
                when (it) {
                    rightIcon -> {
                        vm?.liveDataBasicInfo?.value?.let { basicInfo ->
                            more(basicInfo.isFollow)
                        }
                    }
                    this@UserInfoPageActivity.tvRightTitle -> {
                        Router.startUserInfoModify()
                    }
                }
            }
        }

        dynamicFragment.setUserId(userId)
        infoFragment.setUserId(userId)
        // The collapsing toolbar cannot shrink below the sum of these four heights, so the title
        // bar, centre info, cover line and tab indicator stay on screen. For example, 132 + 300 +
        // 3 + 120 gives 555 px.
        binding.ctl.minimumHeight =
            (binding.appTitleBarLayout.measuredHeight() +
                    binding.clCenterInfoLayout.measuredHeight() +
                    binding.vTopCoverLine.measuredHeight() +
                    binding.magicIndicator.measuredHeight())
        // An offscreen limit equal to the page count keeps every page alive once it has been
        // created.
        binding.vp2
            .initFragment(this, fragments)
            .setOffscreenPageLimit(fragments.size)
        binding.vp2.initCommonTypeMagicIndicator(this, binding.magicIndicator, tabs)
        // Swiping is off, so only the tab indicator can change pages.
        binding.vp2.isUserInputEnabled = false
    }

    override fun getLayoutId() = R.layout.activity_user_info_page

    override fun initViewModel() {
        vm = getActivityViewModel(UserInfoPageVM::class.java)
        avVm = getActivityViewModel(AvVm::class.java)
        seeWxVm = getActivityViewModel(SeeWxVm::class.java)
    }

    override fun observe() {
        // A block error toasts and closes the page, a not-enough-balance error opens the recharge
        // dialog, and any other error only toasts.
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            when (it.errorCode) {
                ERROR_BLOCK_CODE -> {
                    ToastUtils.showShort(it.errorMessage)
                    finish()
                }
                ERROR_NOT_MONEY_CODE -> {
                    showHintRechargeDialog()
                }
                else -> {
                    ToastUtils.showShort(it.errorMessage)
                }
            }
        }
        // Greeting as a non-anchor: the button is disabled, the response payload is shown as text,
        // and an accost event with type 5 is broadcast for the viewed user.
        vm?.liveDataAccostUser?.observe(this) {
            dismissLoadingDialog()
            setAccostStatus(true)
            ToastUtils.showShort(it?.any as String)
            AppManager.postUserAccostEvent(UserAccostStatusEvent(userId.toString(), true, 5))
        }
        // Greeting as an anchor: the payload is expected to be a map. Its "string" entry is
        // toasted and its "userId" entry, which shadows the field, tags the event. Any other
        // payload type skips both the toast and the event.
        vm?.liveDataAnchorAccost?.observe(this) {
            dismissLoadingDialog()
            setAccostStatus(AppManager.isAnchor)
            (it?.any as? MutableMap<*, *>)?.let { data ->
                val message = data["string"].toString()
                val userId = data["userId"].toString()
                ToastUtils.showShort(message)
                AppManager.postUserAccostEvent(UserAccostStatusEvent(userId, true, 5))
            }
        }
        // Shows the saved remark name, or name when it is null, and posts the same value on the
        // "user_remarks_name" bus so other screens can update.
        vm?.liveDataRemarkName?.observe(this) {
            dismissLoadingDialog()
            val msg = it.msg
            val userId = it.userId
            val remarkName = it.remarkName
            ToastUtils.showShort(msg ?: "")
            binding.tvName.setText(remarkName ?: this.name)
            LiveBus.get("user_remarks_name").post(
                UserRemarksNameEvent(
                    userId,
                    remarkName ?: this.name
                )
            )
        }
        // Setting isFollow on the cached bean, rather than posting a new value, keeps
        // setUserBasicInfo from running again while later clicks still see the new state.
        vm?.liveDataFocusStatus?.observe(this) {
            vm?.liveDataBasicInfo?.value?.let { info ->
                info.isFollow = true
            }
            binding.tvFollow.setGone(true)
            dismissLoadingDialog()
            ToastUtils.showShort("关注成功")
        }
        // After an unfollow, the follow button comes back only when the viewed user has gender 2
        // and the current user has gender 1, the same rule setUserBasicInfo uses. If no info is
        // cached, the button stays hidden.
        vm?.liveDataUnFocusStatus?.observe(this) {
            vm?.liveDataBasicInfo?.value?.let { info ->
                info.isFollow = false
            }
            var userInfo = vm?.liveDataBasicInfo?.value
            userInfo?.let {
                binding.tvFollow.setGone(!(it.gender == 2 && AppManager.gender == 1))
            } ?: {
                binding.tvFollow.setGone(true)
            }.invoke()

            dismissLoadingDialog()
            ToastUtils.showShort("取关成功")
        }
        // A successful block or hide leaves the profile, so no further actions can be taken on the
        // user.
        vm?.liveDataBlockList?.observe(this) {
            ToastUtils.showShort(it)
            dismissLoadingDialog()
            finish()
        }
        vm?.liveDataInvisibleList?.observe(this) {
            ToastUtils.showShort(it)
            dismissLoadingDialog()
            finish()
        }
        // Each new emission re-renders the whole header and passes the bean on to infoFragment.
        vm?.liveDataBasicInfo?.observe(this) {
            setUserBasicInfo(it)
            dismissLoadingDialog()
        }
        avVm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            if (it.errorCode == ERROR_NOT_MONEY_CODE) {
                showHintRechargeDialog()
            } else {
                ToastUtils.showShort(it.errorMessage)
            }
        }
        // A call request that comes back with no user means a room password is needed, so the
        // password dialog opens and the loading dialog is left up. Otherwise the call screen
        // starts.
        avVm?.liveDataAsk?.observe(this) {
            if (it.user == null) {
                showBlackModePasswordDialog()
            } else {
                dismissLoadingDialog()
                Router.startCallByCheckType(it)
            }
        }
        seeWxVm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        seeWxVm?.liveDataChargeActive?.observe(this) {
            showSeeWxDialog(it)
        }
        // verticalOffset is 0 when the header is fully open and -totalScrollRange when it is
        // collapsed. With a range of 300, an offset of -120 gives 120 < 300, so both fragments
        // scroll to top. Only -300 skips this.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val verticalOffsetAbs = abs(verticalOffset)
            val isExpanded = verticalOffsetAbs < appBarLayout.totalScrollRange
            if (isExpanded) {
                infoFragment.toTop()
                dynamicFragment.toTop()
            }
        })
    }

    /**
     * Read only by the password dialog title: 2 selects the voice-room wording and any other value
     * the video-room wording.
     */
    private var mPlayType = 1

    private fun showBlackModePasswordDialog() {
        val dialog = BlackModePasswordDialog(272, 250, true)
        dialog.setStrLeftBtnText("取消").setStrRightBtnText("立即开启")
        dialog.setStrContent("输入密码后直接和TA进入语音/视频聊天")
        dialog.setStrTitle(
            "${if (mPlayType == 2) "语音房" else "视频房"}密码"
        )
        dialog.setLeftBtnListener {
            dialog.hideSoftInput()
            dialog.dismiss()
        }.setRightBtnListener {
            // Anything shorter than 6 characters is rejected. For example, "12345" shows a toast
            // and returns before dismiss, so the dialog stays open for another try.
            if (dialog.password.isEmpty() || dialog.password.length < 6) {
                ToastUtils.showShort("请输入6位数字密码")
                return@setRightBtnListener
            }
            // Repeats the plain call request with the entered password added. The result comes
            // back through liveDataAsk.
            avVm?.realtimeAsk("INFO", userId.toString(), "1", dialog.password)
            dialog.hideSoftInput()
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager)
    }

    private fun showSeeWxDialog(seeWxBean: SeeWxBean) {
        val seeWxDialog = SeeWxDialog(seeWxBean)
        // A call started from the WeChat dialog is tagged "SEE_WX" instead of "INFO", and carries
        // no password.
        seeWxDialog.setCallBack(object : SeeWxDialog.CallBack {
            override fun callVideo() {
                avVm?.realtimeAsk(
                    "SEE_WX",
                    userId.toString(),
                    "1"
                )
            }
        })
        seeWxDialog.show(supportFragmentManager)
    }

    /**
     * Sends a call request without a password. liveDataAsk decides between the password dialog and
     * the call screen.
     */
    private fun startVideoCall() {
        avVm?.realtimeAsk(
            "INFO",
            userId.toString(),
            "1"
        )
    }

    private fun startConversation() {
        Router.startConversation(
            userId.toString(),
            avatar,
            name, 1
        )
    }

    /**
     * Shared by both error observers whenever the balance is too low. The confirm button closes
     * the dialog before opening recharge.
     */
    private fun showHintRechargeDialog() {
        val cancelableDialog = HintHasTitleDialog(272, 221)
        cancelableDialog.setStrTitle("您的余额不足")
            .setStrContent("充值后就可以和Ta聊天了\n别让Ta等太久哦～")
            .setStrLeftBtnText("取消")
            .setStrRightBtnText("立即充值")
            .setLeftBtnListener {
                cancelableDialog.dismiss()
            }.setRightBtnListener {
                cancelableDialog.dismiss()
                Router.startRecharge()
            }
        cancelableDialog.show(supportFragmentManager)
    }

    override fun onClick() {
        arrayOf(binding.llVoiceLayout,
            binding.llVideoLayout,
            binding.llPrivateMessageLayout,
            binding.llAccostLayout,
            binding.tvFollow,
            binding.rltSeeWx).setNoRepeatClick {
            // The WeChat entry is handled before the when so that it returns right after
            // requesting the charge info, which comes back through liveDataChargeActive.
            if (it == binding.rltSeeWx) {
                seeWxVm?.chargeActive(userId)
                return@setNoRepeatClick
            }
            when (it) {
                binding.tvFollow -> {
                    // Nothing happens until info has loaded or when viewing one's own profile.
                    // Otherwise the cached isFollow picks between unfollow and follow.
                    vm?.liveDataBasicInfo?.value?.let { info ->
                        if (info.isSelf) {
                            return@setNoRepeatClick
                        }
                        showLoadingDialog()
                        if (info.isFollow) vm?.unFocus(userId.toString()) else vm?.focus(userId.toString())
                    }
                }
                binding.llVoiceLayout -> {
                    // Taps toggle the intro voice. A missing or empty URL is ignored, which makes
                    // the !! below hold.
                    var userInfo = vm?.liveDataBasicInfo?.value ?: return@setNoRepeatClick
                    val voiceUrl = userInfo.voice
                    if (TextUtils.isEmpty(voiceUrl)) {
                        return@setNoRepeatClick
                    }
                    if (mPlayer.isPlaying()) {
                        stopVoice()
                    } else {
                        playVoice(voiceUrl!!)
                    }
                }
                binding.llVideoLayout -> {
                    startVideoCall()
                }
                binding.llPrivateMessageLayout -> {
                    startConversation()
                }
                // Anchors pick a greeting from a dialog first. Everyone else greets directly with
                // 0 as the second argument.
                binding.llAccostLayout -> {
                    if (AppManager.isAnchor) {
                        accostSelect(userId.toString())
                    } else {
                        showLoadingDialog()
                        vm?.accostUser(userId.toString(), 0)
                    }
                }
            }
        }
    }

    /**
     * Synchronized on the activity instance. A new dialog is built on each call.
     */
    @Synchronized
    private fun accostSelect(userId: String) {
        val pickPhotoDialog = AccostSelectDialog()
        pickPhotoDialog.userId = userId
        // The position passed in here is returned through the accost callback and forwarded to
        // anchorAccost.
        pickPhotoDialog.userInListPosition = 0
        pickPhotoDialog.setListener(object : AccostSelectDialog.OnResultListener {
            // The chosen greeting is sent as an anchor accost with its id.
            override fun accost(userId: String, accostBean: UserAccostListBean, position: Int) {
                pickPhotoDialog.dismiss()
                showLoadingDialog()
                vm?.anchorAccost(userId, accostBean.id.toString(), position)
            }
        })
        pickPhotoDialog.show(supportFragmentManager)
    }

    private fun playVoice(uri: String) {
        mPlayer.playUri(this, Uri.parse(uri))
    }

    /**
     * Pauses rather than releasing, so the same player can play again. Release happens only in
     * onDestroy.
     */
    private fun stopVoice() {
        mPlayer.pause()
    }

    /**
     * Called by the player's complete, error and pause listeners. It stops the animation, resets
     * its progress to 0 and shows the play icon again.
     */
    fun stop() {
        binding.lavVoice.cancelAnimation()
        binding.lavVoice.progress = 0f
        binding.ivVoiceIcon.setImageResource(R.drawable.icon_rec_item_voice_play)
    }

    /**
     * Called by the player's playing listener to start the animation and show the pause icon.
     */
    fun playing() {
        binding.lavVoice.playAnimation()
        binding.ivVoiceIcon.setImageResource(R.drawable.icon_rec_item_voice_pause)
    }

    @SuppressLint("SetTextI18n")
    private fun setUserBasicInfo(userInfo: UserBasicInfoBean) {
        // The follow button is hidden once followed. Otherwise it shows only when the viewed user
        // has gender 2 and the current user has gender 1.
        if (userInfo.isFollow) {
            binding.tvFollow.setGone(true)
        } else {
            binding.tvFollow.setGone(!(userInfo.gender == 2 && AppManager.gender == 1))
        }


        binding.itemTvBlackStatus.setVisible(userInfo.isBusy)
        binding.tvName.setText(userInfo.name ?: "")
        if (userInfo.isVip && userInfo.gender == 1) {
            binding.tvName.setTextColor(R.color.color_ffff5969.toColor)
            binding.ivVipFlag.setVisible(true)
        } else if (userInfo.isVip && userInfo.gender == 2) {
            binding.ivVipFlagWoman.setVisible(true)
        }
        binding.tvIntroduce.setText(userInfo.signature ?: "")
        binding.ivAuth.isVisible = userInfo.zhenrenAuth == 1
        binding.llBottomLayout.isVisible = !userInfo.isSelf
        binding.vBottomMask.isInvisible = userInfo.isSelf
        // Own profile: the more icon is hidden and the edit title is shown. Both are skipped if
        // the title bar was never bound.
        if (::rightIcon.isInitialized) {
            rightIcon.isVisible = !userInfo.isSelf
        }
        if (::tvRightTitle.isInitialized) {
            tvRightTitle.isVisible = userInfo.isSelf
        }
        binding.tvAge.setText((userInfo.age ?: 0).toString())
        // 0 hides the WeChat entry, while 1 and 2 show it with different labels. Any other value
        // leaves it as it was.
        when (userInfo.anchorWx) {
            0 -> {
                binding.rltSeeWx.setVisible(false)
            }
            1 -> {
                binding.rltSeeWx.setVisible(true)
                binding.tvWxTip.setText("查看微信")
            }
            2 -> {
                binding.rltSeeWx.setVisible(true)
                binding.tvWxTip.setText("邀请微信")
            }
        }
        // The level picks one of four badge tiers in steps of five. For example, 7 gives tier 2
        // and 12 gives tier 3. Outside 1..1000 both ids stay 0.
        val level = userInfo.level
        var levelIconBg = 0
        var levelIcon = 0
        if (level in 1..5) {
            levelIconBg = R.drawable.icon_level_1_bg
            levelIcon = R.drawable.icon_level_1_icon
        } else if (level in 6..10) {
            levelIconBg = R.drawable.icon_level_2_bg
            levelIcon = R.drawable.icon_level_2_icon
        } else if (level in 11..15) {
            levelIconBg = R.drawable.icon_level_3_bg
            levelIcon = R.drawable.icon_level_3_icon
        } else if (level in 16..1000) {
            levelIconBg = R.drawable.icon_level_4_bg
            levelIcon = R.drawable.icon_level_4_icon
        }
        binding.ivLevelIcon.setImageResource(levelIcon)
        binding.llLevelLayout.setBackgroundResource(levelIconBg)
        binding.tvLevel.setText(level.toString())
        // The badge hides for a level of 0 or below.
        binding.llLevelLayout.setGone(level <=0)
        // Only gender 1 gets the boy icon and blue background. Every other value, null included,
        // gets the girl style.
        val isBoy = userInfo.gender == 1
        val icon = if (isBoy) {
            R.drawable.icon_gender_boy
        } else {
            R.drawable.icon_gender_girl
        }
        val bg = if (isBoy) {
            R.drawable.bg_corner_radius_68a9ff_11
        } else {
            R.drawable.bg_corner_radius_ff6892_11
        }
        binding.ivAgeIcon.setImageResource(icon)
        binding.llAgeLayout.setBackgroundResource(bg)

        // A null price becomes -1. That text is still set, but the row stays hidden because only a
        // price above 0 for an anchor shows it. Anchors viewing the page never see this row.
        val videoPrice = userInfo.videoPrice ?: -1
        binding.tvVideoPrice.setText("(${videoPrice}钻石/分钟)")
        if (AppManager.isAnchor) {
            binding.llVideoPriceLayout.setGone(true)
        } else {
            if (userInfo.isAnchor && videoPrice > 0) {
                binding.llVideoPriceLayout.setVisible(true)
            } else {
                binding.llVideoPriceLayout.setGone(true)
            }
        }
        val voice = userInfo.voice
        val voiceLength = userInfo.voiceLength
        binding.tvVoiceLength.setText("${voiceLength ?: ""}s")
        // The voice row is hidden if either the URL or the length is missing. Otherwise playback
        // starts right away on every render.
        if (voice.isNullOrEmpty() || voiceLength.isNullOrEmpty()) {//语音或时长为空时隐藏
            binding.tvVoiceLength.setGone(true)
            binding.llVoiceLayout.setGone(true)
        } else {
            binding.tvVoiceLength.setVisible(true)
            binding.llVoiceLayout.setVisible(true)
            playVoice(voice)
        }
        setAccostStatus(userInfo.isStrikeup)
        ImageLoader.loadImage(
            binding.ivAvatar,
            userInfo.avatar ?: "",
            placeholder = R.drawable.icon_app_placeholder
        )
        infoFragment.setUserInfo(userInfo)
    }

    /**
     * true means the user was already greeted: the button is disabled and greyed. false enables it
     * with the normal background.
     */
    private fun setAccostStatus(isStrikeup: Boolean) {
        if (!isStrikeup) {
            binding.llAccostLayout.isEnabled = true
            binding.llAccostLayout.setBackgroundResource(R.drawable.bg_user_ds_bg)
        } else {
            binding.llAccostLayout.isEnabled = false
            binding.llAccostLayout.setBackgroundResource(R.drawable.bg_gradual_lr_dadada_a3a3a3_23)
        }
    }

    /**
     * Kept so each popup item can dismiss the popup before acting.
     */
    private var popup: QMUIPopup? = null
    private fun more(isFollow: Boolean) {
        var view = layoutInflater.inflate(
            R.layout.dialog_popup_user_info_page_layout,
            null
        )
        var tvPullInvisible = view.findViewById<TextView>(R.id.tv_pull_invisible)
        var invisibleLine = view.findViewById<View>(R.id.line_invisible)
        // Only a VIP current user sees the hide entry and its divider.
        tvPullInvisible.setGone(!AppManager.isVip)
        invisibleLine.setGone(!AppManager.isVip)
        tvPullInvisible.setOnClickListener {
            popup?.dismiss()
            showLoadingDialog()
            vm?.invisible(userId.toString())
        }
        view.findViewById<TextView>(R.id.tv_report).setOnClickListener {
            report()
            popup?.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_pull_black).setOnClickListener {
            blockList()
            popup?.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_remarks_name).setOnClickListener {
            popup?.dismiss()
            // The entered text comes back in onActivityResult under CODE_REMARKS_NAME.
            Router.startTextInput(
                this,
                CODE_REMARKS_NAME,
                true,
                getString(
                    R.string.str_remarks_name
                ),
                getString(R.string.str_save),
                10,
                "",
                "请输入备注名",
                true
            )
        }
        var tvFocus = view.findViewById<TextView>(R.id.tv_focus)
        if (isFollow) {
            tvFocus.setText("已关注")
        } else {
            tvFocus.setText("关注")
        }
        tvFocus.setOnClickListener {
            popup?.dismiss()
            // Posting delays the loading dialog and the request until the popup dismissal has been
            // handled.
            binding.magicIndicator.post {
                showLoadingDialog()
                if (isFollow) vm?.unFocus(userId.toString()) else vm?.focus(userId.toString())
            }
        }
        // A transparent 140 by 194 dp popup anchored to vMore, shifted 16 dp up when it opens
        // above the anchor.
        popup = QMUIPopups.popup(this, 140.dp2px, 194.dp2px)
            .view(view)
            .animStyle(2)
            .offsetYIfTop((-16).dp2px)
            .preferredDirection(1)
            .shadow(false)
            .borderWidth(0)
            .arrow(false)
            .bgColor(Color.TRANSPARENT)
            .skinManager(QMUISkinManager.defaultInstance(this))
            .onDismiss { }
            .show(binding.vMore)
    }

    private fun blockList() {
        showLoadingDialog()
        vm?.blockList(userId.toString())
    }

    private fun report() {
        Router.startReport(userId.toString())
    }

    companion object {
        /**
         * The request code for the remark-name input, matched in onActivityResult.
         */
        const val CODE_REMARKS_NAME = 88
    }

    /**
     * Starts true, so the first visibility loads basic info. It is then cleared, so later
     * visibility changes do not reload unless something sets it back.
     */
    var isRefreshPage = true
    override fun onVisible() {
        super.onVisible()
        if (isRefreshPage) {
            showLoadingDialog()
            vm?.userBasicInfo(userId.toString())
            isRefreshPage = false
        }
    }

    /**
     * Pausing fires the pause listener, which resets the voice animation.
     */
    override fun onHidden() {
        super.onHidden()
        stopVoice()
    }

    private val tabs: MutableList<String> = mutableListOf("资料")
    private val PLAYER_KEY = "User_Info_Page_Music"
    /**
     * Built on first use. The playing status calls playing(), and complete, error or pause call
     * stop(), so the voice UI follows the player state.
     */
    private val mPlayer: AudioPlayer by lazy {
        AudioPlayer().setStatusChangedListener(
            AudioPlayer.Status.STATUS_PLAYING,
            AudioPlayer.OnStatusChangedListener { _, _ -> playing() }
        )
            .setStatusChangedListener(AudioPlayer.Status.STATUS_COMPLETE, AudioPlayer.OnStatusChangedListener { _, _ -> stop() })
            .setStatusChangedListener(AudioPlayer.Status.STATUS_ERROR, AudioPlayer.OnStatusChangedListener { _, _ -> stop() })
            .setStatusChangedListener(AudioPlayer.Status.STATUS_PAUSE, AudioPlayer.OnStatusChangedListener { _, _ -> stop() })
    }

    override fun onDestroy() {
        // The player is released before the superclass teardown.
        mPlayer.release()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled input or one with no data leaves the remark name unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == CODE_REMARKS_NAME) {
            // A missing extra becomes an empty string, and surrounding whitespace is trimmed
            // before sending. For example, " Sam " is sent as "Sam".
            var remarksName = data.getStringExtra("str_content") ?: ""
            showLoadingDialog()
            vm?.remarkName(userId.toString(), remarksName.trim())
        }
    }
}

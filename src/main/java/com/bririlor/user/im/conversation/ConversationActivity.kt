/*
 * Drives a private or system IM chat screen: it lists messages, sends text, images, voice and
 * gifts, and also hosts call requests, recharge, intimacy animations, a gift-banner marquee and a
 * prize game. User actions call into ConversationVM, AvVm and AllReChargeVm, and their LiveData
 * results come back through the observers registered in observe and initIMListener, which update
 * adapter rows by position or by message id. Incoming IM traffic arrives through LiveBus channels
 * and IMCore listeners and is filtered by targetId. init builds the views and keyboard provider,
 * observe registers observers and issues the first loads, onResume and onPause attach and detach
 * the keyboard observer, and onDestroy cancels animators, clears listeners and closes the
 * provider.
 */
package com.bririlor.user.im.conversation

import android.animation.Animator
import android.animation.AnimatorSet
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.hi.dhl.binding.viewbind
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.bririlor.common.ext.moveToViewRight
import com.bririlor.common.ext.rightMoveToViewLocation
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setVisible
import com.bririlor.common.utils.CustomTextWatcher
import com.bririlor.common.utils.anim.ObjectAnimatorAssist
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.core.IMCore
import com.bririlor.service.model.IntimacyBean
import com.bririlor.service.model.im.MessageGiftBannerBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.GiftAnimDialog
import com.bririlor.service.ui.dialog.NewGiftDialog
import com.bririlor.service.ui.dialog.RewardDialog
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.MediaNotifyUtil
import com.bririlor.service.utils.loadImage
import com.bririlor.service.vm.AllReChargeVm
import com.bririlor.service.vm.AvVm
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityImConversationBinding
import com.bririlor.user.databinding.ItemConversationUserInfoCardBinding
import com.bririlor.user.dialog.OftenTextDialog
import com.bririlor.user.dialog.QuickRechargeDialog
import com.bririlor.user.im.helper.KeyboardHeightObserver
import com.bririlor.user.im.helper.KeyboardHeightProvider
import io.rong.imlib.model.Conversation
import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.getDp2px
import com.bririlor.common.ext.getToColor
import com.bririlor.common.ext.isVisible
import com.bririlor.common.ext.launchScope
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.utils.CharFilter
import com.bririlor.common.utils.LiveBus
import com.bririlor.common.utils.MaxLengthEditTextFilter
import com.bririlor.common.utils.PictureSelectorUtils
import com.bririlor.service.constants.C
import com.bririlor.service.core.PayCore
import com.bririlor.service.event.IMRecallMessageEvent
import com.bririlor.service.event.IMReceiveMessageEvent
import com.bririlor.service.event.IMSentMessageEvent
import com.bririlor.service.event.UserRemarksNameEvent
import com.bririlor.service.model.Gift
import com.bririlor.service.model.MyRewardProps
import com.bririlor.service.model.PayAliResult
import com.bririlor.service.model.PayWxBaseResp
import com.bririlor.service.model.PrizeDrawBean
import com.bririlor.service.model.UserOftenTextBean
import com.bririlor.service.model.im.IMCustomCallDurationMessage
import com.bririlor.service.model.im.IMCustomCancelInviteMessage
import com.bririlor.service.model.im.IMCustomConversationGiftMessage
import com.bririlor.service.model.im.IMCustomDenyInviteMessage
import com.bririlor.service.model.im.IMCustomGiftBannerMessage
import com.bririlor.service.model.im.MessageIntimacyBean
import com.bririlor.service.model.vo.ConversationItemVo
import com.bririlor.service.model.vo.IMSentMessageResult
import com.bririlor.service.ui.dialog.BlackModePasswordDialog
import com.bririlor.service.ui.dialog.BlessingDialog
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.ui.dialog.PrizeMoreDialog
import com.bririlor.service.ui.dialog.PrizeSingleDialog
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.PermissionAssist
import com.bririlor.service.utils.SpUtils
import com.bririlor.service.view.EmojiView
import com.bririlor.service.view.GameStatusView
import com.bririlor.user.dialog.IntimacyDialog
import com.bririlor.user.im.IMUserInfoUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider
import io.rong.imlib.MessageTag
import io.rong.imlib.model.Message
import io.rong.imlib.typingmessage.TypingStatus
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.lang.ref.WeakReference
import com.bririlor.service.http.CodeConstant.Companion.ERROR_BLOCK_CODE
import com.bririlor.service.http.CodeConstant.Companion.ERROR_NOT_MONEY_CODE

/**
 * Registered as the keyboard height observer only between onResume and onPause;
 * onKeyboardHeightChanged then sizes and shows the emoji panel to match the soft keyboard.
 */
class ConversationActivity : MChatActivity(), KeyboardHeightObserver {
    val binding by viewbind<ActivityImConversationBinding>()
    /**
     * The three view models stay null until initViewModel assigns them, and every call site uses
     * ?., so a request issued before then is skipped instead of crashing.
     */
    var vm: ConversationVM? = null
    internal var allReChargeVm: AllReChargeVm? = null
    private var avVm: AvVm? = null
    /**
     * Inflated once in init with no parent; checkInsetUserInfoCard adds its root as the adapter
     * header and fills it, so it must not be read before init has run.
     */
    private lateinit var headerBinding: ItemConversationUserInfoCardBinding

    /**
     * 会话目标id
     */
    @JvmField
    var targetId = ""

    /**
     * 头像
     */
    @JvmField
    var targetAvatarUrl = ""

    /**
     * 名称
     */
    @JvmField
    var targetName = ""

    /**
     * 用户类型
     */
    @JvmField
    var userType = 0
    /**
     * Data is ordered oldest to newest: history pages are prepended at index 0 and new messages
     * appended, which is why scrolling to itemCount - 1 shows the newest message.
     */
    private val adapter = ConversationAdapter(this)
    private val headerUserCardAdapter = ConversationUserInfoCardAdapter()

    // 弹窗相关
    private var giftNewDialog: NewGiftDialog? = null // 送礼物弹窗

    /**
     * FIFO queue of pending marquee banners; addNewBanner appends and rewardBannerAnimator removes
     * index 0, so banners play one at a time in arrival order.
     */
    private var giftBannerList: MutableList<MessageGiftBannerBean> = arrayListOf()
    /**
     * 亲密度info
     */
    private var intimacyBean: IntimacyBean? = null

    // 是否显示礼物
    private var isShowGift = true
    /**
     * Compared with the data field of every content check result; only an exact match lets the
     * text, image or voice go out.
     */
    private val CHECK_SUCCESS = "success"

    // 私聊类型必选的参数
    /**
     * 会话类型Group single
     */
    private var messageType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE
    private var lavCount = 0

    /**
     * 键盘高度获取
     */
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    /**
     * 键盘状态
     */
    private var isKeyboardShow = false
    /**
     * Set when the emoji button hides an open keyboard; the next keyboard callback is then
     * skipped, so the emoji panel, already sized to the keyboard, stays on screen in its place.
     */
    private var isJustCloseKeyboard = false
    private var mOftenTextDialog: OftenTextDialog? = null

    override fun before() {
        super.before()
    }


    override fun onPause() {
        super.onPause()
        // The provider keeps running while paused; only its observer is cleared so no height
        // callbacks reach a background activity. The !! relies on init having created the
        // provider.
        keyboardHeightProvider!!.setKeyboardHeightObserver(null)
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches the observer removed in onPause; the provider itself was started once from
        // init.
        keyboardHeightProvider!!.setKeyboardHeightObserver(this)
    }


    /**
     * Reassigned on every marquee run and kept as fields so onDestroy can strip listeners from and
     * cancel whichever run is in flight.
     */
    private var staticLotteryAnimatorSet = AnimatorSet()
    private var dynamicLotteryAnimatorSet = AnimatorSet()
    private var heartBeatAnimatorSet: AnimatorSet? = null
    private var civAnimatorSet: AnimatorSet? = null
    /**
     * Marquee text scroll speed in pixels per millisecond: a 390 px overflow scrolls in 390 / 1.3
     * = 300 ms.
     */
    private val speed = 1.3f
    private var rewardDialog: RewardDialog? = null
    /**
     * Builds everything that does not wait on server data: the header card binding, the title, the
     * role-dependent quick-text controls, the user-type UI, the list, the refresh layout, the
     * emoji panel and finally the report tip.
     */
    override fun init(savedInstanceState: Bundle?) {
        headerBinding =
            ItemConversationUserInfoCardBinding.bind(
                layoutInflater.inflate(
                    R.layout.item_conversation_user_info_card,
                    null,
                    false
                )
            )

        binding.tvName.text = targetName
        // Anchors get the often-text button and lose the horizontal quick-text strip; everyone
        // else gets the strip instead.
        binding.llOftenTextLayout.setGone(!AppManager.isAnchor())
        binding.rcvUserOftenTxt.setGone(AppManager.isAnchor())
        setUserTypeUI()
        initRecyclerView()
        initRefresh()
        initEmoji()
        // 官方提醒
        try {
            // The touchable span colours the report link and opens the report page for the current
            // target; any failure while building the tip is swallowed so init still completes.
            val mQDTouchableSpan = object : QMUITouchableSpan(
                ColorUtils.getColor(R.color.color_fffea100),
                ColorUtils.getColor(R.color.color_fffea100),
                ColorUtils.getColor(R.color.color_transparent),
                ColorUtils.getColor(R.color.color_transparent)
            ) {
                override fun onSpanClick(widget: View) {
                    Router.startReport(targetId)
                }
            }
            mQDTouchableSpan.setIsNeedUnderline(true)

            SpanUtils.with(binding.tvSafeTip)
                .append(" 官方提醒：凡是以裸聊、线下见面等为由索要礼物或要求加微信QQ转账的行为均为诈骗！请")
                .setForegroundColor(ColorUtils.getColor(R.color.color_white))
                .append("立即举报")
                .setClickSpan(mQDTouchableSpan)
                .append("，平台将严肃处理！")
                .setForegroundColor(ColorUtils.getColor(R.color.color_white))
                .create()
        } catch (e: Exception) {
        }
    }

    /**
     * Runs from init with the launch userType and again whenever user info arrives, reapplying
     * messageType, the adapter's _gender and which controls are visible.
     */
    private fun setUserTypeUI() {
        val default_avatar = R.drawable.ic_launcher_round
        // 更新背景
        binding.ivBg.setImageResource(R.drawable.ic_conversation_bg)
        // Type 2 switches to a SYSTEM conversation with no bottom controls and a light title bar;
        // type 3 stays private but hides the voice button, more menu, hint and quick-text strip
        // and shows ivPicture1; any other value shows the hint, bottom controls, more menu and
        // intimacy avatars.
        when (userType) {
            2 -> {
                messageType = Conversation.ConversationType.SYSTEM
                adapter._gender = 3
                binding.llBottomControlLayout.setGone(true)
                binding.vMore.setGone(true)
                setUserTypeUIShowIntimacyByUserType(this, default_avatar, false)
                // 更新背景
                binding.ivBg.loadImage("")
                binding.clTitleLayout.setBackgroundResource(R.color.color_white)
                binding.tvName.setTextColor(Color.BLACK)
                binding.ivBg.setBackgroundResource(R.color.color_grey)
                binding.ivBack.setImageResource(R.drawable.icon_back_black)
            }
            3 -> {
                messageType = Conversation.ConversationType.PRIVATE
                adapter._gender = 4
                binding.llBottomControlLayout.setVisible(true)
                binding.llBottomLayout.setGone(true)
                binding.ivVoice.setGone(true)
                binding.ivPicture1.setVisible(true)
                binding.vMore.setGone(true)
                binding.llHintLayout.setGone(true)
                binding.rcvUserOftenTxt.setGone(true)
                setUserTypeUIShowIntimacyByUserType(this, default_avatar, false)
            }
            else -> {
                messageType = Conversation.ConversationType.PRIVATE
                adapter._gender = AppManager.getGender()
                binding.llHintLayout.setVisible(true)
                binding.llBottomControlLayout.setVisible(true)
                binding.vMore.setVisible(true)
                setUserTypeUIShowIntimacyByUserType(this, default_avatar, true)
            }
        }

        //幸运码抽奖
        if (AppManager.getAppConfigs() != null) {
            AppManager.getAppConfigs().let {
                if (it?.lotterySwitch == true) {
                    binding.ivBlessingEnter.setVisible(true)
                } else {
                    binding.ivBlessingEnter.setGone(true)
                }
            }
        }
    }

    /**
     * With true it loads the target avatar into the header card and title bar plus the user's own
     * avatar; with false it hides the avatars, intimacy and level views and centres a larger bold
     * title. Exceptions are swallowed.
     */
    private fun setUserTypeUIShowIntimacyByUserType(
        activity: ConversationActivity,
        default_avatar: Int,
        boolean: Boolean
    ) {
        try {
            when (boolean) {
                true -> {
                    ImageLoader.loadImage(
                        activity.headerBinding.civAvatar, activity.targetAvatarUrl,
                        placeholder = R.drawable.ic_launcher_round,
                        error = R.drawable.ic_launcher_round
                    )
                    ImageLoader.loadImage(
                        activity.binding.civAvatarOther,
                        activity.targetAvatarUrl,
                        placeholder = default_avatar,
                        error = default_avatar
                    )
                    ImageLoader.loadImage(
                        activity.binding.civAvatarSelf, AppManager.getAvatar(),
                        placeholder = default_avatar,
                        error = default_avatar
                    )
                }

                false -> {
                    activity.binding.civAvatarOther.setGone(true)
                    activity.binding.civAvatarSelf.setGone(true)
                    activity.binding.ivIntimacyLeft.setGone(true)
                    activity.binding.ivIntimacyRight.setGone(true)
                    activity.binding.lav.setGone(true)
                    activity.binding.tvLv.setGone(true)

                    // Constraining all four sides to 0, which is ConstraintLayout's PARENT_ID,
                    // centres the name in the title bar once the flanking views are gone.
                    val params =
                        activity.binding.tvName.layoutParams as ConstraintLayout.LayoutParams
                    params.leftToLeft = 0
                    params.rightToRight = 0
                    params.topToTop = 0
                    params.bottomToBottom = 0
                    activity.binding.tvName.layoutParams = params

                    activity.binding.tvName.textSize = 18f
                    activity.binding.tvName.typeface = Typeface.DEFAULT_BOLD
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_im_conversation
    }

    override fun initViewModel() {
        vm = getActivityViewModel(ConversationVM::class.java)
        avVm = getActivityViewModel(AvVm::class.java)
        allReChargeVm = getActivityViewModel(AllReChargeVm::class.java)
    }

    /**
     * Attached to the input in observe: it slides the send button in while there is text and out
     * when the field is cleared, and reports typing on every change.
     */
    private val watcher: CustomTextWatcher = object : CustomTextWatcher() {
        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            if (binding.etContent.text.length > 0) {
                rightMoveToViewLocation(binding.tvSend, 100L)

            } else {
                moveToViewRight(binding.tvSend, 200L)
            }

            // Fires on every change, deletions included, so the peer keeps seeing a typing state
            // while the user edits.
            IMCore.sendTypingStatus(targetId, "RC:TxtMsg")
        }

        // 输入框文字变化时更新发送按钮状态
        override fun afterTextChanged(s: Editable?) {
            // setSendTextViewStatus also dims the button to 0.2 alpha when disabled, so an empty
            // field shows a faded, inert send button.
            setSendTextViewStatus(!s.isNullOrEmpty())
        }
    }


    /**
     * Every tap first closes the keyboard and emoji panel; the tapped row's message then decides
     * the action by which child view was hit.
     */
    private val onItemChildClickListener = OnItemChildClickListener { _, view, position ->
        hideSoftInput()
        val message = adapter.getItem(position).message
        when (view.id) {
            //点击对方头像进入个人主页
            com.bririlor.user.R.id.item_civ_avatar -> {
                // The avatar opens a profile only in type-1 chats, only for received messages and
                // only when the target id is all digits, since it is converted with toLong.
                if (userType == 1) {
                    if (message.messageDirection != io.rong.imlib.model.Message.MessageDirection.RECEIVE) {
                        return@OnItemChildClickListener
                    }
                    if (!RegexUtils.isMatch("[0-9]*", targetId)) {
                        return@OnItemChildClickListener
                    }
                    Router.startUserInfoPage(targetId.toLong(), targetAvatarUrl, targetName)
                }
            }
            //发送失败重发
            com.bririlor.user.R.id.item_iv_status_sent_failure -> {
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort("请检查网络连接~")
                    return@OnItemChildClickListener
                }
                vm?.resentMessage(message, position)
            }
            //查看大图
            com.bririlor.user.R.id.item_iv_content -> {
                val content = message.content
                if (content !is ImageMessage) {
                    return@OnItemChildClickListener
                }
                // Takes the first non-null source in order local path, local URI, remote URI,
                // thumbnail; a null result is still handed to the viewer.
                val uri: Uri? = content.localPath ?: content.localUri ?: content.remoteUri ?: content.thumUri
                Router.startFullScreenImage(false, uri)
            }
            //通话消息回拨
            com.bririlor.user.R.id.item_ll_content_layout,
            com.bririlor.user.R.id.item_iv_icon,
            com.bririlor.user.R.id.item_tv_content -> {
                // Tapping a declined, cancelled or finished call record places a new call whose
                // kind voiceCallback derives from sysType; other message types ignore these taps.
                when (val content = message.content) {
                    is IMCustomDenyInviteMessage -> voiceCallback(content.bean?.sysType)
                    is IMCustomCancelInviteMessage -> voiceCallback(content.bean?.sysType)
                    is IMCustomCallDurationMessage -> voiceCallback(content.bean?.sysType)
                }
            }
        }
    }

    /**
     * True from the moment a banner is taken off the queue until its animator set ends; it stops a
     * second banner from starting over the first.
     */
    private var isGiftBannerShowing = false

    companion object {
        const val CODE_REMARKS_NAME = 88
    }

    private var popupItem: QMUIPopup? = null
    private var popupMore: QMUIPopup? = null
    //幸运礼物相关 游戏开启状态 1已开启
    //《星际探秘》玩法开放状态，0 为未开放
    private var openState = 0
    internal var quickRechargeDialog: QuickRechargeDialog? = null // 快速充值
    /**
     * 提示音控制器
     */
    private var mediaNotifyUtil: MediaNotifyUtil? = null
    /**
     * Stored by startCall so the password dialog, shown when the call reply has no user, can title
     * itself and retry the same call type.
     */
    private var mPlayType = 0 //1视频 2语音

    /**
     * 键盘免疫高度
     */
    private var heightKey = 0
    private var layoutManager: LinearLayoutManager? = null

    private val giftAnimDialog by lazy {
        GiftAnimDialog()
    }

    /**
     * Main-looper handler that drives the marquee queue: each what = 0 message tries to show the
     * next banner, exceptions from that are dropped, and returning true marks the message handled.
     */
    private val handler: Handler =
            Handler(Looper.getMainLooper(), object : Handler.Callback {
                override fun handleMessage(msg: android.os.Message): Boolean {
                    when (msg.what) {
                        0 -> try {
                            rewardBannerAnimator()
                        } catch (e: Exception) {
                        }
                    }
                    return true
                }
            })
    /**
     * When a banner's set ends it clears the showing flag and posts another what = 0, so the next
     * queued banner starts; rewardBannerAnimator stops the chain once the queue is empty.
     */
    private val giftBannerAnimatorListener: ObjectAnimatorAssist.SimpleAnimatorListener =
            object : ObjectAnimatorAssist.SimpleAnimatorListener() {

                override fun onAnimationEnd(animation: Animator) {
                    isGiftBannerShowing = false
                    val msg = android.os.Message.obtain()
                    msg.what = 0 // 区别自己定义的状态
                    handler.sendMessage(msg)
                }
            }

    private val onItemChildLongClickListener =
        OnItemChildLongClickListener { baseAdapter, view, position ->
            onItemChildLongClick(baseAdapter, view, position)
        }


    /**
     * Registers all observers, bound to this activity's lifecycle, and then issues the first loads
     * at the end of the method.
     */
    override fun observe() {
        // Remark-name events can concern any user, so only one for the current target renames the
        // title.
        LiveBus.with("user_remarks_name", UserRemarksNameEvent::class.java).observe(this, {
            val targetId = it.targetId
            val name = it.remarksName
            //如果用户设备备注，更新备注
            if (targetId == this.targetId) {
                binding.tvName.text = name
            }
        })

        // Another screen can ask this one to reload the accost gift count through this channel.
        LiveBus.with("refresh_accost_gift_count", String::class.java).observe(this, {
            vm?.getAccostGiftCount()
        })

        // 键盘隐藏和显示的回调
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if ((height == 0) || (height <= 300)) {
                binding.rcv.scrollToPosition(adapter.itemCount - 1)
            } else {
                binding.rcv.scrollToPosition(adapter.itemCount - 1)
            }
        }
        // 列表点击事件
        binding.rcv.setOnTouchListener { _, _ ->
            hideSoftInput()
            false
        }


        // 文本输入框文字改变时的监听
        val filter = MaxLengthEditTextFilter(300)
        filter.setListener {
        }
        binding.etContent.filters = arrayOf(filter, CharFilter.nrCharFilter())
        binding.etContent.addTextChangedListener(watcher)

        initIMListener()

        vm?.errorLiveData?.observe(this, {
            // Every error re-enables the send button, releases the prize-gift send lock and clears
            // the loading state, so the user can retry.
            setSendTextViewStatus(true)
            giftAnimDialog.isShow = false
            dismissLoadingDialog()
            when (it.errorCode) {
                ERROR_NOT_MONEY_CODE -> {
                    // 余额不足
                    hideSoftInput()
                    showHintRechargeDialog(it.errorMessage)
                }
                // A blocked response closes the chat screen after showing the server message.
                ERROR_BLOCK_CODE -> {
                    ToastUtils.showShort(it.errorMessage)
                    finish()
                }
                -800 -> {// 亲密度不够
                    intimacyBean?.let {
                        val intimacyItemDialog = IntimacyDialog(it, targetAvatarUrl, targetId)
                        intimacyItemDialog.show(supportFragmentManager)
                        intimacyItemDialog.setListener(GiftSentClickListener(intimacyItemDialog, this))
                    }
                }
                else -> {
                    ToastUtils.showShort(it.errorMessage)
                }
            }
        })
        // Call-request errors mirror the chat errors: re-enable send, drop the loading dialog, and
        // route insufficient balance to the recharge prompt.
        avVm?.errorLiveData?.observe(this, {
            setSendTextViewStatus(true)
            dismissLoadingDialog()
            if (it.errorCode == ERROR_NOT_MONEY_CODE) {
                hideSoftInput()
                showHintRechargeDialog(it.errorMessage)
            } else {
                ToastUtils.showShort(it.errorMessage)
            }
        })
        allReChargeVm?.errorLiveData?.observe(this, {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        })
        // The result map must hold payType, data and orderNo; type 1 goes to wxPay, type 2 runs
        // aliPay in a coroutine tied to this lifecycle, and any other type only clears the loading
        // dialog.
        allReChargeVm?.liveDataTradePay?.observe(this, {
            dismissLoadingDialog()
            val payType = it["payType"] as Int
            val data = it["data"] as String
            val orderNo = it["orderNo"] as String
            when (payType) {
                1 -> {
                    // 微信充值
                    PayCore.wxPay(orderNo, data)
                }
                2 -> {
                    // 支付宝
                    lifecycleScope.launchScope({
                        PayCore.aliPay(this@ConversationActivity, orderNo, data)
                    }, {
                        dismissLoadingDialog()
                    }, {
                    })
                }
                else -> {
                    dismissLoadingDialog()
                }
            }
        })

        // wxPay results come back through this bus channel and are handled in wxResult.
        LiveBus.with("wChatPayCode", PayWxBaseResp::class.java).observe(this, {
            wxResult(it)
        })

        // Each quick-product result builds a new QuickRechargeDialog, kept in the field so a
        // successful payment in wxResult or aliResult can dismiss it.
        allReChargeVm?.liveDataGetProductQuick?.observe(this, {
            dismissLoadingDialog()
            //获取快速支付
            quickRechargeDialog = QuickRechargeDialog(this)
            quickRechargeDialog?.setPriceData(it)
            quickRechargeDialog?.setListener(RechargeResultListener(this))
            quickRechargeDialog?.show()
        })

        // After saving, the new name is broadcast, falling back to targetName when the server
        // returns none; the user_remarks_name observer above then updates the title.
        vm?.liveDataRemarkName?.observe(this, {
            dismissLoadingDialog()
            ToastUtils.showShort(it.msg ?: "")
            LiveBus.get("user_remarks_name").post(
                    UserRemarksNameEvent(it.userId, it.remarkName
                            ?: targetName))
        })
        // A successful accost shows the server text; non-anchors then refetch their remaining
        // accost gift count.
        vm?.liveDataAccostUser?.observe(this, {
            dismissLoadingDialog()
            ToastUtils.showShort(it.any as String)
            if (!AppManager.isAnchor()) vm?.getAccostGiftCount()
        })

        vm?.liveDataGetAccostGiftCount?.observe(this, {
            dismissLoadingDialog()
            binding.tvGiftCount.text = it.cnt.toString()
        })

        // The first list result becomes the dialog's gift bean and later ones only refresh
        // diamonds; isShowGift decides between opening the dialog and just refreshing counts, as
        // after a gift check.
        vm?.liveDataGiftBean?.observe(this, {
            dismissLoadingDialog()
            if (giftNewDialog?.giftBean == null) {
                giftNewDialog?.setGiftBean(it)
            }
            giftNewDialog?.setDiamond(it.diamond)
            if (isShowGift) {
                giftNewDialog?.show()
            } else {
                giftNewDialog?.refreshCount()
            }
            giftNewDialog?.refreshVIP(giftNewDialog?.giftBean?.vipList)
        })

        vm?.liveUserDataGiftBean?.observe(this, {
            dismissLoadingDialog()
            giftNewDialog?.refreshUserGift(it)
        })

        vm?.liveDataBlockList?.observe(this, {
            dismissLoadingDialog()
            ToastUtils.showShort(it)
        })

        vm?.liveDataInvisibleList?.observe(this, {
            dismissLoadingDialog()
            ToastUtils.showShort(it)
        })

        // A reply without a user means the call needs a room password, so the password dialog
        // opens; otherwise the matching call screen starts.
        avVm?.liveDataAsk?.observe(this, {
            if (it.user == null) {
                showBlackModePasswordDialog()
            } else {
                dismissLoadingDialog()
                Router.startCallByCheckType(it)
            }
        })

        // Anchors get the editable often-text dialog; everyone else gets the horizontal quick-text
        // strip.
        vm?.liveDataOftenTextList?.observe(this, {
            dismissLoadingDialog()
            if (AppManager.isAnchor()) {
                showOftenTextDialog(it)
            } else {
                showUserOftenTextDialog(it)
            }
        })

        vm?.liveDataOftenTextDelete?.observe(this, { position ->
            dismissLoadingDialog()
            mOftenTextDialog?.notifyDeletePosition(position)
        })

        vm?.liveDataUserInfoCard?.observe(this, {
            checkInsetUserInfoCard(2)
        })

        // Caches the user for other screens, then updates avatar and name, recomputes userType as
        // 1 or 3 and reruns setUserTypeUI with the new value.
        vm?.liveDataGetUserInfo?.observe(this, {
            //缓存用户信息 发送给其他用户
            IMUserInfoUtils.addUser(it)
            LiveBus.get("im_user_refresh_info").post(it)
            //设备头像和名字
            targetAvatarUrl = it.avatar
            targetName = it.name
            userType = if (it.isUser && !AppManager.isCustomer()) 1 else 3
            setUserTypeUI()
            binding.tvName.text = targetName

            binding.tvName.setTextColor(if (it.isVip) {
                getToColor(R.color.color_ffff5969)
            } else {
                getToColor(R.color.color_white)
            })
            adapter.isVip = it.isVip

            // Non-user accounts get the fixed service title, overriding the name set just above.
            if (!it.isUser) {
                binding.tvName.text = "星语客服"
            }
            // Intimacy is fetched only once the target is known to be a type-1 chat.
            if (userType == 1) {
                vm?.getChatImtimacy(targetId)
            }
        })
        //亲密度相关
        vm?.liveDataIntimacyBean?.observe(this, {
            intimacyBean = it
            binding.tvLv.text = "lv.${it.intimacyLevel}"

        })
        //游戏运营
        vm?.liveDataPrizeDrawInitBean?.observe(this, {
            LogUtils.e(GsonUtils.toJson(it))
            openState = it.open_state
            if (it.open_state == 1) {  //游戏处于开启状态
                // 初始化游戏ui
                initGameUI(it)
            }
        })
        //当前游戏服务器时间
        vm?.liveDataGetRewardGameTimeBean?.observe(this, {
            binding.gameStatus.refreshTime(it.now)
        })
        //游戏结果
        vm?.liveDataGetRewardOutcomeBean?.observe(this, {
            LogServer.e(GsonUtils.toJson(it))
            binding.gameStatus.refreshTime(it.timestamp)
            binding.gameStatus.giftShow(it.reward_result.name, it.reward_result.icon)
            giftNewDialog?.refreshGameGift(it.reward_result.name)

            //是否中奖
            if (it.my_reward_props != null)
                showRewardDialog(it.my_reward_props)
        })

        //获取当前游戏投放的物料
        vm?.liveDataGetRewardRecordBean?.observe(this, {
            LogServer.e(GsonUtils.toJson(it))
            giftNewDialog?.initGameGift(it)
        })

        //获领奖成功
        vm?.liveDataReceivedRewardBean?.observe(this, {
            if (it == "success") {
                ToastUtils.showShort("领奖成功，请去记录中查看")
            }
        })

        // The system-notice target has no user info to fetch. The remaining first loads then run
        // in order: user card check, first history page with -1 as the anchor id, accost and
        // quick-text data for non-anchors, any cached intimacy upgrade, then any cached gift
        // banner.
        if (targetId != "rong_system_notice")
            vm?.getUserInfo(targetId)

        // 检测插入用户信息卡片
        checkInsetUserInfoCard(1)

        // 加载消息记录
        vm?.getHistoryMessages(targetId, -1, messageType)

        // 获取搭讪礼物数量
        if (!AppManager.isAnchor()) {
            vm?.getAccostGiftCount()
            vm?.oftenTextList()
        }

        // 获取亲密度详情
        if (userType == 1) {
            jsonIntimacy(targetId)
        }
        //礼物横幅
        giftBanner()
    }

    /**
     * 数量大于0时滑动到底部
     */
    private fun onMessageCountChanged(it: Int) {
        if (it <= 0) {
            return
        }
        val lastVisiblePosition = layoutManager?.findLastVisibleItemPosition() ?: 0
        if (lastVisiblePosition > adapter.data.size - 8) {
            smoothScrollToPosition()
        } else {
            scrollToBottom()
        }
    }


    /** -------------------------- 触摸收起键盘 -------------------------- */
    /**
     * 触摸时收起软键盘
     */
    private fun onTouchOutside(view: View, ev: MotionEvent): Boolean {
        return hideSoftInput()
    }


    /** -------------------------- 输入框 -------------------------- */

    // 显示最大字数提示
    private fun showMaxLengthToast(maxLength: Int) {
        ToastUtils.showShort("最多输入 $maxLength 个字哦~")
    }


    /**
     * Shows any pending reward first, starts the status view from the server timestamp, then wires
     * its callbacks: time ticks ask the server for the current time, and each state change goes to
     * the gift dialog, with state 3 fetching the round outcome and calling setShow(false) on the
     * gift animation.
     */
    private fun initGameUI(prizeDrawBean: PrizeDrawBean) {
        showRewardDialog(prizeDrawBean.my_reward_props)
        binding.gameStatus.initStatus(prizeDrawBean.timestamp)
        binding.gameStatus.setListener(object : GameStatusView.OnGameStatusListener{
            override fun onGameStatusTime() {
                vm?.gameNow()
            }
            override fun onGameStatus(gameType: Int) {
                giftNewDialog?.setGameType(gameType)
                when (gameType) {
                    3 -> {
                        vm?.getRewardOutcome()
                        giftAnimDialog.setShow(false)
                    }
                }
            }
        })
    }


    /**----------------BlackMode 密码----------------- */
    private fun showBlackModePasswordDialog() {
        val dialog = BlackModePasswordDialog(272, 250, true)
        dialog.setStrLeftBtnText("取消")
        dialog.setStrRightBtnText("立即开启")
        dialog.setStrContent("输入密码后直接和TA进入语音/视频聊天")
        dialog.setStrTitle(if (mPlayType == 2) "语音房密码" else "视频房密码")
        dialog.setLeftBtnListener {
            dialog.hideSoftInput()
            dialog.dismiss()
        }
        dialog.setRightBtnListener {
            // Anything shorter than 6 characters is rejected with a toast; otherwise the call is
            // retried with the remembered mPlayType and this password.
            if (dialog.getPassword().isEmpty() || dialog.getPassword().length < 6) {
                ToastUtils.showShort("请输入6位数字密码")
                return@setRightBtnListener
            }
            startCall(mPlayType, dialog.getPassword())
            dialog.hideSoftInput()
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager)
    }


    /**
     * 亲密度操作
     */
    private fun jsonIntimacy(event: String) {
        // Upgrades are cached per target under INTIMACY_CACHE_KEY plus the id; the key is removed
        // before playing, so each cached upgrade animates once.
        val json = SpUtils.decodeString(C.SP.INTIMACY_CACHE_KEY + event)
        if (!json.isNullOrEmpty()) {
            SpUtils.removeKey(C.SP.INTIMACY_CACHE_KEY + event)
            val msgBean = GsonUtils.fromJson(json, MessageIntimacyBean ::class.java)
            intimacyUpgrade(msgBean)
        }
    }


    private fun giftBanner() {
        try {
            // A marquee cached before this screen opened is played once and its key removed; parse
            // errors are swallowed.
            val json = SpUtils.decodeString(C.SP.GIFT_BANNER_CACHE_KEY)
            if (!json.isNullOrEmpty()) {
                SpUtils.removeKey(C.SP.GIFT_BANNER_CACHE_KEY)
                addNewBanner(json)
            }
        } catch (e: Exception) {
        }
    }

    private fun initIMListener() {
        // Finds the recalled message by messageId and removes its row; return@observe ends the
        // scan at the first match, and a failed removal is ignored.
        LiveBus.with("im_user_recall_msg", IMRecallMessageEvent::class.java)
            .observe(this) {
                it.message.apply {
                    adapter.data.forEachIndexed { index, conversationItemVo ->
                        if (conversationItemVo.message.messageId == messageId) {
                            try {
                                adapter.removeAt(index)
                            } catch (e: Exception) {
                            }
                            return@observe
                        }
                    }
                }
            }

        // The payload is used as the cache-key suffix in jsonIntimacy, so only an upgrade cached
        // under that suffix plays.
        LiveBus.with("im_intimacy_msg", String::class.java).observe(this) {
            //亲密度显示
            if (userType == 1) {
                jsonIntimacy(it)
            }
        }

        // 注册收到消息回调
        LiveBus.with("im_receive_message", IMReceiveMessageEvent::class.java).observe(this) {
            val message = it.message
            // System-conversation marquee messages are consumed here whatever their target and
            // never reach the list.
            if (message.conversationType == Conversation.ConversationType.SYSTEM)
                if (message.objectName == "Mchat:PropMarquee"){
                    try {
                        message.content.run {
                            this as? IMCustomGiftBannerMessage
                        }?.content?.apply {
                            addNewBanner(this)
                        }?:return@observe
                    }catch (e:Exception){
                        return@observe
                    }
                    return@observe
                }
            // Everything else must belong to the open conversation.
            if (message.targetId != targetId) return@observe
            val isReceive = message.messageDirection == Message.MessageDirection.RECEIVE
            val messageType = IMCore.checkMessageType(message.objectName, isReceive)
            // checkMessageType yields -1 for object names the list has no item type for, so those
            // messages are skipped.
            if (messageType == -1) return@observe

            adapter.addData(
                IMCore.formatMessageData(
                    getListLastMessageTime(),
                    message,
                    if (isReceive) targetAvatarUrl else AppManager.getAvatar(),
                    messageType
                )
            )
            // Each shown message is marked read locally and a read receipt is sent up to its
            // sentTime.
            IMCore.setMessageRead(message.messageId)
            IMCore.sendReadReceiptMessage(targetId, message.sentTime)
            // Auto-scrolls only when the user is already near the end: with 40 items, last visible
            // index 38 > 37 scrolls, 30 does not.
            if ((layoutManager?.findLastVisibleItemPosition() ?: 0) > adapter.data.size - 3) {
                smoothScrollToPosition()
            }
            message.content.apply {
                // Gift messages play their SVGA animation only when sent by the target or by this
                // user, and only if the bean carries a non-null giftSvga.
                if (message.objectName == "Mchat:ConversationGift"){
                    if (StringUtils.equals(message.senderUserId,targetId) ||StringUtils.equals(message.senderUserId,AppManager.getUid().toString())){
                        (this as? IMCustomConversationGiftMessage)?.run {
                            bean?.run {
                                giftSvga
                            }
                        }?.apply {
                            binding.svgaGift.showGiftSvga(this)
                        }
                    }
                }
            }

        }

        // Only private conversations with this target change the title; the first status's content
        // type is matched against the MessageTag values of TextMessage and HQVoiceMessage to pick
        // the typing or talking text, and an empty set restores the name.
        IMCore.setTypingStatusListener(object : IMCore.TypingStatusListenerEx {
            override fun onTypingStatusChanged(
                type: Conversation.ConversationType,
                id: String,
                typingStatusSet: MutableCollection<TypingStatus>
            ) {
                if (type == Conversation.ConversationType.PRIVATE && id == targetId) {
                    if (typingStatusSet.isNotEmpty()) {
                        val objectName = typingStatusSet.iterator().next().typingContentType
                        val textTag = TextMessage::class.java.getAnnotation(MessageTag::class.java)
                        val voiceTag = HQVoiceMessage::class.java.getAnnotation(MessageTag::class.java)
                        if (objectName == textTag.value) {
                            setTitleStatus("对方正在输入...")
                            // 显示 "对方正在输入...":
                        } else if (objectName == voiceTag.value) {
                            setTitleStatus("对方正在讲话...")
                        }
                    } else {
                        // 之前正在输入的人，没有人了，标题要换回来
                        setTitleStatus(if (vm?.liveDataGetUserInfo?.value?.isUser == false) "星语客服" else targetName)
                    }
                }
            }
        })


        // A read receipt from this target marks the trailing sent messages as read through
        // setReadStatus.
        IMCore.setReadReceiptListener(object : IMCore.ReadReceiptListenerEx {
            override fun onReadReceiptReceived(message: Message) {
                if (
                    (message.conversationType == Conversation.ConversationType.PRIVATE ||
                            message.conversationType == Conversation.ConversationType.PRIVATE) &&
                    message.targetId == targetId
                )
                    setReadStatus()
            }
        })

        // The input is cleared and send re-enabled whether or not the check passed, so a rejected
        // text is discarded.
        vm?.liveDataTxtCheckImAllowUse?.observe(this) {
            binding.etContent.setText("")
            setSendTextViewStatus(true)
            dismissLoadingDialog()
            // A passed check sends the text, as the image and voice checks below send theirs.
            if (it.data == CHECK_SUCCESS) {
                vm?.sentTextMessage(targetId, it.content)
                AppManager.resetAccountRefresh()
            }
        }

        vm?.liveDataImageCheckImAllowUse?.observe(this) {
            dismissLoadingDialog()
            if (it.data == CHECK_SUCCESS) {
                vm?.sentImageMessage(targetId, it.filePath)
                AppManager.resetAccountRefresh()
            }
        }

        vm?.liveDataVoiceCheckImAllowUse?.observe(this) {
            dismissLoadingDialog()
            if (it.data == CHECK_SUCCESS) {
                vm?.sentVoiceMessage(targetId, it.filePath, it.duration)
                AppManager.resetAccountRefresh()
            }
        }

        // Every gift check result refreshes the gift list with the dialog kept closed and plays
        // the gift animation; only the account refresh depends on success.
        vm?.liveDataGiftCheckImAllowUse?.observe(this){
            dismissLoadingDialog()
            isShowGift = false
            vm?.propsListNew()
            showGiftAnim()
            if (it.data == CHECK_SUCCESS) {
                AppManager.resetAccountRefresh()
            }
        }

        // Each send type reports twice: a result with STATUS_DATABASE inserts the local row, and
        // the later send result updates that row's status by messageId through
        // disposeMessageResult.
        vm?.liveDataSentTextMessageToDatabase?.observe(this) {
            if (it.status == IMSentMessageResult.STATUS_DATABASE) {
                insertMessageToRcv(it.message, ConversationItemVo.TYPE_TXT_SENT)
            }
        }

        vm?.liveDataSentTextMessage?.observe(this) {
            disposeMessageResult(it)
        }

        vm?.liveDataSentCustomMessageToDatabase?.observe(this) {
        }

        vm?.liveDataSentCustomMessage?.observe(this) {
            disposeMessageResult(it)
        }

        vm?.liveDataSentImageMessageToDatabase?.observe(this) {
            if (it.status == IMSentMessageResult.STATUS_DATABASE) {
                insertMessageToRcv(it.message, ConversationItemVo.TYPE_IMAGE_SENT)
            }
        }

        vm?.liveDataSentImageMessage?.observe(this) {
            disposeMessageResult(it)
        }

        // Upload progress events set the row back to SENDING so its status icon redraws.
        vm?.liveDataImageUploadProgressListener?.observe(this) {
            setMessageSending(it.message.messageId)
        }

        vm?.liveDataSentVoiceMessageToDatabase?.observe(this) {
            if (it.status == IMSentMessageResult.STATUS_DATABASE) {
                insertMessageToRcv(it.message, ConversationItemVo.TYPE_VOICE_SENT)
            }
        }

        vm?.liveDataSentVoiceMessage?.observe(this) {
            disposeMessageResult(it)
        }

        vm?.liveDataVoiceUploadProgressListener?.observe(this) {
            setMessageSending(it.message.messageId)
        }

        vm?.liveDataSentGiftMessageToDatabase?.observe(this){
            if (it.status == IMSentMessageResult.STATUS_DATABASE) {
                insertMessageToRcv(it.message, ConversationItemVo.TYPE_GIFT_SENT)
            }
        }

        vm?.liveDataSentGiftMessage?.observe(this){
            disposeMessageResult(it)
        }

        // Resending removes the failed row and sends voice, image or gift content again; the
        // normal ToDatabase path then appends a fresh row at the bottom. Other content types are
        // not re-sent from here.
        vm?.liveDataResentMessage?.observe(this) {
            dismissLoadingDialog()
            if (it == null) return@observe
            val message = it.message
            val position = it.position
            if (position < 0 || message == null) return@observe

            adapter.removeAt(position)

            when (val content = message.content) {
                is HQVoiceMessage -> {
                    vm?.resentVoiceMessage(targetId, content.localPath, content.duration)
                }

                is ImageMessage -> {
                    vm?.resentImageMessage(targetId, content.localPath)
                }

                is IMCustomConversationGiftMessage -> {
                    content.bean?.run {
                        vm?.sentGiftMessage(targetId,giftId,giftName,giftUrl,count, giftSvga)
                    }
                }
                else -> {}
            }
        }

        // Recall and delete results carry the position captured when the action started and remove
        // that row if it is non-negative.
        vm?.liveDataRecallMessage?.observe(this) {
            dismissLoadingDialog()
            if (it == null) return@observe
            val message = it.message
            val position = it.position
            if (position < 0 || message == null) return@observe
            adapter.removeAt(position)
        }

        vm?.liveDataDeleteMessage?.observe(this) {
            dismissLoadingDialog()
            if (it == null) return@observe
            val message = it.message
            val position = it.position
            if (position < 0 || message == null) return@observe
            adapter.removeAt(position)
        }

        // History pages are prepended at index 0. An empty page, or one shorter than 30 items,
        // disables further loading, so a page of 12 ends paging. The first page also sends a read
        // receipt for its last message and jumps to the newest item.
        vm?.liveDataHistoryMessages?.observe(this) {
            val isNoData = adapter.data.size == 0
            if (it.isEmpty()) {
                binding.srl.finishLoadMore()
                binding.srl.setEnableLoadMore(false)
            } else {
                // 详细数据
                val result = IMCore.formatMessagesData(it, targetAvatarUrl, AppManager.getAvatar())
                // 数据添加到列表
                adapter.addData(0, result)
                if (result.size < 30) {
                    binding.srl.finishLoadMore()
                    binding.srl.setEnableLoadMore(false)
                } else {
                    binding.srl.finishLoadMore()
                }
                if (isNoData) {
                    IMCore.sendReadReceiptMessage(targetId, it.lastOrNull()?.sentTime ?: 0L)
                }
            }
            if (isNoData) {
                binding.rcv.scrollToPosition(adapter.itemCount - 1)
            }
        }
    }



    /**
     * entry 1 is the first call from observe and requests the card when none is cached; entry 2
     * comes from the card observer and only renders. Non-type-1 chats never show the card, and the
     * header view is added once and refilled on later calls.
     */
    private fun checkInsetUserInfoCard(entry: Int) {
        if (userType != 1) {
            return
        }
        val userInfoCardBean = vm?.liveDataUserInfoCard?.value
        if (userInfoCardBean == null) {
            if (entry == 1) {
                vm?.userInfoCard(targetId)
            }
            return
        }
        run {
            if (!adapter.hasHeaderLayout()) {
                adapter.addHeaderView(headerBinding.root)
            }
            setNoRepeatClick(headerBinding.vTopClick) {
                Router.startUserInfoPage(targetId.toLong(), targetAvatarUrl, targetName)
            }
            // Keep the current avatar when the card has none
            val avatar = if (TextUtils.isEmpty(userInfoCardBean.avatar)) targetAvatarUrl else userInfoCardBean.avatar
            targetAvatarUrl = avatar ?: ""
            ImageLoader.loadImage(
                headerBinding.civAvatar,
                targetAvatarUrl,
                placeholder = R.drawable.icon_app_placeholder,
                error = R.drawable.icon_app_placeholder,
            )
            headerBinding.ivVipAvatarFrame.setVisible(userInfoCardBean.isVip && AppManager.gender == 2)
            val age = userInfoCardBean.age //年龄
            val job = userInfoCardBean.job //职业
            val cityName = userInfoCardBean.cityName //地域
            val emotion = userInfoCardBean.emotion //感情状况
            // Joins the available fields with " | ", e.g. age 25, no job, a city and an emotion
            // value give the age, the city and the emotion separated by two bars.
            val basicInfo = StringBuilder().apply {
                if (age > 0) {
                    append("年龄:$age")
                }
                if (!TextUtils.isEmpty(job)) {
                    append(" | ").append("$job")
                }
                if (!TextUtils.isEmpty(cityName)) {
                    append(" | ").append("$cityName")
                }
                if (!TextUtils.isEmpty(emotion)) {
                    append(" | ").append("$emotion")
                }
            }.toString()
            headerBinding.tvBasicInfo.text = basicInfo

            val hobbys = userInfoCardBean.hobby //爱好
            // Up to 4 hobbies become labels, replacing earlier ones; with no hobbies the signature
            // is shown instead.
            if (hobbys.isNotEmpty()) {
                headerBinding.tvOtherInfo.text = "想聊的话题:"
                headerBinding.fblTopicLayout.removeAllViews()
                hobbys.take(4).forEach {
                    headerBinding.fblTopicLayout.addView(getLabel(it ?: ""))
                }
            } else {
                headerBinding.tvOtherInfo.text = userInfoCardBean.signature ?: ""//签名
            }

            val album = userInfoCardBean.album //相册
            // Up to 4 album photos are shown in a horizontal row; an empty album shows the
            // placeholder layout.
            if (album.isNotEmpty()) {
                headerBinding.rcvInfo.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                headerBinding.rcvInfo.adapter = headerUserCardAdapter
                headerUserCardAdapter.setList(album.take(4))
                headerBinding.llImgEmptyLayout.setVisible(false)
            } else {
                headerBinding.llImgEmptyLayout.setVisible(true)
            }
        }
    }


    /**
     * Inflates a new label with no parent so the caller can add it to the flow layout.
     */
    private fun getLabel(str: String): View {
        val view = layoutInflater.inflate(R.layout.item_conversation_hobby_label_layout, null)
        val label = view.findViewById<TextView>(R.id.item_tv_label)
        label.text = str
        return view
    }



    //view
    override fun onClick() {
        // All these buttons share one handler throttled to 400 ms between clicks.
        setNoRepeatClick(
            binding.cltInfo,
            binding.ivBlessingEnter,
            binding.ivBack,
            binding.clAccostLayout,
            binding.vMore,
            binding.ivVoice,
            binding.llImgLayout,
            binding.ivPicture1,
            binding.llCallVoiceLayout,
            binding.llGiftLayout,
            binding.llCallVideoLayout,
            binding.llOftenTextLayout,
            interval = 400L
        ) {
            // Without a network, every button here except back does nothing after the toast.
            if (it != binding.ivBack && !NetworkUtils.isConnected()) {
                ToastUtils.showShort("请检查网络连接~")
                return@setNoRepeatClick
            }
            when (it) {
                binding.ivBack -> {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }

                binding.llOftenTextLayout -> {
                    showLoadingDialog()
                    vm?.oftenTextList()
                }

                binding.vMore -> {
                    more()
                }

                binding.ivVoice -> {
                    showRecordDialog()
                }

                binding.llImgLayout,
                binding.ivPicture1 -> {
                    picture()
                }

                binding.llCallVoiceLayout -> {
                    startCall(2)
                }

                binding.llCallVideoLayout -> {
                    startCall(1)
                }

                binding.llGiftLayout -> {
                    showNewGiftDialog()
                }

                binding.clAccostLayout -> {
                    // The accost button does nothing unless the cached accost gift count is above
                    // zero.
                    if ((vm?.liveDataGetAccostGiftCount?.value?.cnt ?: 0) > 0) {
                        showLoadingDialog()
                        vm?.accostUser(targetId)
                    }
                }

                binding.cltInfo -> {
                    intimacyBean?.let {
                        val intimacyDialog = IntimacyDialog(
                            it, targetAvatarUrl, targetId
                        )
                        intimacyDialog.show(supportFragmentManager)
                        intimacyDialog.setListener(GiftSentListener(intimacyDialog, this@ConversationActivity))
                    }
                }

                binding.ivBlessingEnter -> {
                    showBlessingDialog()
                }
            }
        }
        // Send has its own 800 ms throttle. Type-1 chats disable the button and go through the
        // server text check, whose observer sends and re-enables; other chats send directly.
        setNoRepeatClick(
            binding.tvSend,
            interval = 800L
        ) { view ->
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("请检查网络连接~")
                return@setNoRepeatClick
            }
            when (view) {
                binding.tvSend -> {
                    val content = binding.etContent.text.toString().trim()
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShort("不可发空消息哦~")
                        return@setNoRepeatClick
                    }
                    if (userType == 1) {
                        setSendTextViewStatus(false)
                        vm?.checkTxt(targetId, content) { onSendFailed(this, it) }
                    } else {
                        sentText(content)
                    }
                }
            }
        }
    }


    /**
     * Each call builds a new blessing dialog; the prize dialogs it opens can open another blessing
     * dialog through their callbacks.
     */
    private fun showBlessingDialog() {
        val blessingDialog = BlessingDialog()
        blessingDialog.setCallBack(object : BlessingDialog.CallBack {
            override fun recharge() {
                // If allReChargeVm is null, the recharge request is skipped.
                allReChargeVm?.getProductQuick()
            }

            override fun showPrizeSingleDialog(data: String) {
                showPrizeSingleDialogX(data)
            }

            override fun showPrizeMoreDialog(data: MutableList<String>) {
                showPrizeMoreDialogX(data)
            }
        })
        blessingDialog.show(supportFragmentManager)
    }

    private fun showPrizeSingleDialogX(data: String) {
        PrizeSingleDialog(data).also {
            it.setCallBack(object : PrizeSingleDialog.CallBack {
                override fun blessingDialog() {
                    showBlessingDialog()
                }
            })
        }.show(supportFragmentManager)
    }


    /**
     * One RewardDialog is created lazily and reused: later prizes replace its data and show it
     * again. Receiving dismisses it and claims the round by id.
     */
    private fun showRewardDialog(data: MyRewardProps?) {
        if (data == null) return
        if (rewardDialog != null) {
            rewardDialog!!.setData(data)
            rewardDialog!!.show(supportFragmentManager)
            return
        }
        rewardDialog = RewardDialog().also {
            it.setCallBack(object : RewardDialog.CallBack {
                override fun receive(roundId: String) {
                    rewardDialog!!.dismiss()
                    vm?.receivedReward(roundId)
                }
            })
            it.setData(data)
        }
        rewardDialog!!.show(supportFragmentManager)

    }


    /**
     * Prize-tab gifts also play a sound; any previous player is stopped and replaced so only the
     * latest one is kept.
     */
    private fun showGiftAnim() {
        giftAnimDialog.showGiftAnim(supportFragmentManager)
        if (giftAnimDialog.tabType == "prizeList") {
            if (mediaNotifyUtil != null) {
                mediaNotifyUtil?.stop()
                mediaNotifyUtil = null
            }
            mediaNotifyUtil = MediaNotifyUtil(this, "game_gift.mp3", false)
            mediaNotifyUtil?.play()
        }
    }


    private fun showPrizeMoreDialogX(data: List<String>) {
        val prizeMoreDialog = PrizeMoreDialog(data).also {
            it.setCallBack(object : PrizeMoreDialog.CallBack {
                override fun blessingDialog() {
                    showBlessingDialog()
                }
            })
        }
        prizeMoreDialog.show(supportFragmentManager)
    }


    /**
     * errorCode 0 opens the charge result and closes the quick recharge dialog; -2 is ignored and
     * any other code is logged.
     */
    private fun wxResult(resultStatus: PayWxBaseResp) {
        when (resultStatus.errorCode) {
            0 -> {
                // 交易成功
                Router.startChargeResult(resultStatus.orderNo)
                quickRechargeDialog?.dismiss()
            }

            -2 -> {
                // 设置取消交易
            }

            else -> {
                LogServer.e("支付异常 " + resultStatus.errorCode)
            }
        }
    }


    /**
     * Only "9000" opens the charge result and closes the quick recharge dialog and "6002" shows a
     * toast; every other status does nothing.
     */
    internal fun aliResult(resultStatus: PayAliResult) {
        when (resultStatus.resultStatus) {
            "9000" -> {
                // 交易成功
                Router.startChargeResult(resultStatus.orderNo)
                quickRechargeDialog?.dismiss()
            }

            "6002" -> {
                // 网络链接出错
                ToastUtils.showShort("网络异常")
            }

            "6001" -> {
                // 设置取消交易
            }

            else -> {
            }
        }
    }


    /**
     * Disabled means not clickable and faded to 0.2 alpha; enabled restores full opacity.
     */
    internal fun setSendTextViewStatus(isEnabled: Boolean) {
        binding.tvSend.isEnabled = isEnabled
        binding.tvSend.alpha = if (isEnabled) 1f else 0.2f
    }


    /**
     * The type is stored before the request so the password dialog can retry the same call; an
     * empty password is sent when none is needed.
     */
    private fun startCall(playType: Int, password: String = "") {
        mPlayType = playType
        avVm?.realtimeAsk(
            "IM",
            targetId,
            playType.toString(),
            password
        )
    }


    /**
     * 初始化视图
     */
    private fun initRecyclerView() {
        // Mirrored vertically together with the refresh layout and its footer arrow in
        // initRefresh; change these flips together.
        binding.rcv.scaleY = -1f
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rcv.layoutManager = layoutManager
        binding.rcv.adapter = adapter
        // Only child ids registered here deliver taps and long presses to the listeners; a new
        // clickable item view must be added to these lists and to the matching when branch.
        adapter.addChildClickViewIds(
            R.id.item_iv_status_sent_failure,
            R.id.item_civ_avatar,
            R.id.item_iv_content,
            R.id.item_ll_content_layout,
            R.id.item_iv_icon,
            R.id.item_tv_content
        )
        adapter.setOnItemChildClickListener(onItemChildClickListener)
        adapter.addChildLongClickViewIds(
            R.id.item_tv_content,
            R.id.item_iv_content,
            R.id.item_voice_layout,
            R.id.item_gift_layout,
            R.id.item_ll_content_layout,
            R.id.v_voice_click
        )
        adapter.setOnItemChildLongClickListener(onItemChildLongClickListener)
    }


    /**
     * Posted so the new height is applied after the current layout pass; visibility is left
     * unchanged.
     */
    private fun setEmojiHeight(nHeight: Int) {
        binding.emoji.post {
            val lp = binding.emoji.layoutParams
            lp.height = nHeight
            binding.emoji.layoutParams = lp
        }
    }


    /**
     * A closed keyboard hides the emoji panel; an open one shows it, and after 200 ms scrolls to
     * the newest message and sizes the panel to the keyboard, saving that height under keyHeight.
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        LogUtils.e(height, orientation)
        isKeyboardShow = height > 0
        // Skips exactly one callback after the emoji button closed the keyboard, leaving the panel
        // visible in the keyboard's place.
        if (isJustCloseKeyboard) {
            isJustCloseKeyboard = false
            return
        }
        if (height <= 0) {
            heightKey = height
            setGone(binding.emoji, true)
        } else {
            setVisible(binding.emoji, true)
            binding.emoji.postDelayed({
                // Near the end (last visible index above size - 8, e.g. above 42 of 50) it
                // animates; farther up it jumps straight to the end.
                if ((layoutManager?.findLastVisibleItemPosition() ?: 0) > adapter.data.size - 8) {
                    smoothScrollToPosition()
                } else {
                    scrollToBottom()
                }
                SpUtils.encode("keyHeight", height - heightKey)
                setEmojiHeight(height - heightKey)
            }, 200)
        }
    }


    private fun initEmoji() {
        // ADJUST_NOTHING keeps the window from resizing for the keyboard, so the space below the
        // input comes from the emoji panel sized in onKeyboardHeightChanged.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        keyboardHeightProvider = KeyboardHeightProvider(this)
        // The provider is started only after the root layout has been posted, once the view is
        // attached.
        binding.rootLayout.post {
            keyboardHeightProvider!!.start()
        }
        // Until the keyboard has been measured, the panel uses the saved keyHeight or 200 dp.
        setEmojiHeight(SpUtils.decodeInt("keyHeight", SizeUtils.dp2px(200f)))
        binding.etContent.setOnClickListener {
        }
        // With the keyboard up, the tap only closes it and the flag keeps the panel; with it down,
        // the tap toggles the panel and, if now visible, scrolls to the newest message after 100
        // ms.
        binding.ivEmoji.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            if (isKeyboardShow) {
                isJustCloseKeyboard = true
            } else {
                setGone(binding.emoji, binding.emoji.isVisible)
                binding.emoji.postDelayed({
                    if (binding.emoji.isVisible) {
                        if ((layoutManager?.findLastVisibleItemPosition() ?: 0) > adapter.data.size - 8) {
                            smoothScrollToPosition()
                        } else {
                            scrollToBottom()
                        }
                    }
                }, 100)
            }
        }
        binding.emoji.initView()
        binding.emoji.setListener(object : EmojiView.OnEmojiListener {
            override fun onSent(emoji: String) {
                binding.etContent.text.insert(binding.etContent.selectionStart, emoji)
            }

            // Deletion is simulated with DEL key down and up events, so the field removes text
            // before the cursor as a hardware key would.
            override fun onDelete() {
                val keyCodeDel = KeyEvent.KEYCODE_DEL
                val keyEventDown = KeyEvent(KeyEvent.ACTION_DOWN, keyCodeDel)
                val keyEventUp = KeyEvent(KeyEvent.ACTION_UP, keyCodeDel)
                binding.etContent.onKeyDown(keyCodeDel, keyEventDown)
                binding.etContent.onKeyUp(keyCodeDel, keyEventUp)
            }
        })
    }


    /**
     * 初始化刷新样式
     */
    private fun initRefresh() {
        // The footer arrow is flipped to match the mirrored refresh layout below.
        val arrow: View = binding.footer.findViewById(ClassicsFooter.ID_IMAGE_ARROW)
        arrow.scaleY = -1f
        binding.srl.setEnableRefresh(false)
        binding.srl.setEnableAutoLoadMore(true)
        binding.srl.setEnableNestedScroll(false)
        binding.srl.setEnableScrollContentWhenLoaded(false)
        binding.srl.layout.scaleY = -1f
        // Pull-to-refresh is off; load-more is allowed only once the recycler can no longer scroll
        // in its positive direction.
        binding.srl.setScrollBoundaryDecider(object : ScrollBoundaryDecider {
            override fun canRefresh(content: View): Boolean = false

            override fun canLoadMore(content: View): Boolean = !binding.rcv.canScrollVertically(1)
        })
        // Loads the page before the first listed message, or uses -1 for an empty list, the same
        // anchor observe uses for the first page.
        binding.srl.setOnLoadMoreListener {
            val firstMessageId = adapter.data.firstOrNull()?.message?.messageId ?: -1
            vm?.getHistoryMessages(
                targetId,
                firstMessageId,
                messageType
            )
        }
    }


    /**
     * 设置标题
     */
    private fun setTitleStatus(string: String?) {
        // Runs on the UI thread so the typing callback can call it from any thread; null clears
        // the title.
        runOnUiThread {
            binding.tvName.text = string ?: ""
        }
    }


    //发送文本
    private fun sentText(content: String) {
        // Repeats the empty check because the quick paths can call this without going through the
        // send button.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("不可发空消息哦~")
            return
        }
        vm?.sentTextMessage(targetId, content)
        binding.etContent.setText("")
    }


    /**
     * Offline sends release the gift animation lock taken in onSentGift so another try is
     * possible; otherwise the server gift check runs and its observer plays the animation.
     */
    private fun sentGift(tabType: String, count: Int, gift: Gift) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("请检查网络连接~")
            giftAnimDialog.isShow = false
            return
        }
        vm?.checkGift(
            tabType,
            targetId,
            gift.propName ?: "",
            gift.propImage ?: "",
            gift.propId,
            count,
            "IM"
        )
    }



    /**
     * Builds the row with this user's avatar and the list's last sentTime, appends and scrolls to
     * it, then posts the sent message on im_sent_message.
     */
    private fun insertMessageToRcv(message: Message, itemType: Int) {
        val data =
            IMCore.formatMessageData(getListLastMessageTime(), message, AppManager.getAvatar(), itemType)
        adapter.addData(data)
        smoothScrollToPosition()
        LiveBus.get("im_sent_message").post(IMSentMessageEvent(message))
    }


    /**
     * Toggles between the voice recorder and the text field; showing the recorder needs a
     * connection and the audio and storage permissions.
     */
    private fun showRecordDialog() {
        if (binding.voiceView.isVisible) {
            setGone(binding.voiceView, true)
            setVisible(binding.etContent, true)
            if (binding.etContent.text.isNotEmpty()) rightMoveToViewLocation(
                binding.tvSend, mDelay = 100
            ) else {
                binding.tvSend.moveToViewRight(200)
            }
        } else {
            hideSoftInput()
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("请检查网络连接~")
                return
            }
            // 相关权限
            PermissionAssist.permission(
                null,
                { isAllGranted, granted, deniedForever, denied ->
                    onRecordPermissionResult(isAllGranted, granted, deniedForever, denied)
                },
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Any denial stops here; otherwise the recorder replaces the text field and the send button
     * slides away.
     */
    private fun onRecordPermissionResult(
        isAllGranted: Boolean,
        granted: MutableList<String>,
        deniedForever: MutableList<String>,
        denied: MutableList<String>
    ) {
        if (!isAllGranted) {
            ToastUtils.showShort("需要同意开启权限哦~")
            return
        }
        binding.voiceView.setVisible(true)
        binding.etContent.setGone(true)
        binding.tvSend.moveToViewRight(200)
        binding.voiceView.apply {
            //录制的最小时间
            setRecordMinDuration(1)
            //录制的最大时间
            setMaxReadDuration(60)
            setResultListener(RecordVoiceResultListener(this@ConversationActivity))
        }
    }


    /**
     * Both scroll helpers do nothing on an empty list and otherwise target itemCount - 1; this one
     * animates, scrollToBottom jumps.
     */
    private fun smoothScrollToPosition() {
        val collection = adapter.data
        if (collection.isEmpty()) {
            return
        }
        binding.rcv.smoothScrollToPosition(adapter.itemCount - 1)
    }


    private fun scrollToBottom() {
        val collection = adapter.data
        if (collection.isEmpty()) {
            return
        }
        binding.rcv.scrollToPosition(adapter.itemCount - 1)
    }


    /**
     * 打开系统相册
     */
    private fun picture() {
        // Closes the keyboard, then checks the network and asks for storage permissions; the
        // chosen picture goes to ConversationPictureListener.
        hideSoftInput()
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("请检查网络连接~")
            return
        }
        PermissionAssist.permission(
            null,
            { isAllGranted, granted, deniedForever, denied ->
                if (!isAllGranted) {
                    ToastUtils.showShort("需要同意开启权限哦~")
                    return@permission
                }
                PictureSelectorUtils.image(this@ConversationActivity, ConversationPictureListener(this@ConversationActivity))
            },
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,

            )
    }


    /**
     * Rebuilds the strip on each call; tapping an item sends its text through the same server text
     * check as the send button.
     */
    private fun showUserOftenTextDialog(list: List<UserOftenTextBean>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        binding.rcvUserOftenTxt.layoutManager = LinearLayoutManager(this@ConversationActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvUserOftenTxt.addItemDecoration(UserOftenTextItemDecoration())
        val adapter = UserOftenTxtAdapter(list)
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = list[position]
            vm?.checkTxt(targetId, data.content ?: "") { onSendFailed(this, it) }
        }
        binding.rcvUserOftenTxt.adapter = adapter
    }


    /**
     * Any open often-text dialog is dismissed and a new one built with the fresh list; it stays in
     * mOftenTextDialog so delete results can update it.
     */
    private fun showOftenTextDialog(list: List<UserOftenTextBean>?) {
        if (mOftenTextDialog != null) {
            if (mOftenTextDialog!!.isShowing) {
                mOftenTextDialog?.dismiss()
            }
            mOftenTextDialog = null
        }
        mOftenTextDialog = OftenTextDialog(this)
        mOftenTextDialog!!.setData(list)
        mOftenTextDialog!!.setListener(OftenTextResultListener(mOftenTextDialog!!, this))
        mOftenTextDialog!!.show()
    }


    /**
     * The dialog is created once; later opens only refresh the gift list, whose observer shows it
     * because isShowGift is true.
     */
    internal fun showNewGiftDialog() {
        binding.emoji.setGone(true)
        isShowGift = true
        if (giftNewDialog != null) {
            vm?.propsListNew()
        } else {
            giftNewDialog = NewGiftDialog(this).apply {
                setListener(object : NewGiftDialog.OnGiftDialogListener {
                    override fun onSentGift(tabType: String, count: Int, gift: Gift) {
                        // Prize-tab gifts need the game open (openState 1) and the status view in
                        // state 1; otherwise a toast explains and nothing is sent.
                        if (tabType == "prizeList" && this@ConversationActivity.openState == 0) {
                            ToastUtils.showShort("《星际探秘》玩法暂未开放")
                            return
                        }
                        if (tabType == "prizeList" && 1 != binding.gameStatus.GAME_CURRENT) {
                            ToastUtils.showShort("请于《星际探秘》状态中赠送礼物")
                            return
                        }
                        if (tabType == "prizeList") {
                            // isShow acts as a lock so only one prize gift is in flight; errors,
                            // offline sends and the recharge prompt release it.
                            if (giftAnimDialog.isShow) {
                                return
                            }
                            giftAnimDialog.isShow = true
                        }
                        sentGift(tabType, count, gift)
                        // Ordinary gifts close the dialog; prize gifts keep it open for repeated
                        // sends.
                        if (tabType != "prizeList") {
                            if (giftNewDialog != null) {
                                giftNewDialog!!.dismiss()
                            }
                        }
                        if (tabType == "userPropList") {
                            vm?.propsListUser()
                        }
                        // The animation dialog is primed with this gift, count and tab now;
                        // showGiftAnim plays it when the gift check result arrives.
                        giftAnimDialog.apply {
                            setDataItem(gift)
                            setCount(count)
                            setTabType(tabType)
                        }
                    }

                    override fun onRecharge() {
                        Router.startRecharge()
                    }

                    override fun onRefreshUserGift() {
                        vm?.propsListUser()
                    }

                    override fun onRefreshGame() {
                        vm?.getRewardRecord()
                        binding.gameStatus.GAME_CURRENT
                    }
                })
            }
            showLoadingDialog()
            vm?.propsListNew()
        }
    }


    /**
     * Also releases the prize gift lock so the user can try again after recharging.
     */
    private fun showHintRechargeDialog(content: String) {
        giftAnimDialog.isShow = false
        val dialog = HintHasTitleDialog(272, 221)
        dialog.setStrTitle("您的余额不足")
        dialog.setStrContent("充值后就可以和Ta聊天了\n别让Ta等太久哦～")
        dialog.setStrLeftBtnText("取消")
        dialog.setStrRightBtnText("立即充值")
        dialog.setLeftBtnListener { dialog.dismiss() }
        dialog.setRightBtnListener {
            dialog.dismiss()
            Router.startRecharge()
        }
        dialog.show(supportFragmentManager)
    }


    /**
     * Shows the invisible item only to VIP users and the rule item only while the game is open,
     * which is why the popup grows from 150 dp to 198 dp in that case.
     */
    private fun more() {
        val popupView = layoutInflater.inflate(R.layout.dialog_popup_conversation_more_layout, null)
        val pullInvisible = popupView.findViewById<TextView>(R.id.tv_pull_invisible)
        val line = popupView.findViewById<View>(R.id.line_invisible)
        pullInvisible.setGone(!AppManager.isVip)
        line.setGone(!AppManager.isVip)

        val tvStartRule = popupView.findViewById<View>(R.id.tv_start_rule)
        tvStartRule.setGone(openState == 0)
        pullInvisible.setOnClickListener {
            popupMore?.dismiss()
            showLoadingDialog()
            vm?.invisible(targetId)
        }
        popupView.findViewById<TextView>(R.id.tv_report).setOnClickListener {
            popupMore?.dismiss()
            Router.startReport(targetId)
        }
        popupView.findViewById<TextView>(R.id.tv_start_rule).setOnClickListener {
            popupMore?.dismiss()
            val dialog = StartRuleDialog()
            dialog.show(supportFragmentManager)
        }
        popupView.findViewById<TextView>(R.id.tv_pull_black).setOnClickListener {
            popupMore?.dismiss()
            showLoadingDialog()
            vm?.blockList(targetId)
        }
        popupView.findViewById<TextView>(R.id.tv_remarks_name).setOnClickListener {
            popupMore?.dismiss()
            // Request code 88 matches CODE_REMARKS_NAME, which onActivityResult handles.
            Router.startTextInput(
                this, 88, true,
                getString(R.string.str_remarks_name), getString(R.string.str_save), 10, "", "请输入备注名", true
            )
        }
        popupMore = QMUIPopups.popup(this, getDp2px(140), getDp2px(if (openState == 0) 150 else 198))
            .view(popupView)
            .animStyle(2)
            .preferredDirection(1)
            .shadow(true)
            .borderWidth(0)
            .arrow(false)
            .bgColor(Color.TRANSPARENT)
            .skinManager(QMUISkinManager.defaultInstance(this))
            .onDismiss {

            }
            .show(binding.vMore)
    }


    /**
     * Copy appears only for text rows and copies the passed text; delete asks the view model to
     * delete by message and position, and its observer removes the row.
     */
    private fun itemLongClick(
        view: View,
        message: Message,
        position: Int,
        isTxt: Boolean,
        txt: String = ""
    ) {
        val popupView = layoutInflater.inflate(R.layout.dialog_conversation_item_more_layout, null)
        popupView.findViewById<View>(R.id.v_line).setGone(!isTxt)
        popupView.findViewById<View>(R.id.tv_copy).setGone(!isTxt)
        popupView.findViewById<View>(R.id.tv_copy).setOnClickListener {
            copyTxt(txt)
            popupItem?.dismiss()
        }
        popupView.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            vm?.deleteMessage(message, position)
            popupItem?.dismiss()
        }
        popupItem = QMUIPopups.popup(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .view(popupView)
            .animStyle(0)
            .preferredDirection(0)
            .shadow(false)
            .borderWidth(0)
            .radius(getDp2px(4))
            .arrow(false)
            .bgColor(Color.TRANSPARENT)
            .skinManager(QMUISkinManager.defaultInstance(this))
            .show(view)
    }


    /**
     * Updates the level label, then plays a fixed sequence: avatars slide toward the centre over
     * 1.3 s, the heart and caption bounce in from 0.6 s to 1.2 s, and a runnable holding only a
     * weak reference is posted for 3.5 s; type-1 chats then refetch intimacy.
     */
    @SuppressLint("SetTextI18n")
    private fun intimacyUpgrade(msgBean: MessageIntimacyBean?) {
        msgBean?.run {
            val level = intimacyLevel
            intimacyBean?.run {
                intimacyLevel = level
            }
            binding.tvLv.text = "lv.$level"
        }

        lavCount = 0

        val holderDraw = com.bririlor.user.R.drawable.icon_app_placeholder
        //其它人头像
        ImageLoader.loadImage(binding.civAvatarOtherLav,targetAvatarUrl
            , false,
            placeholder = holderDraw,
            error = holderDraw)
        //我自己的头像
        ImageLoader.loadImage(binding.civAvatarSelfLav, AppManager.avatar
            , false,
            placeholder = holderDraw,
            error = holderDraw)

        //层叠画面起点和终点
        val otherTranslationXStart = 0
        // With a 1080 px screen at 3x density, the target's avatar ends at 540 - (162 + 6) = 372
        // px and the user's starts at 1080 and ends at 540 + 6 = 546 px, leaving 2 dp each side of
        // the centre.
        val otherTranslationXEnd =
            (ScreenUtils.getAppScreenWidth() / 2f).toInt() - (54.dp2px + 2.dp2px)
        val selfTranslationXStart = ScreenUtils.getAppScreenWidth()
        val selfTranslationXEnd =
            (ScreenUtils.getAppScreenWidth() / 2f).toInt() + 2.dp2px

        //显示增加亲密度动画框
        binding.rltIntimacyUpgrade.setVisible(true)
        //lav动画
        binding.lavIntimacyUpgrade.playAnimation()

        //爱心升级属性动画
        val heartBeatScaleX =
            ObjectAnimator.ofFloat(binding.ivHeartBeat, "scaleX", 0f, 1f, 0.5f, 1f)
        val heartBeatScaleY =
            ObjectAnimator.ofFloat(binding.ivHeartBeat, "scaleY", 0f, 1f, 0.5f, 1f)
        //爱心下面文字
        val alphaUpgradeFunction =
            ObjectAnimator.ofFloat(binding.tvUpgradeFunction, "alpha", 0f, 1f, 0.5f, 1f)

        //层叠属性动画
        val otherTranslationX =
            ObjectAnimator.ofFloat(
                binding.civAvatarOtherLav, "translationX",
                otherTranslationXStart.toFloat(), otherTranslationXEnd.toFloat()
            )
        val selfTranslationX =
            ObjectAnimator.ofFloat(
                binding.civAvatarSelfLav, "translationX",
                selfTranslationXStart.toFloat(), selfTranslationXEnd.toFloat()
            )
        //层叠动画
        civAnimatorSet = AnimatorSet().apply {
            playTogether(otherTranslationX, selfTranslationX)
        }
        civAnimatorSet?.interpolator = AccelerateDecelerateInterpolator()
        civAnimatorSet?.duration = 1300L
        civAnimatorSet?.start()

        //爱心升级动画
        heartBeatAnimatorSet = AnimatorSet().apply {
            playTogether(heartBeatScaleX, heartBeatScaleY, alphaUpgradeFunction)
        }

        //弱引用持有页面，避免动画回调泄漏
        val weakReference = WeakReference(this)
        heartBeatAnimatorSet?.addListener(
            AnimatorListenerAdapterImp(weakReference, msgBean?.content ?: "你们俩的亲密度升级啦！")
        )
        heartBeatAnimatorSet?.interpolator = BounceInterpolator()
        heartBeatAnimatorSet?.duration = 600L
        heartBeatAnimatorSet?.startDelay = 600L
        heartBeatAnimatorSet?.start()

        // Posted on the shared main handler, not this activity's handler, so the
        // removeCallbacksAndMessages call in onDestroy does not remove it.
        ThreadUtils.getMainHandler().postDelayed(AnimatorRunnableImp(weakReference), 3500L)
        //重新获取亲密度
        if (userType == 1) vm?.getChatImtimacy(targetId)
    }


    //取消亲密度动画
    fun cancelAnimator() {
        //取消lav亲密度动画
        binding.lavIntimacyUpgrade.cancelAnimation()
        //取消层叠动画
        civAnimatorSet?.cancel()
        //取消心跳动画
        heartBeatAnimatorSet?.cancel()
        // 隐藏亲密度动画
        binding.rltIntimacyUpgrade.setGone(true)
    }


    //爱心升级动画赋值
    fun heartBeatAnimatorSetStart(beanContent: String){
        // Makes the caption and heart visible at alpha 0 and scale 0 with the new caption text, so
        // the bounce set grows them from nothing.
        binding.tvUpgradeFunction.setVisible(true)
        binding.tvUpgradeFunction.alpha = 0f
        binding.tvUpgradeFunction.text = beanContent

        //开始推送爱心
        binding.ivHeartBeat.setVisible(true)
        binding.ivHeartBeat.scaleX = 0f
        binding.ivHeartBeat.scaleY = 0f
    }


    /**
     * 新的跑马灯更新
     */
    private fun addNewBanner(content: String) {
        // Parses the banner JSON, queues it, and kicks the handler only when no banner is playing;
        // otherwise the running banner's end listener picks it up.
        val data = GsonUtils.fromJson(content, MessageGiftBannerBean::class.java)
        giftBannerList.add(data)
        if (!isGiftBannerShowing) {
            val message = android.os.Message.obtain()
            message.what = 0
            handler.sendMessage(message)
        }
    }


    /**
     * Shows the oldest queued banner. For another user's banner, anchors can tap it to close this
     * screen and open that user's conversation. Types 1 and 2 describe diamond amounts, any other
     * type a gift with recipient and count, and the measured width then picks the animator.
     */
    fun rewardBannerAnimator() {
        if (isGiftBannerShowing) {
            return
        }
        // An empty queue ends the loop and removes any pending what = 0 messages.
        if (giftBannerList.isEmpty()) {
            handler.removeMessages(0)
            return
        }
        isGiftBannerShowing = true
        val data = giftBannerList.removeAt(0)
        if (data.uid.toString() != targetId) {
            if (AppManager.isAnchor) {
                try {
                    setNoRepeatClick(binding.viewClick) {
                        finish()
                        Router.startConversation(
                            data.uid.toString(),
                            data.avatar ?: "",
                            data.name, 1
                        )
                    }
                } catch (_: Exception) {

                }
            }
        }

        ImageLoader.loadImage(binding.civCover, data.avatar)
        // The bless image is scaled to 27 dp and appended four times at the end of each banner
        // text.
        val btmBless = ImageUtils.getBitmap(R.drawable.tv_ic_wall_bless, 27.dp2px, 27.dp2px)
        if (data.type == 1) {
            SpanUtils
                .with(binding.tvLotteryContent)
                .append(data.name ?: "")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ffff5969))

                .append("在")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))

                .append(data.game_name ?: "")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ffff5969))

                .append("中获得")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))

                .append(data.amount.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.color_ffff5969))

                .append("个钻石")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))

                .append("。 掌声祝贺～ ")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))

                .appendImage(btmBless)
                .appendImage(btmBless)
                .appendImage(btmBless)
                .appendImage(btmBless)

                .create()
        } else if (data.type == 2) {
            SpanUtils
                .with(binding.tvLotteryContent)
                .append(data.name ?: "")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ffff5969))

                .append("充值了")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))

                .append(data.diamond.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.color_ffff5969))

                .append("个钻石")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))

                .append("。 掌声祝贺～ ")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))

                .appendImage(btmBless)
                .appendImage(btmBless)
                .appendImage(btmBless)
                .appendImage(btmBless)

                .create()
        } else {
            SpanUtils
                .with(binding.tvLotteryContent)
                .append(data.name ?: "")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ffff0000))
                .append(" ")
                .append("送给")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff5c5654))
                .append(" ")
                .append(data.toName ?: "")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ffff0000))
                .append(" ")
                .append("“${data.propName ?: ""}”")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ffff6100))
                .append(" ")
                .append("x${data.cnt}")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ffffe900))
                .append("。 掌声祝贺～ ")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff333333))
                .appendImage(btmBless)
                .appendImage(btmBless)
                .appendImage(btmBless)
                .appendImage(btmBless)
                .create()
        }
        // Measured after layout: text wider than the scroll view scrolls by the difference,
        // otherwise the banner just slides in and out. A null width falls back to the static run.
        SizeUtils.forceGetViewSize(binding.hsvLottery, object : SizeUtils.OnGetSizeListener {
            override fun onGetSize(view: View?) {
                //外层容器
                val scrollViewWidth = view?.width
                //内容容器宽
                val contentViewWidth = binding.tvLotteryContent.run {
                    SizeUtils.getMeasuredWidth(this)
                }
                if (scrollViewWidth == null) {
                    staticContentLotteryAnimator()
                    return
                }
                if (contentViewWidth > scrollViewWidth) {
                    dynamicContentLotteryAnimator(contentViewWidth - scrollViewWidth)
                } else {
                    staticContentLotteryAnimator()
                }
            }
        })

    }


    /**
     * Both animators run in one set: slide in from the right over 528 ms, hold, then slide out
     * left from 3028 ms, so the set ends at 3556 ms and the end listener queues the next banner.
     */
    fun staticContentLotteryAnimator() {
        // The start translation is set before reading x, so animator1 begins one screen width to
        // the right of the layout position.
        binding.fltLottery.translationX = ScreenUtils.getScreenWidth().toFloat()
        binding.fltLottery.setVisible(true)
        val animator1 = ObjectAnimator.ofFloat(
            binding.fltLottery,
            "translationX",
            binding.fltLottery.x,
            0f
        )
        animator1.duration = 528
        animator1.interpolator = LinearInterpolator()
        val animator2 = ObjectAnimator.ofFloat(
            binding.fltLottery,
            "translationX",
            0f,
            -ScreenUtils.getScreenWidth().toFloat()
        )
        animator2.duration = 528
        animator2.startDelay = 3028
        animator2.interpolator = LinearInterpolator()

        staticLotteryAnimatorSet = AnimatorSet()
        staticLotteryAnimatorSet.playTogether(animator1, animator2)
        // Any listeners on the set are removed before the banner listener is added.
        staticLotteryAnimatorSet.removeAllListeners()
        staticLotteryAnimatorSet.addListener(giftBannerAnimatorListener)
        staticLotteryAnimatorSet.start()
    }


    /**
     * Slides in over 528 ms, scrolls the text by scrollX from 2178 ms, and slides out over 990 ms
     * from 4528 ms plus the scroll time. With scrollX 390 the scroll takes 300 ms and the set ends
     * at 4828 + 990 = 5818 ms.
     */
    fun dynamicContentLotteryAnimator(scrollX: Int) {
        binding.fltLottery.translationX = ScreenUtils.getScreenWidth().toFloat()
        binding.tvLotteryContent.translationX = 0f
        binding.fltLottery.setVisible(true)
        // Touches on the scroll view are consumed so the user cannot scroll the text against the
        // animation.
        binding.hsvLottery.setOnTouchListener { _, _ -> return@setOnTouchListener true }
        val animator1 = ObjectAnimator.ofFloat(
            binding.fltLottery,
            "translationX",
            binding.fltLottery.x,
            0f
        )
        animator1.duration = 528
        animator1.interpolator = LinearInterpolator()

        val contentShowTime = (scrollX / speed).toLong()
        val animator2 = ObjectAnimator.ofFloat(
            binding.tvLotteryContent,
            "translationX",
            binding.tvLotteryContent.x,
            binding.tvLotteryContent.x - scrollX
        )
        animator2.duration = contentShowTime
        animator2.startDelay = 2178
        animator2.interpolator = LinearInterpolator()

        val animator3 = ObjectAnimator.ofFloat(
            binding.fltLottery,
            "translationX",
            0f,
            -ScreenUtils.getScreenWidth().toFloat()
        )
        animator3.duration = 990
        animator3.startDelay = 4528 + contentShowTime
        animator3.interpolator = LinearInterpolator()

        dynamicLotteryAnimatorSet = AnimatorSet()
        dynamicLotteryAnimatorSet.playTogether(animator1, animator2, animator3)
        dynamicLotteryAnimatorSet.removeAllListeners()
        dynamicLotteryAnimatorSet.addListener(giftBannerAnimatorListener)
        dynamicLotteryAnimatorSet.start()
    }


    /**
     * sysType 1, 3 and 4 redial with call type 1 and 2 with type 2; null or any other value does
     * nothing.
     */
    private fun voiceCallback(sysType: Int?) {
        sysType ?: return
        when (sysType) {
            1, 3, 4 -> startCall(1)
            2 -> startCall(2)
            else -> {
            }
        }
    }


    /**
     * Maps each long-pressable child to the same popup; only the text view passes its text, which
     * enables copy.
     */
    private fun onItemChildLongClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        hideSoftInput()
        val item = adapter.getItem(position)
        when (view.id) {
            R.id.item_tv_content -> itemLongClick(
                view,
                item.message,
                position,
                true,
                (view as TextView).text.toString()
            )
            R.id.item_iv_content -> itemLongClick(
                view,
                item.message,
                position,
                false
            )
            R.id.item_voice_layout -> itemLongClick(
                view,
                item.message,
                position,
                false
            )
            R.id.item_gift_layout -> itemLongClick(
                view,
                item.message,
                position,
                false
            )
            R.id.item_ll_content_layout -> itemLongClick(
                view,
                item.message,
                position,
                false
            )
            R.id.v_voice_click -> itemLongClick(
                view,
                item.message,
                position,
                false
            )
        }
        // Returning true consumes the long press, so no tap follows it.
        return true
    }


    /**
     * Pending marquee messages and the banner set listeners go first, because cancelling a set
     * calls onAnimationEnd and would otherwise queue the next banner; then the tip span, intimacy
     * animations, IMCore listeners, adapter, keyboard listeners and provider are released.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        staticLotteryAnimatorSet.removeAllListeners()
        dynamicLotteryAnimatorSet.removeAllListeners()
        staticLotteryAnimatorSet.cancel()
        dynamicLotteryAnimatorSet.cancel()
        try {
            // Clearing the text and movement method drops the clickable span, whose click handler
            // refers to this activity.
            binding.tvSafeTip.text = ""
            binding.tvSafeTip.movementMethod = null
        } catch (e: Exception) {
        }
        binding.lavIntimacyUpgrade.cancelAnimation()
        civAnimatorSet?.cancel()
        heartBeatAnimatorSet?.cancel()
        IMCore.setReadReceiptListener(null)
        IMCore.setTypingStatusListener(null)
        adapter.release()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        keyboardHeightProvider!!.close()
        super.onDestroy()
    }


    private fun copyTxt(content: String) {
        ClipboardUtils.copyText(content)
        ToastUtils.showShort("已复制")
    }


    /**
     * Also hides the emoji panel, and returns false so touch listeners that return its result do
     * not consume the event.
     */
    private fun hideSoftInput(): Boolean {
        binding.emoji.setGone(true)
        KeyboardUtils.hideSoftInput(this)
        return false
    }


    private fun showSoftInput(): Boolean {
        if (!KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.showSoftInput(this)
        }
        return false
    }


    /**
     * The newest row's sentTime, or 0 for an empty list; passed to formatMessageData whenever a
     * single message is appended.
     */
    private fun getListLastMessageTime(): Long {
        return adapter.data.lastOrNull()?.message?.sentTime ?: 0
    }


    /**
     * Searches from newest to oldest and returns the data index of the first match, or -1 when the
     * message is no longer listed.
     */
    private fun getMessageInListPosition(messageId: Int): Int {
        val list = adapter.data
        if (list.isEmpty()) return -1
        for (i in list.indices.reversed()) {
            if (list[i].message.messageId == messageId) {
                return i
            }
        }
        return -1
    }



    /**
     * Walks from newest to oldest, skipping failed and sending rows and stopping at the first one
     * already read, marking the rest read. E.g. statuses READ, SENT, SENT, FAILED become READ,
     * READ, READ, FAILED.
     */
    private fun setReadStatus() {
        val list = adapter.data
        if (list.size == 0) return
        for (i in list.indices.reversed()) {
            val item = list[i]
            val message = item.message
            val sentStatusValue = message.sentStatus.value
            if (sentStatusValue == Message.SentStatus.FAILED.value
                || sentStatusValue == Message.SentStatus.SENDING.value
            ) continue
            if (sentStatusValue == Message.SentStatus.READ.value) break
            item.message.sentStatus = Message.SentStatus.READ
            IMCore.setMessageRead(message.messageId)
            notifyItemChanged(i, 1)
        }
    }


    /**
     * Status 2 marks the row sent and 3 marks it failed, both copying the server sentTime; any
     * other status is left to the ToDatabase observers.
     */
    private fun disposeMessageResult(it: IMSentMessageResult) {
        when (it.status) {
            2 ->
                setMessageSendSuccess(it.message.messageId, it.message)
            3 ->
                setMessageSendFailure(it.message.messageId, it.message)
            else -> {
            }
        }
    }


    /**
     * Each status setter changes the listed Message in place and redraws it with payload 1; a
     * message not in the list is ignored.
     */
    private fun setMessageSending(messageId: Int) {
        val position = getMessageInListPosition(messageId)
        if (position < 0) return
        val item = adapter.getItem(position)
        item.message.sentStatus = Message.SentStatus.SENDING
        notifyItemChanged(position, 1)
    }


    private fun setMessageSendSuccess(messageId: Int, message: Message) {
        val position = getMessageInListPosition(messageId)
        if (position < 0) return
        val item = adapter.getItem(position)
        item.message.sentStatus = Message.SentStatus.SENT
        item.message.sentTime = message.sentTime
        notifyItemChanged(position, 1)
    }


    private fun setMessageSendFailure(messageId: Int, message: Message) {
        val position = getMessageInListPosition(messageId)
        if (position < 0) return
        val item = adapter.getItem(position)
        item.message.sentStatus = Message.SentStatus.FAILED
        item.message.sentTime = message.sentTime
        notifyItemChanged(position, 1)
    }


    /**
     * Data indexes exclude the header card, so the header count is added to reach the right row;
     * payload 1 is handed to the bind call for a partial update.
     */
    private fun notifyItemChanged(position: Int, msg: Int) {
        adapter.notifyItemChanged(position + adapter.headerLayoutCount, msg)
    }


    /**
     * Each time the screen becomes visible, type-1 chats reinitialise the prize game.
     */
    override fun onVisible() {
        super.onVisible()
        if (userType == 1) {
            vm?.prizeDrawInit()
        }
    }


    /**
     * Leaving the screen stops voice playback, releases the game view, and stops and clears the
     * sound player.
     */
    override fun onHidden() {
        adapter.stopVoice()
        binding.gameStatus.release()
        mediaNotifyUtil?.apply {
            stop()
        }?.run {
            mediaNotifyUtil = null
        }
        super.onHidden()
    }


    /**
     * Only RESULT_OK with data is handled; code 88 carries the edited remark name under
     * str_content, which is trimmed and saved through the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                data ?: return
                when (requestCode) {
                    88 -> {
                        val remarksName = data.getStringExtra("str_content") ?: ""
                        showLoadingDialog()
                        vm?.remarkName(targetId, remarksName.trim())
                    }
                }
            }
            else -> {
            }
        }
    }
}

package com.bririlor.user.im.conversation

import android.animation.Animator
import android.animation.AnimatorSet
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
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

class ConversationActivity : MChatActivity(), KeyboardHeightObserver {
    private val binding by viewbind<ActivityImConversationBinding>()
    lateinit var vm: ConversationVM

    protected var allReChargeVm: AllReChargeVm? = null
    private var avVm: AvVm? = null
    private lateinit var headerBinding: ItemConversationUserInfoCardBinding

    @JvmField
    var targetId = ""

    @JvmField
    var targetAvatarUrl = ""

    @JvmField
    var targetName = ""

    @JvmField
    var userType = 0
    private val adapter = ConversationAdapter(this)
    private val headerUserCardAdapter = ConversationUserInfoCardAdapter()

    private var giftNewDialog: NewGiftDialog? = null

    private var giftBannerList: MutableList<MessageGiftBannerBean> = arrayListOf()
    private var intimacyBean: IntimacyBean? = null

    private var isShowGift = true
    private val CHECK_SUCCESS = "success"

    // 私聊类型必选的参数
    private var messageType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE
    private var lavCount = 0

    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    private var isKeyboardShow = false
    private var isJustCloseKeyboard = false
    private var mOftenTextDialog: OftenTextDialog? = null

    override fun before() {
        super.before()
    }


    override fun onPause() {
        super.onPause()
        // Detached while paused so keyboard height callbacks only reach this activity between
        // onResume and onPause.
        keyboardHeightProvider!!.setKeyboardHeightObserver(null)
    }

    override fun onResume() {
        super.onResume()
        keyboardHeightProvider!!.setKeyboardHeightObserver(this)
    }


    private val animatorSet3 = AnimatorSet()
    private val animatorSet4 = AnimatorSet()
    private var heartBeatAnimatorSet: AnimatorSet? = null
    private var civAnimatorSet: AnimatorSet? = null
    private val speed = 0.08f
    private var rewardDialog: RewardDialog? = null
    override fun init(savedInstanceState: Bundle?) {
        // Bound before setUserTypeUI() runs, because the avatar loading there reads headerBinding.
        // It is inflated with no parent, so nothing here attaches it to a view.
        headerBinding =
            ItemConversationUserInfoCardBinding.bind(
                layoutInflater.inflate(
                    R.layout.item_conversation_user_info_card,
                    null,
                    false
                )
            )

        binding.tvName.text = targetName
        // The two often-text views are toggled in opposite directions by AppManager.isAnchor(), so
        // only one of them is shown.
        binding.llOftenTextLayout.setGone(!AppManager.isAnchor())
        binding.rcvUserOftenTxt.setGone(AppManager.isAnchor())
        // Runs before initRecyclerView() so that the adapter's gender and messageType are set
        // before the list is set up.
        setUserTypeUI()
        initRecyclerView()
        initRefresh()
        initEmoji()
        // 官方提醒
        try {
            // The text colour is the same whether pressed or not, and both backgrounds are
            // transparent. Only the underline and colour mark the link.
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

            // Each setForegroundColor or setClickSpan applies to the segment appended just before
            // it. Only "立即举报" is clickable, and clicking it opens a report for targetId.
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

    private fun setUserTypeUI() {
        val default_avatar = R.drawable.ic_launcher_round
        // 更新背景
        binding.ivBg.setImageResource(R.drawable.ic_conversation_bg)
        // userType 2 switches messageType to SYSTEM and hides the input controls. userType 3 stays
        // PRIVATE but hides voice and the bottom layout. Any other value gets the full
        // private-chat UI.
        when (userType) {
            2 -> {
                messageType = Conversation.ConversationType.SYSTEM
                adapter.set_gender(3)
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
                adapter.set_gender(4)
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
                adapter.set_gender(AppManager.getGender())
                binding.llHintLayout.setVisible(true)
                binding.llBottomControlLayout.setVisible(true)
                binding.vMore.setVisible(true)
                setUserTypeUIShowIntimacyByUserType(this, default_avatar, true)
            }
        }

        //幸运码抽奖
        if (AppManager.getAppConfigs() != null) {
            AppManager.getAppConfigs().let {
                // A null config or a null lotterySwitch both count as switched off.
                if (it?.lotterySwitch == true) {
                    binding.ivBlessingEnter.setVisible(true)
                } else {
                    binding.ivBlessingEnter.setGone(true)
                }
            }
        }
    }

    private fun setUserTypeUIShowIntimacyByUserType(
        activity: ConversationActivity,
        default_avatar: Int,
        boolean: Boolean
    ) {
        try {
            // When true, the avatars are loaded. When false, the intimacy views are hidden and the
            // title is restyled to show only the name.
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

                    val params =
                        activity.binding.tvName.layoutParams as ConstraintLayout.LayoutParams
                    // 0 is ConstraintLayout.LayoutParams.PARENT_ID, so tvName is centred in its
                    // parent on both axes.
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

    private val watcher: CustomTextWatcher = object : CustomTextWatcher() {
        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Non-empty text slides the send button in over 100 ms, and empty text slides it out
            // over 200 ms.
            if (binding.etContent.text.length > 0) {
                rightMoveToViewLocation(binding.tvSend, 100L)

            } else {
                moveToViewRight(binding.tvSend, 200L)
            }

            // Sent on every text change, including deletions that empty the field.
            IMCore.sendTypingStatus(targetId, "RC:TxtMsg")
        }
    }


    private val onItemChildClickListener =
        OnItemChildClickListener { baseAdapter, view, position ->
            onItemChildClick(baseAdapter, view, position)
        }

    private var isGiftBannerShowing = false

    companion object {
        const val CODE_REMARKS_NAME = 88
    }

    private var popupItem: QMUIPopup? = null
    private var popupMore: QMUIPopup? = null
    private var openState = 0
    internal var quickRechargeDialog: QuickRechargeDialog? = null
    private var mediaNotifyUtil: MediaNotifyUtil? = null
    private var mPlayType = 0

    private var heightKey = 0
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Created only on first use.
     */
    private val giftAnimDialog by lazy {
        GiftAnimDialog()
    }

    /**
     * Bound to the main looper, so the banner animation always runs on the UI thread. Returning
     * true marks every message as handled, including unknown what codes.
     */
    private val handler: Handler =
            Handler(Looper.getMainLooper(), object : Handler.Callback {
                override fun handleMessage(msg: Message): Boolean {
                    when (msg.what) {
                        // Errors from the banner animation are swallowed so they cannot crash the
                        // main loop.
                        0 -> try {
                            rewardBannerAnimator()
                        } catch (e: Exception) {
                        }
                    }
                    return true
                }
            })
    private val giftBannerAnimatorListener: ObjectAnimatorAssist.SimpleAnimatorListener =
            object : ObjectAnimatorAssist.SimpleAnimatorListener() {

                override fun onAnimationEnd(animation: Animator) {
                    // Cleared before the next message is posted, so the next banner can start.
                    // Posting instead of calling directly starts the next animation only after
                    // this end callback has returned.
                    isGiftBannerShowing = false
                    val msg = Message.obtain()
                    // Must match the case 0 branch in the handler's callback.
                    msg.what = 0 // 区别自己定义的状态
                    handler.sendMessage(msg)
                }
            }

    private val onItemChildLongClickListener =
        OnItemChildLongClickListener { baseAdapter, view, position ->
            onItemChildLongClick(baseAdapter, view, position)
        }

}

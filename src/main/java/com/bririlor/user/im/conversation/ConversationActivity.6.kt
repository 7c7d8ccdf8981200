package com.bririlor.user.im.conversation

import android.Manifest
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider
import com.bririlor.common.ext.isVisible
import com.bririlor.common.ext.moveToViewRight
import com.bririlor.common.ext.rightMoveToViewLocation
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setVisible
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.core.IMCore
import com.bririlor.service.event.IMSentMessageEvent
import com.bririlor.service.model.Gift
import com.bririlor.service.model.MyRewardProps
import com.bririlor.service.model.PayAliResult
import com.bririlor.service.model.PayWxBaseResp
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.GiftAnimDialog
import com.bririlor.service.ui.dialog.PrizeMoreDialog
import com.bririlor.service.ui.dialog.PrizeSingleDialog
import com.bririlor.service.ui.dialog.RewardDialog
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.MediaNotifyUtil
import com.bririlor.service.utils.PermissionAssist
import com.bririlor.service.utils.SpUtils
import com.bririlor.service.view.EmojiView
import com.bririlor.service.vm.AvVm
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityImConversationBinding
import com.bririlor.user.dialog.QuickRechargeDialog
import com.bririlor.user.im.helper.KeyboardHeightObserver
import com.bririlor.user.im.helper.KeyboardHeightProvider
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class ConversationActivity : MChatActivity(), KeyboardHeightObserver {
    internal var vm: ConversationVM? = null
    private var avVm: AvVm? = null
    internal var quickRechargeDialog: QuickRechargeDialog? = null
    /**
     * 会话目标id
     */
    @JvmField
    var targetId: String = ""
    /**
     * 会话类型Group single
     */
    private var messageType: Conversation.ConversationType? = null
    private val adapter = ConversationAdapter(null)
    private var layoutManager: LinearLayoutManager? = null
    private var rewardDialog: RewardDialog? = null
    private var mPlayType = -1
    /**
     * 键盘高度获取
     */
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    /**
     * 键盘状态
     */
    private var isKeyboardShow = false
    private var isJustCloseKeyboard = false
    /**
     * 键盘免疫高度
     */
    private var heightKey = 0
    /**
     * 提示音控制器
     */
    private var mediaNotifyUtil: MediaNotifyUtil? = null
    private val onItemChildClickListener: OnItemChildClickListener
    private val onItemChildLongClickListener: OnItemChildLongClickListener

    private fun showPrizeSingleDialogX(data: String) {
        PrizeSingleDialog(data).also {
            it.setCallBack(object : PrizeSingleDialog.CallBack {
                override fun blessingDialog() {
                    showBlessingDialog()
                }
            })
        }.show(supportFragmentManager)
    }

    private fun showRewardDialog(data: MyRewardProps?) {
        if (data == null) return
        // A single RewardDialog is kept and reused, and only its data is replaced on later calls.
        if (rewardDialog != null) {
            rewardDialog!!.setData(data)
            rewardDialog!!.show(supportFragmentManager)
            return
        }
        rewardDialog = RewardDialog().also {
            it.setCallBack(object : RewardDialog.CallBack {
                override fun receive(roundId: String) {
                    // rewardDialog is already assigned when receive is called, because the
                    // callback fires only after show.
                    rewardDialog!!.dismiss()
                    vm?.receivedReward(roundId)
                }
            })
            it.setData(data)
        }
        rewardDialog!!.show(supportFragmentManager)

    }

    val giftAnimDialog by lazy { GiftAnimDialog() }

    private fun showGiftAnim() {
        giftAnimDialog.showGiftAnim(supportFragmentManager)
        if (giftAnimDialog.tabType == "prizeList") {
            // Any earlier player is stopped before a new one starts, so prize sounds never
            // overlap. Sound plays only for the "prizeList" tab.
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

    private fun wxResult(resultStatus: PayWxBaseResp) {
        when (resultStatus.errorCode) {
            0 -> {
                // 交易成功
                Router.startChargeResult(resultStatus.orderNo)
                // Only a successful payment closes the quick recharge dialog; a cancel (-2) is
                // silent and other codes are only logged.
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

    internal fun aliResult(resultStatus: PayAliResult) {
        when (resultStatus.resultStatus) {
            "9000" -> {
                // 交易成功
                Router.startChargeResult(resultStatus.orderNo)
                // Only success closes the recharge dialog; a network error shows a toast and a
                // cancel does nothing.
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

    internal fun setSendTextViewStatus(isEnabled: Boolean) {
        binding.tvSend.isEnabled = isEnabled
        // A disabled send button is drawn at 20% opacity.
        binding.tvSend.alpha = if (isEnabled) 1f else 0.2f
    }

    private fun startCall(playType: Int, password: String = "") {
        // The play type is recorded before the request and sent as a string; the password defaults
        // to empty.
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
        // The list is flipped vertically, so position 0 is drawn at the bottom and the end of the
        // data is drawn at the top.
        binding.rcv.scaleY = -1f
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rcv.layoutManager = layoutManager
        binding.rcv.adapter = adapter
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

    private fun setEmojiHeight(nHeight: Int) {
        binding.emoji.post {
            val lp = binding.emoji.layoutParams
            lp.height = nHeight
            binding.emoji.layoutParams = lp
        }
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        LogUtils.e(height, orientation)
        // The keyboard state is updated before the early return, so the emoji button still sees
        // the real state.
        isKeyboardShow = height > 0
        // When the emoji button closed the keyboard, the next height change is skipped, so the
        // emoji panel stays visible in the keyboard's place.
        if (isJustCloseKeyboard) {
            isJustCloseKeyboard = false
            return
        }
        if (height <= 0) {
            // A non-positive closed height is kept as an offset and subtracted from later heights.
            // For example, closed at -48 then open at 800 gives a panel of 848.
            heightKey = height
            setGone(binding.emoji, true)
        } else {
            setVisible(binding.emoji, true)
            binding.emoji.postDelayed({
                // The list scrolls smoothly only when the last visible position is within 8 items
                // of the end. With 50 items that means a position above 42; otherwise it jumps.
                if ((layoutManager?.findLastVisibleItemPosition() ?: 0) > adapter.data.size - 8) {
                    smoothScrollToPosition()
                } else {
                    scrollToBottom()
                }
                // This value is stored under "keyHeight" and read back on the next start, with
                // 200dp as the default.
                SpUtils.encode("keyHeight", height - heightKey)
                setEmojiHeight(height - heightKey)
            }, 200)
        }
    }

    private fun initEmoji() {
        // The window is never resized for the keyboard; the emoji panel, sized to the keyboard
        // height, takes that space instead.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        keyboardHeightProvider = KeyboardHeightProvider(this)
        // The provider is started from a post, so it runs only once the root layout is attached.
        binding.rootLayout.post {
            keyboardHeightProvider!!.start()
        }
        setEmojiHeight(SpUtils.decodeInt("keyHeight", SizeUtils.dp2px(200f)))
        binding.etContent.setOnClickListener {
        }
        binding.ivEmoji.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            if (isKeyboardShow) {
                isJustCloseKeyboard = true
            } else {
                setGone(binding.emoji, binding.emoji.isVisible)
                // The scroll waits 100ms and runs only if the panel ended up visible.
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

            override fun onDelete() {
                // A full down and up DEL key pair is sent, so deletion goes through the EditText's
                // own backspace handling rather than editing the text directly.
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
        val arrow: View = binding.footer.findViewById(ClassicsFooter.ID_IMAGE_ARROW)
        // The footer arrow is flipped back so it still reads correctly inside the flipped layout.
        arrow.scaleY = -1f
        binding.srl.setEnableRefresh(false)
        binding.srl.setEnableAutoLoadMore(true)
        binding.srl.setEnableNestedScroll(false)
        binding.srl.setEnableScrollContentWhenLoaded(false)
        // The refresh layout is flipped too, so its load-more footer sits at the visual top, above
        // the flipped list.
        binding.srl.layout.scaleY = -1f
        binding.srl.setScrollBoundaryDecider(object : ScrollBoundaryDecider {
            override fun canRefresh(content: View): Boolean = false

            // Load-more is allowed only when the list cannot scroll further toward its end, which
            // after the flip is the visual top.
            override fun canLoadMore(content: View): Boolean = !binding.rcv.canScrollVertically(1)
        })
        binding.srl.setOnLoadMoreListener {
            // The first adapter item is the anchor for older history, and -1 is passed when the
            // list is empty.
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
        // Can be called off the main thread, and a null title becomes empty text.
        runOnUiThread {
            binding.tvName.text = string ?: ""
        }
    }

    //发送文本
    private fun sentText(content: String) {
        // Only empty text is rejected; whitespace-only text is still sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("不可发空消息哦~")
            return
        }
        vm?.sentTextMessage(targetId, content)
        // The input is cleared as soon as the message is handed to the view model, whatever the
        // send outcome.
        binding.etContent.setText("")
    }

    private fun sentGift(tabType: String, count: Int, gift: Gift) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("请检查网络连接~")
            return
        }
        // Missing gift names or images are sent as empty strings.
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


    private fun insertMessageToRcv(message: Message, itemType: Int) {
        val data =
            IMCore.formatMessageData(listLastMessageTime, message, AppManager.getAvatar(), itemType)
        // New messages are appended to the end of the data, then scrolled to and announced on
        // "im_sent_message".
        adapter.addData(data)
        smoothScrollToPosition()
        LiveBus.get("im_sent_message").post(IMSentMessageEvent(message))
    }

    private fun showRecordDialog() {
        if (binding.voiceView.isVisible) {
            setGone(binding.voiceView, true)
            setVisible(binding.etContent, true)
            // When closing the voice view, the send button moves back into place only if text was
            // already typed; otherwise it moves out to the right.
            if (binding.etContent.text.isNotEmpty()) rightMoveToViewLocation(
                binding.tvSend, mDelay = 100
            ) else {
                binding.tvSend.moveToViewRight(200)
            }
        } else {
            // The keyboard is hidden before the network check, so it closes even when recording
            // cannot start.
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
}

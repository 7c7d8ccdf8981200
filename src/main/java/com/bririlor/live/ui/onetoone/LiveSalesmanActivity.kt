/*
 * Base screen for a one-to-one audio or video call, shared by the salesman and anchor roles. init
 * checks the call invite, and observe wires the AvVm LiveData and the IM and pay buses into call
 * control, billing, gifts, payment and the prize game. A single main-looper handler runs every
 * timer: ring timeout, 30-second billing, anchor remaining time, call duration, the last-minute
 * recharge countdown and the green-tip removal. Every connected end goes through commonEnd, which
 * clears the handler and reports the end. The end result then reaches evaluate, which opens the
 * rating page and finishes. vm has to be set by initViewModel before observe, since every
 * registration goes through vm?.
 */
package com.bririlor.live.ui.onetoone

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bririlor.common.ext.launchScope
import com.bririlor.common.utils.LiveBus
import com.bririlor.live.R
import com.bririlor.live.ui.dialog.VideoRechargeDialog
import com.bririlor.service.Router
import com.bririlor.service.base.OrderFilterActivity
import com.bririlor.service.core.PayCore
import com.bririlor.service.event.IMReceiveMessageEvent
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.GameResult
import com.bririlor.service.model.Gift
import com.bririlor.service.model.LiveRealTimeStartOrSpendBean
import com.bririlor.service.model.MyRewardProps
import com.bririlor.service.model.PayAliResult
import com.bririlor.service.model.PayWxBaseResp
import com.bririlor.service.model.PrizeDrawBean
import com.bririlor.service.model.im.IMCustomCallKickoutMessage
import com.bririlor.service.model.im.IMCustomCancelInviteMessage
import com.bririlor.service.model.im.IMCustomDenyInviteMessage
import com.bririlor.service.model.im.MessageCallInviteBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.GiftAnimDialog
import com.bririlor.service.ui.dialog.GiftDialog
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.ui.dialog.NewGiftDialog
import com.bririlor.service.ui.dialog.RewardDialog
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.MediaNotifyUtil
import com.bririlor.service.utils.timeToString
import com.bririlor.service.vm.AvVm

import io.rong.imlib.model.Conversation

import java.lang.ref.WeakReference

/**
 * 业务员的通用逻辑部分
 * LOG_TAG = LSA
 */
abstract class LiveSalesmanActivity : OrderFilterActivity() {

    /**
     * Call invite payload. init finishes the screen when it is null or lacks chName or chToken, so
     * it has to be assigned before init runs.
     */
    @JvmField
    protected var callInviteBean: MessageCallInviteBean? = null

    /**
     * Older gift dialog, built by showGiftDialog.
     */
    internal var giftDialog: GiftDialog? = null
    /**
     * Newer gift dialog. It is built once by showNewGiftDialog and reused on later opens.
     */
    protected var giftNewDialog: NewGiftDialog? = null
    /**
     * Built lazily by showRewardDialog and reused for later rewards.
     */
    private var rewardDialog: RewardDialog? = null

    protected var vm: AvVm? = null
    /**
     * Error callbacks are assigned in observe. Any vm call made before that receives null for
     * them.
     */
    protected var error: (suspend (ApiException) -> Unit)? = null
    protected var errorQueryChannel: (suspend (ApiException) -> Unit)? = null
    protected var errorCheckChannel: (suspend (ApiException) -> Unit)? = null

    /**
     * True when this side is the callee. It starts true and is recomputed by updateIsCallIn from
     * the invite's callType.
     */
    protected var isCallIn = true
    /**
     * A distinct JVM name keeps this function from clashing with the isCallIn property getter,
     * which compiles to the same isCallIn() signature.
     */
    @JvmName("isCallInFun") protected fun isCallIn() = isCallIn
    protected var isFollow = false            // 判断对方是否被关注了
    protected var chName: String = ""
    protected var chToken: String = ""
    /**
     * Set on the first -1300 error so that code ends the call only once.
     */
    protected var flag1300: Boolean = false
    /**
     * Set on the first commonQueryChannel call. Nothing here clears it, so the channel is queried
     * at most once per activity.
     */
    private var queryChannelClickFlag: Boolean = false       // 防止快速点击，多次查询通道
    protected var noViewSimplicityFlag: Boolean = true
    /**
     * The four end-reason flags below gate the liveDatEnd observer: evaluate runs only if one of
     * them is set.
     */
    protected var realtimeEndInitiative: Boolean = false       // 是否主动挂断
    protected var realtimeEndBeInitiative: Boolean = false       // 是否被主动挂断
    protected var realtimeEnd1300: Boolean = false       // 是否1300错误
    protected var realtimeEndError: Boolean = false       // 其他异常错误挂断（声网异常）
    /**
     * Guards evaluate so the rating page is started only once.
     */
    private var evaluateFlag: Boolean = false       // 是否已经跳转到评价页，false：否 ，true：是
    /**
     * Makes agoraException act on the first SDK error only.
     */
    protected var agoraExceptionFlag: Boolean = false       // 是否已经声网异常断开，false：否 ，true：是
    /**
     * -1 means no remote user is connected. hangup then denies or cancels instead of ending a
     * running call.
     */
    protected var mRemoteUid: Int = -1       // 声网用户的uid
    /**
     * Remaining anchor time in milliseconds, set in startOrSpentCallBack.
     */
    private var maxTime = 0L
    /**
     * Reason saved by onRemoteUserOffline. The checkChannel observer reads it when the channel
     * reports the peer gone.
     */
    private var userOfflineReason = -1      //声网，用户掉线的原因
    /**
     * Seconds elapsed since callingTimeMsg started the duration ticker.
     */
    private var callingTimeLoopCount: Int = 0       // 循环记录间隔1秒的通话时间
    /**
     * Seconds elapsed since the last maxTime reset.
     */
    private var maxTimeLoopCount: Int = 0           // 主播剩余时长的循环计数
    /**
     * Seconds into the last-minute countdown.
     */
    private var rechargeTipLoopCount: Int = 0           // 用户看到的最后一分钟的循环时间

    /**
     * Prize game state from liveDataPrizeDrawInitBean. While it is 0, sending from the prizeList
     * tab is refused.
     */
    private var openState: Int = 0              // 抽奖玩法开启状态
    /**
     * Sound player for prize animations. It is replaced on each prize animation and released in
     * onHidden.
     */
    private var mediaNotifyUtil: MediaNotifyUtil? = null

    // 挂断时的提示
    private var dialogTipErrorMsg = ""
    /**
     * Filled only by a kickout message with code 1, then passed to the rating page by evaluate.
     */
    private var dialogTipErrorTitle = ""

    /**
     * Subclass hooks. backCommonEnd runs at the start of commonEnd, before the timers are cleared
     * and the end is reported.
     */
    open fun backCommonEnd() {}
    open fun initGameUI(prizeDrawBean: PrizeDrawBean){}
    open fun giftShow(it: GameResult){}
    open fun gameTimeRefresh(it: Long){}
    /**
     * Called on the main thread through handlerShowBlurBg.
     */
    abstract fun showBlurBg(bmp: Bitmap)
    abstract fun followStatus(flag: Boolean)
    abstract fun startApiCallBack(user: MessageCallInviteBean.User)
    abstract fun callDuration(s: String)
    abstract fun anchorShowIncome(bean: String)
    abstract fun anchorShowMaxTime(maxTime: String)
    abstract fun userShowLastMinRecharge(content: String?)
    abstract fun sendGiftSuccess(name: String, message: io.rong.imlib.model.Message)
    abstract fun removeGreenTip()
    abstract fun joinChannel()

    /**
     * what codes for the handler below, and the delays used with it.
     */
    companion object {
        const val TIME_OUT_WHAT: Int = 0
        const val LOOP_PAY_WHAT: Int = 1
        const val MAX_TIME_WHAT: Int = 2
        const val CALLING_TIME_WHAT: Int = 3
        const val FRIEND_HINT_WHAT: Int = 4
        const val SPEED_DATING_DETECT_WHAT: Int = 5
        const val RECHARGE_TIP_WHAT: Int = 6
        const val REMOVE_GREEN_TIP_WHAT: Int = 7

        const val INTERVAL_3s: Long = 3000
        const val INTERVAL_1s: Long = 1000
        const val INTERVAL_15s: Long = 15000
        const val INTERVAL_20s: Long = 20000
        const val INTERVAL_30s: Long = 30000
        const val INTERVAL_60s: Long = 60000
    }

    /**
     * All timers run on this main-looper handler. The callback returns true, so
     * Handler.handleMessage is never reached. Repeating cases repost themselves through msg.target
     * until commonEnd or onDestroy removes every message.
     */
    protected val handler: Handler = Handler(Looper.getMainLooper(), msg@ { msg ->
        when (msg.what) {
            // The ringing call was not answered in time. connectingHangUp(true) reports the auto
            // code "2" before the screen closes.
            TIME_OUT_WHAT -> {
                connectingHangUp(true)
                finish()
            }
            // 间隔30秒，消费一次
            LOOP_PAY_WHAT -> {
                // Reports a billing tick and queues the next one 30 seconds later, whatever the
                // result. Only removing the messages stops the loop.
                vm?.realtimeSpend(chName, error)
                msg.target.sendEmptyMessageDelayed(LOOP_PAY_WHAT, INTERVAL_30s)
            }
            // 主播间隔1秒，计算剩余时长
            MAX_TIME_WHAT -> {
                // Example: maxTime 330000 and the 10th tick give startTimeMillis 10000, so 320000
                // ms is shown as remaining.
                maxTimeLoopCount += 1
                val startTimeMillis = (maxTimeLoopCount * INTERVAL_1s)

                LogServer.e("剩余时长111","maxTime:$maxTime,  l:$startTimeMillis,   maxTime - l: $maxTime - l,    timeToString: ${timeToString(maxTime - startTimeMillis)}")
                anchorShowMaxTime(StringUtils.getString(R.string.str_other_remain_duration, timeToString(maxTime - startTimeMillis)))
                msg.target.sendEmptyMessageDelayed(MAX_TIME_WHAT, INTERVAL_1s)
            }
            // 计算接通时间
            CALLING_TIME_WHAT -> {
                // After the 65th tick, 65000 ms is passed to timeToString.
                callingTimeLoopCount += 1
                callDuration(timeToString(callingTimeLoopCount * INTERVAL_1s))
                msg.target.sendEmptyMessageDelayed(CALLING_TIME_WHAT, INTERVAL_1s)
            }
            // 男士最后一分钟
            RECHARGE_TIP_WHAT -> {
                rechargeTipLoopCount += 1
                // Seconds left out of 60. Tick 1 gives (60000 − 1000) / 1000 = 59. Tick 60 gives
                // 0, which clears the tip and stops the loop.
                val remainTime = ((INTERVAL_60s) - (rechargeTipLoopCount * INTERVAL_1s))/ INTERVAL_1s
                if(remainTime <= 0){
                    msg.target.removeMessages(RECHARGE_TIP_WHAT)
                    userShowLastMinRecharge(null)
                }else{
                    userShowLastMinRecharge(StringUtils.getString(R.string.str_disconnect_call, remainTime))
                    msg.target.sendEmptyMessageDelayed(RECHARGE_TIP_WHAT, INTERVAL_1s)
                }
            }
            // One-shot message queued by startGreenTip. It hides the tip and clears any
            // duplicates.
            REMOVE_GREEN_TIP_WHAT -> {
                removeGreenTip()
                msg.target.removeMessages(REMOVE_GREEN_TIP_WHAT)
            }
        }
        // Marks the message handled so Handler does no further dispatch.
        return@msg true
    })


    /**
     * 主动或者被动主动挂断
     */
    protected fun connectedHangUp(isInitiative: Boolean) {
        // Set before commonEnd so a later -1300 error won't end the call a second time.
        realTimeEndFlag = true
        // 主动
        if (isInitiative) {
            // Own hang-up is reported as type 0 and later opens evaluate with isInitiative true. A
            // remote-side end is reported as type 1.
            realtimeEndInitiative = true
            commonEnd(0)
        } else {
            // 被动
            realtimeEndBeInitiative = true
            commonEnd(1)
        }
    }

    /**
     * callType 2 makes the non-anchor side the callee, and callType 1 makes the anchor the callee.
     * Example: callType 1 on an anchor device gives isCallIn true. Any other callType, or a null
     * invite, leaves isCallIn unchanged.
     */
    protected fun updateIsCallIn() {
        when {
            callInviteBean?.callType == 2 -> {
                isCallIn = !AppManager.isAnchor()
            }
            callInviteBean?.callType == 1-> {
                isCallIn = AppManager.isAnchor()
            }
        }
    }

    /**
     * End caused by an SDK or channel error. It is reported as type 1, and realtimeEndError lets
     * the end result open evaluate.
     */
    private fun agoraErrorOffline() {
        realtimeEndError = true
        realTimeEndFlag = true
        commonEnd(1)
    }

    /**
     * Set by each connected end path. The -1300 handler checks it to avoid starting a second end.
     */
    protected var realTimeEndFlag:Boolean = false

    /**
     * 结束通话
     * @param handupType 结束原因
     */
    private fun commonEnd(handupType: Int) {
        // backCommonEnd runs first. Removing every handler message then stops billing, the tickers
        // and the ring timeout before the end is reported. The reply arrives in liveDatEnd.
        backCommonEnd()
        handler.removeCallbacksAndMessages(null)
        vm?.realtimeEnd(chName, handupType, error)
    }

    /**
     * 拒绝的
     * @param isTimeOutFlag true：超时自动拒绝（2），false：点击拒绝（1）
     */
    private fun connectingHangUp(isTimeOutFlag: Boolean) {
        // Deny or cancel code: "2" for the automatic timeout, "1" for a manual reject.
        val auto = if (isTimeOutFlag) "2" else "1"

        // The callee denies and the caller cancels. For sysType 4, the deny call also carries
        // sysType as a string.
        if (callInviteBean?.sysType == 4) {
            if (isCallIn) {
                vm?.realtimeDeny(chName, auto, callInviteBean?.sysType.toString(), error)
            } else {
                vm?.realtimeCancel(chName, auto, error)
            }
        } else {
            if (isCallIn) {
                vm?.realtimeDeny(chName, auto, error = error)
            } else {
                vm?.realtimeCancel(chName, auto, error)
                // Only a caller whose ring timed out on a non-4 sysType starts TimeoutTipService
                // with the peer user.
                if (isTimeOutFlag) TimeoutTipService.startService(this, callInviteBean?.user)
            }
        }
    }


    /**
     * Validates the invite and copies the channel values. On bad data, checkReport logs it, shows
     * a toast and finishes.
     */
    override fun init(savedInstanceState: Bundle?) {
        fun checkReport(log: String) {
            LogServer.e("LSA # init()", log)
            ToastUtils.showShort("数据异常，请重试！")
            finish()
        }
        if (callInviteBean == null
                || StringUtils.isEmpty(callInviteBean?.chName)
                || StringUtils.isEmpty(callInviteBean?.chToken)
        ) {
            checkReport(callInviteBean.toString())
            return
        }
        updateIsCallIn()
        // A peer user is required except for an outgoing sysType 3 call. There, startApiCallBack
        // supplies the user later from the start response.
        if (callInviteBean?.sysType != 3 || isCallIn) {
            if (callInviteBean?.user == null) {
                checkReport(callInviteBean?.user.toString())
                return
            }
        }

        chName = callInviteBean?.chName ?: ""
        chToken = callInviteBean?.chToken ?: ""
        // For an outgoing sysType 3 call, the invite's follow flag sets the first follow state. A
        // null flag counts as not followed.
        if (callInviteBean?.sysType == 3 && !isCallIn) {
            isFollow = callInviteBean?.user?.isFollow == true
            followStatus(isFollow)
        }
    }

    override fun initViewModel() {
        // Has to run before observe, which reads vm for every registration.
        vm = getActivityViewModel(AvVm::class.java)
    }

    override fun observe() {
        // Registered with an empty body. Errors are handled by the callbacks below.
        vm?.errorLiveData?.observeKtNoNull {}

        // 异常处理
        error = { e ->
            if (e.errorCode == -1300) {
                LogServer.e("im_custom_av_tag", "code -1300 ${e.errorMessage}")
                // -1300 ends the call once as type 0 with realtimeEnd1300 set, unless an end is
                // already under way. Any other error code closes the screen at once.
                if(!flag1300 && !realTimeEndFlag){
                    flag1300 = true
                    realtimeEnd1300 = true
                    commonEnd(0)
                }
            } else {
                finish()
            }

        }
        // 查询通道
        errorQueryChannel = { e ->
            connectingHangUp(false)
            finish()
        }
        // 查询异常主动挂
        errorCheckChannel = { e ->
            agoraErrorOffline()
        }

        // 礼物检查
        vm?.liveDataGiftCheckImAllowUse?.observeKtNoNull {
            // A successful gift check plays the animation prepared by the gift dialog listener.
            dismissLoadingDialog()
            showGiftAnim()
        }
        // 查询通道回调
        vm?.liveDataCheckChannel?.observeForever {
            // A false ret means the peer is not in the channel. The uid is reset to -1, and only
            // offline reasons 1 and 2 end the call as an error.
            if (!it.ret) {
                mRemoteUid = -1
                //用户离线触发恢复轮询时挂断
                when (userOfflineReason) {
                    2, 1 -> {
                        agoraErrorOffline()
                    }
                }
            }
        }
        //声网查询通道
        vm?.liveDataQueryChannel?.observeForever {
            //通道状态查询返回
            if (it.ret) {
                // Channel is available, so the subclass joins it.
                joinChannel()
            } else {
                // A "MISSION" failure only shows the server message and closes. Other failures
                // also deny or cancel the invite as a manual action.
                if (StringUtils.equals(it.type, "MISSION")) {
                    ToastUtils.showShort(it.msg)
                    finish()
                } else {
                    connectingHangUp(false)
                    finish()
                }
            }
        }

        // 红娘邀请未接回调，显示挂断
        vm?.liveDataSysCallAsk?.observeKtNoNull {
            // After the system call ask is acknowledged, this side is treated as the caller, so a
            // later hang-up cancels instead of denying.
            dismissLoadingDialog()
            isCallIn = false
        }
        // 充值
        vm?.liveDataProductInfoBean?.observe(this) {
            // Product data opens the recharge dialog. The chosen productId goes through toInt(),
            // which throws NumberFormatException for non-numeric ids.
            VideoRechargeDialog(this@LiveSalesmanActivity)
                    .setData(it)
                    .setPayListener(object : VideoRechargeDialog.OnPayListener {
                        override fun onPay(payType: Int, productId: String) {
                            showLoadingDialog()
                            vm?.tradePay(payType, productId.toInt())
                        }
                    })
                    .show()
        }
        vm?.liveDataGiftBean?.observe(this) {
            dismissLoadingDialog()
            // The first gift list is kept. Later responses only refresh the diamond balance before
            // the dialog is shown again.
            if(giftNewDialog?.giftBean == null) giftNewDialog?.giftBean = it
            giftNewDialog?.diamond = it.diamond
            giftNewDialog?.show()
        }
        vm?.liveUserDataGiftBean?.observe(this) {
            dismissLoadingDialog()
            giftNewDialog?.refreshUserGift(it)
        }
        vm?.liveDataTradePay?.observe(this) {
            dismissLoadingDialog()
            // These casts throw if a key is missing or has another type.
            val payType: Int = it["payType"] as Int
            val data: String = it["data"] as String
            val orderNo: String = it["orderNo"] as String
            // 1 goes to WeChat Pay and 2 to Alipay in a coroutine whose result goes to aliResult.
            // Any other type only hides the loading dialog.
            when (payType) {
                1 -> PayCore.wxPay(orderNo, data)
                2 -> lifecycleScope.launchScope({
                    aliResult(PayCore.aliPay(this@LiveSalesmanActivity, orderNo, data))
                }, {
                    dismissLoadingDialog()
                }, {
                })
                else -> {
                    dismissLoadingDialog()
                }
            }
        }
        // WeChat results come back through this LiveBus key, not through vm.
        val payWxLive = LiveBus.with("wChatPayCode", PayWxBaseResp::class.java)
        payWxLive.observe(this) {
            wxResult(it)
        }
        vm?.liveDataFocusStatus?.observeKtNoNull {
            // Follow and unfollow results update the flag and the subclass view.
            isFollow = true
            followStatus(isFollow)
        }
        vm?.liveDataUnFocusStatus?.observeKtNoNull {
            isFollow = false
            followStatus(isFollow)
        }
        // 开始扣费
        vm?.liveDatStart?.observe(this) {
            // Start and spend responses share one handler. An outgoing sysType 3 call also takes
            // the peer user from the start response.
            startOrSpentCallBack(it)
            if(callInviteBean?.sysType == 3 && !isCallIn){
                it.user?.let { it1 -> startApiCallBack(it1) }
            }
        }
        vm?.liveDatSpend?.observe(this) {
            startOrSpentCallBack(it)
        }
        vm?.liveDatEnd?.observeKtNoNull {
            // End replies are ignored unless one of the four end flags was set by an end path in
            // this class.
            if (realtimeEndInitiative || realtimeEndBeInitiative || realtimeEnd1300 || realtimeEndError) {
                evaluate(realtimeEndInitiative)
            }
        }
        vm?.liveDataPrizeDrawInitBean?.observe(this) {
            LogUtils.e(GsonUtils.toJson(it))
            // Saved even when closed, so showNewGiftDialog can refuse prizeList sends. Only
            // open_state 1 builds the game UI.
            openState = it.open_state
            if(it.open_state == 1){
                initGameUI(it)
            }
        }
        vm?.liveDataGetRewardGameTimeBean?.observe(this) {
            // Refreshes the game timer from the server value.
            gameTimeRefresh(it.now)
        }
        vm?.liveDataGetRewardOutcomeBean?.observe(this) {//转动结束
            LogServer.e(GsonUtils.toJson(it))
            // A finished spin shows the prize, updates the game tab and offers a reward if
            // my_reward_props is not null.
            giftShow(it)
            giftNewDialog?.refreshGameGift(it.reward_result.name)
            showRewardDialog(it.my_reward_props)
        }
        vm?.liveDataGetRewardRecordBean?.observe(this) {
            LogServer.e(GsonUtils.toJson(it))
            giftNewDialog?.initGameGift(it)
        }
        vm?.liveDataReceivedRewardBean?.observe(this) {
            LogServer.e(GsonUtils.toJson(it))
            // Claiming a reward closes the reward dialog and shows a confirmation toast.
            rewardDialog?.dismiss()
            com.bririlor.service.utils.ToastUtils.showShort("领取成功,礼物已发送到背包")
        }

        // 监听收到的 IM 消息（自定义消息）
        val liveBusIm = LiveBus.with("im_receive_message", IMReceiveMessageEvent::class.java)
        // Rong IM messages arrive through this LiveBus key.
        liveBusIm.observe(this) {
            val message = it.message
            when (message.conversationType) {
                Conversation.ConversationType.PRIVATE -> {
                    // In private chats, gift messages pass in either direction so the sender's own
                    // gifts are shown. Every other type is handled only when received.
                    if (message.objectName == "Mchat:ConversationGift" || message.messageDirection == io.rong.imlib.model.Message.MessageDirection.RECEIVE) {
                        val messageContent = message.content
                        when (message.objectName) {
                            "Mchat:CancelInvite" -> {
                                // Only a cancel from the current peer closes the screen. Cancels
                                // from others are logged.
                                if (StringUtils.equals(message.senderUserId, callInviteBean?.user?.uid.toString())) {
                                    try {
                                        val msg = (messageContent as? IMCustomCancelInviteMessage)?.bean
                                        ToastUtils.showShort(msg?.msg)
                                    } catch (e: Exception) {
                                    }
                                    finish()
                                } else {
                                    LogServer.e("LSA # 自定义im收到发起方取消呼叫", "im消息发送方: ${message.senderUserId}，通话对方：${callInviteBean?.user?.uid}")
                                }
                            }
                            "Mchat:DenyInvite" -> {
                                if (StringUtils.equals(message.senderUserId, callInviteBean?.user?.uid.toString())) {
                                    // Falls back to a fixed text when the deny payload has no
                                    // message.
                                    val msg = (messageContent as? IMCustomDenyInviteMessage)?.bean
                                    ToastUtils.showShort(msg?.msg ?: "对方取消通话")
                                    finish()
                                } else {
                                    LogServer.e("LSA # 自定义im收到接收方拒接呼叫", "im消息发送方:  ${message.senderUserId}，通话对方：${callInviteBean?.user?.uid}")
                                }
                            }
                            "Mchat:ConversationGift" -> {
                                // 我自己送的和对方送的礼物发送成功做处理
                                if (StringUtils.equals(message.senderUserId, callInviteBean?.user?.uid.toString()) || StringUtils.equals(message.senderUserId, AppManager.getUid().toString())) {
                                    // Handles gifts sent by the peer or by this user. The !!
                                    // throws if the peer user or its name is null.
                                    sendGiftSuccess(callInviteBean?.user?.name!!, message)
                                }
                            }
                        }
                    }
                }
                Conversation.ConversationType.SYSTEM -> {
                    val messageContent2 = message.content
                    if (message.objectName == "Mchat:CallKickout") {
                        val bean = (messageContent2 as? IMCustomCallKickoutMessage)?.bean
                        LogServer.e("LSA # 掉流", "code: ${bean?.code}, msg: ${bean?.msg}")
                        // Code 1 keeps the server's title and text for the rating page. Every
                        // kickout ends the call as an own hang-up.
                        if(bean?.code == 1){
                            dialogTipErrorMsg = bean.msg ?: ""
                            dialogTipErrorTitle = bean.title ?: ""
                        }
                        connectedHangUp(true)
                    }
                }
            }
        }
    }

    /**
     * Skips null data. The existing dialog is reused with new data, and its claim callback asks vm
     * to receive the reward by round id.
     */
    open fun showRewardDialog(data : MyRewardProps?) {
        if (data == null) return
        if(rewardDialog != null){
            rewardDialog!!.setData(data)
            rewardDialog!!.show(supportFragmentManager)
            return
        }
        rewardDialog = RewardDialog()
        rewardDialog!!.setCallBack(object :RewardDialog.CallBack{
            override fun receive(roundId: String) {
                vm?.receivedReward(roundId)
            }
        })
        rewardDialog!!.setData(data)
        rewardDialog!!.show(supportFragmentManager)
    }

    // 查询通道，防止重复点击
    fun commonQueryChannel() {
        // The first call wins, so repeated taps can't start parallel queries.
        if (queryChannelClickFlag) return
        queryChannelClickFlag = true
        // sysType 3 uses the mission query. The reply reaches liveDataQueryChannel in both cases.
        if (callInviteBean?.sysType == 3) {
            vm?.missionQueryChannel(chName, errorQueryChannel)
        } else {
            vm?.queryChannel(chName, errorQueryChannel)
        }
    }

    fun artificialForwardBySysIssued() {
        // Only a non-anchor on a sysType 4 invite asks the system to forward the call.
        if (callInviteBean != null && callInviteBean?.sysType == 4 && !AppManager.isAnchor()) vm?.sysCallAsk(chName)
    }

    // 初始化背景图模糊
    protected fun getBlurBg() {
        val url = callInviteBean?.user?.avatar ?: ""
        // Gender 1 uses the boy placeholder, and any other value uses the girl placeholder.
        val defaultIcon = if (callInviteBean?.user?.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        val requestListener = RequestListenerImp(WeakReference(this), defaultIcon)
        // submit() loads the bitmap off the main thread. The listener holds the activity weakly,
        // so a pending load doesn't keep a closed screen alive.
        Glide.with(this).asBitmap().load(url).listener(requestListener).submit()
    }

    fun handlerShowBlurBg(bmp: Bitmap) {
        // Moves the bitmap to the main thread before the subclass uses it.
        handler.post { showBlurBg(bmp) }
    }

    // 开始、扣费回调
    private fun startOrSpentCallBack(bean: LiveRealTimeStartOrSpendBean) {
        // Anchors see income and remaining time. Others only get the last-minute recharge tip.
        if (AppManager.isAnchor()) {
            // 主播显示收益
            val income = StringUtils.getString(R.string.str_income, bean.bean)
            anchorShowIncome(income)

            if (bean.maxTime > 0) {
                // Each start or spend response with a positive maxTime restarts the remaining-time
                // ticker from zero.
                handler.removeMessages(MAX_TIME_WHAT)
                maxTimeLoopCount = 0
                // maxTime is in minutes. Example: 5 gives 5 × 1000 × 60 + 30000 = 330000 ms, that
                // is 5:30 shown.
                maxTime = (bean.maxTime * INTERVAL_1s * 60) + INTERVAL_30s
                LogServer.e("剩余时长222", "bean.maxTime: ${bean.maxTime},    maxTime:$maxTime,  timeToString: ${timeToString(maxTime)}")

                anchorShowMaxTime(StringUtils.getString(R.string.str_other_remain_duration, timeToString(maxTime)))
                val msg = Message.obtain()
                msg.what = MAX_TIME_WHAT
                handler.sendMessageDelayed(msg, INTERVAL_1s)
            }
        } else {    // 男士显示
            isShowRechargeTipMinute(bean.isShow)
        }
    }
    // 是否显示
    private fun isShowRechargeTipMinute(isShow: Boolean){
        if (!AppManager.isAnchor()) {
            if (isShow) {
                // Starts the countdown only if none is running, so repeated isShow true responses
                // don't reset it.
                if(!handler.hasMessages(RECHARGE_TIP_WHAT)){
                    rechargeTipLoopCount = 0
                    handler.removeMessages(RECHARGE_TIP_WHAT)
                    userShowLastMinRecharge(getString(R.string.str_recharge_tip_min))
                    val msg = Message.obtain()
                    msg.what = RECHARGE_TIP_WHAT
                    handler.sendMessageDelayed(msg,INTERVAL_1s)
                }
            } else {
                // A false flag stops the countdown and hides the tip.
                handler.removeMessages(RECHARGE_TIP_WHAT)
                userShowLastMinRecharge(null)
            }
        }
    }

    // 呼叫中，计算接通时间
    protected fun callingTimeMsg() {
        // Each call adds another self-reposting chain. A second call would make the counter
        // advance twice per second.
        val msg = Message.obtain()
        msg.what = CALLING_TIME_WHAT
        handler.sendMessageDelayed(msg, INTERVAL_1s)
    }

    // 20秒后移除绿字提示
    protected fun startGreenTip(){
        // Only non-anchors get the tip removed after 20 seconds.
        if(!AppManager.isAnchor()){
            val msg = Message.obtain()
            msg.what = REMOVE_GREEN_TIP_WHAT
            handler.sendMessageDelayed(msg, INTERVAL_20s)
        }
    }


    /**
     * 创建接通通话的循环扣费
     */
    protected fun callSpentMsg() {
        // 间隔30秒，消费一次
        val msg = Message.obtain()
        // The first billing tick comes 30 seconds after the call connects, and it then repeats
        // through the handler.
        msg.what = LOOP_PAY_WHAT
        handler.sendMessageDelayed(msg, INTERVAL_30s)
    }

    // 呼叫超时自动挂断
    protected fun connectTimeoutHangUpMsg() {
        // surplusTime is in seconds. Example: 30 schedules the timeout after 30000 ms. A zero or
        // missing value schedules none.
        val surplusTime = callInviteBean?.surplusTime ?: 0
        if (surplusTime > 0) {
            val msg = Message.obtain()
            msg.what = TIME_OUT_WHAT
            handler.sendMessageDelayed(msg, surplusTime * 1000L)
        }
    }


    protected fun showCostDialog() {

    }

    // 点击挂断
    protected fun hangup() {
        // With no remote user, the invite is denied or cancelled and the screen closes. Once
        // connected, an anchor must confirm and a non-anchor ends at once.
        if (mRemoteUid == -1) {
            connectingHangUp(false)
            finish()
        } else {
            if (AppManager.isAnchor()) {
                showInitiativeHangUpTipDialog()
            } else {
                connectedHangUp(true)
            }
        }
    }

    /**
     * 声网远端用户离线
     * reason 为0时被动挂断，其他原因先查询通道
     */
    protected fun onRemoteUserOffline(uid: Int, reason: Int) {
        // Reason 0 ends the call as a remote hang-up. Other reasons are kept, and the channel is
        // checked with the current remote uid before anything ends.
        when (reason) {
            0 -> {
                mRemoteUid = -1
                connectedHangUp(false)
            }

            else -> {
                userOfflineReason = reason
                vm?.checkChannel(chName, mRemoteUid.toString(), errorCheckChannel)
            }
        }
    }

    /**
     * Handles only the first SDK error. Without a channel name there is nothing to report, so the
     * screen just finishes.
     */
    protected fun agoraException(functionName: String, reason: Int) {
        // 已经有了错误提示了，不继续了
        if (agoraExceptionFlag) return
        agoraExceptionFlag = true
        if (StringUtils.isEmpty(chName)) {
            LogServer.e("LSA # agoraException()", "声网$functionName: $reason，执行finish")
            finish()
        } else {
            LogServer.e("LSA # agoraException()", "声网$functionName: $reason，执行agoraErrorOffline")
            agoraErrorOffline()
        }
    }

    /**
     * 显示主动挂断提示
     * 1.放弃主动挂断
     * 2.确定主动挂断
     */
    private fun showInitiativeHangUpTipDialog() {
        // Shown on the top activity's fragment manager. The cast throws if that activity isn't a
        // FragmentActivity.
        val topActivity = (ActivityUtils.getTopActivity() as FragmentActivity)
        val dialog = HintHasTitleDialog(272, 221)
        dialog.setStrTitle("确认结束本次通话吗")
        dialog.setStrContent("主动结束通话则无法获取最后1分钟的收益，平台将记录本次行为。")
        dialog.setStrLeftBtnText("确定挂断")
        dialog.setStrRightBtnText("取消")
        // The left button confirms and ends the call as an own hang-up. The right button only
        // closes the dialog.
        dialog.setLeftBtnListener { v ->
            dialog.dismiss()
            connectedHangUp(true)
        }
        dialog.setRightBtnListener { v -> dialog.dismiss() }
        dialog.show(topActivity.supportFragmentManager)
    }

    /**
     * Cleared when evaluate starts.
     */
    var isNewShow: Boolean = true
    /**
     * 跳转评价页并结束当前页
     */
    private fun evaluate(isInitiative: Boolean) {
        // A positive peer uid opens the rating page once, with the kickout text if present, and
        // finishes 200 ms later. Otherwise the screen closes at once.
        isNewShow = false
        val uid = callInviteBean?.user?.uid

        if (uid != null && uid > 0) {
            if (evaluateFlag) return
            evaluateFlag = true
            Router.startCallEvaluate(chName, uid.toString(), isInitiative, dialogTipErrorMsg, dialogTipErrorTitle)

            // 延迟200毫秒结束当前页
            ThreadUtils.getMainHandler().postDelayed({
                finish()
            }, 200)
        } else {
            finish()
        }
    }

    // 发送礼物
    protected fun showNewGiftDialog(chName: String, remoteUid: String) {
        // An existing dialog is refreshed by reloading the props list, and the liveDataGiftBean
        // observer then shows it.
        if (!NetworkUtils.isConnected()) {
            com.bririlor.service.utils.ToastUtils.showShort("请检查网络连接~")
            return
        }
        if (giftNewDialog != null){
            vm?.propsListNew()
            return
        }
        val dialog = NewGiftDialog(this)
        dialog.setListener(object : NewGiftDialog.OnGiftDialogListener {
            override fun onSentGift(tabType: String, count: Int, gift: Gift) {
                // prizeList sends are refused while the game is closed. While an animation is
                // showing, further spins are ignored.
                if(tabType == "prizeList" && openState == 0){
                    ToastUtils.showShort("《星际探秘》玩法暂未开放")
                    return
                }
                if(tabType == "prizeList"){
                    if(giftAnimDialog.isShow) return
                    giftAnimDialog.isShow = true
                }
                sentGift(tabType, count, gift, chName, remoteUid)
                // The prizeList tab stays open for repeated spins. Other tabs close, and the
                // user-prop tab reloads the user's props.
                if(tabType != "prizeList") giftNewDialog?.dismiss()
                if(tabType == "userPropList"){
                    vm?.propsListUser()
                }
                // The animation data is set right after the check request. It is used when the
                // check succeeds and showGiftAnim runs.
                giftAnimDialog.setDataItem(gift)
                giftAnimDialog.setTabType(tabType)
                giftAnimDialog.setCount(count)
            }

            override fun onRecharge() {
                Router.startRecharge()
            }

            override fun onRefreshUserGift() {
                vm?.propsListUser()
            }

            override fun onRefreshGame() {
                vm?.getRewardRecord()
            }
        })
        giftNewDialog = dialog
        showLoadingDialog()
        // The dialog is shown later by the liveDataGiftBean observer, after the loading dialog.
        vm?.propsListNew()
    }

    override fun onHidden() {
        super.onHidden()
        // Stops the prize sound when the screen is hidden.
        mediaNotifyUtil?.stop()
        mediaNotifyUtil = null
    }

    /**
     * Created on first use and shared between the gift listener and showGiftAnim.
     */
    val giftAnimDialog: GiftAnimDialog by lazy { GiftAnimDialog() }
    private fun showGiftAnim(){
        giftAnimDialog.showGiftAnim(supportFragmentManager)
        // Only prize animations play a sound. Any previous player is stopped first so only one
        // sound plays.
        if(giftAnimDialog.tabType == "prizeList"){
            mediaNotifyUtil?.stop()
            mediaNotifyUtil = null
            mediaNotifyUtil = MediaNotifyUtil(this, "game_gift.mp3",false)
            mediaNotifyUtil?.play()
        }
    }

    // 发送礼物
    protected fun showGiftDialog(chName: String, remoteUid: String) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("请检查网络连接~")
            return
        }
        val rechargeEntrance: Boolean
        val sendEntrance: Boolean
        // Both roles get the recharge and send entrances.
        if(AppManager.isAnchor()){
            rechargeEntrance = true
            sendEntrance = true
        }else{
            rechargeEntrance = true
            sendEntrance = true
        }
        val dialog = GiftDialog(this, rechargeEntrance, sendEntrance)

        dialog.setAddOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        dialog.setListener(object : GiftDialog.OnGiftDialogListener {
            override fun onSentGift(tabType: String, count: Int, gift: Gift) {
                sentGift(tabType, count, gift, chName, remoteUid)
                giftDialog?.dismiss()
            }

            override fun onRecharge() {
                // The interface's default onRecharge runs first, then the gift dialog is replaced
                // by the product request.
                super.onRecharge()
                giftDialog?.dismiss()
                showRechargeDialog()
            }
        })
        giftDialog = dialog
        showLoadingDialog()
        // 查询一次礼物列表
        vm?.propsListNew()
    }

    private fun sentGift(tabType: String, count: Int, gift: Gift, chName: String, remoteUid: String) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("请检查网络连接~")
            return
        }
        var biz = ""
        // sysType 1, 3 and 4 bill as video and 2 as voice. Any other or null sysType sends an
        // empty biz.
        when (callInviteBean?.sysType) {
            1, 3, 4 -> biz = "VIDEOCHAT"
            2 -> biz = "VOICECHAT"
        }
        // Missing prop names or images are sent as empty strings. The result arrives in
        // liveDataGiftCheckImAllowUse.
        vm?.checkGift(tabType, chName, remoteUid, gift.propName ?: "", gift.propImage ?: "", gift.propId,count,biz)
    }


    protected fun showRechargeDialog() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("请检查网络连接~")
            return
        }
        // The product reply opens VideoRechargeDialog in observe.
        vm?.getProduct()
    }

    // 微信支付回调
    private fun wxResult(resultStatus: PayWxBaseResp) {
        // 0 opens the charge result page and -2 is ignored. Any other code is only logged.
        when (resultStatus.errorCode) {
            0 -> Router.startChargeResult(resultStatus.orderNo)
            -2 -> {

            }
            else -> LogServer.e("支付异常 " + resultStatus.errorCode)
        }
    }

    // 支付宝支付回调
    internal fun aliResult(resultStatus: PayAliResult) {
        // "9000" opens the charge result page, "6001" does nothing and "6002" shows a network
        // toast. Any other status is ignored.
        when (resultStatus.resultStatus) {
            "9000" -> {
                Router.startChargeResult(resultStatus.orderNo)
            }
            "6001" -> {

            }
            "6002" -> ToastUtils.showShort("网络异常")
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears all of this app's notifications each time the screen returns to the foreground.
        NotificationUtils.cancelAll()
    }
    override fun onDestroy() {
        // Removes every pending timer message before destruction, so no handler callback runs on a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}

package com.bririlor.user.im.conversation

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.common.ext.getToColor
import com.bririlor.common.ext.launchScope
import com.bririlor.common.utils.CharFilter
import com.bririlor.common.utils.LiveBus
import com.bririlor.common.utils.MaxLengthEditTextFilter
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.core.PayCore
import com.bririlor.service.event.UserRemarksNameEvent
import com.bririlor.service.model.Gift
import com.bririlor.service.model.IntimacyBean
import com.bririlor.service.model.PayWxBaseResp
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.NewGiftDialog
import com.bririlor.service.utils.LogServer
import com.bririlor.service.vm.AllReChargeVm
import com.bririlor.service.vm.AvVm
import com.bririlor.user.R
import com.bririlor.user.dialog.IntimacyDialog
import com.bririlor.user.dialog.OftenTextDialog
import com.bririlor.user.dialog.QuickRechargeDialog
import com.bririlor.user.im.IMUserInfoUtils
import com.bririlor.user.im.helper.KeyboardHeightObserver
import io.rong.imlib.model.Conversation

class ConversationActivity : MChatActivity(), KeyboardHeightObserver {

    var userType = 0
    var targetId = ""
    var targetAvatarUrl = ""
    var targetName = ""
    var vm: ConversationVM? = null
    val adapter = ConversationAdapter()

    // 弹窗相关
    private var giftNewDialog: NewGiftDialog? = null // 送礼物弹窗
    var quickRechargeDialog: QuickRechargeDialog? = null // 快速充值
    private var avVm: AvVm? = null
    private var allReChargeVm: AllReChargeVm? = null
    private var mOftenTextDialog: OftenTextDialog? = null

    // 输入框文字变化时更新发送按钮状态
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // The send button is enabled only when the text is non-empty. Null counts as empty.
            setSendTextViewStatus(!s.isNullOrEmpty())
        }
    }

    // 是否显示礼物
    private var isShowGift = false

    private var messageType: Conversation.ConversationType? = null

    //亲密度相关
    private var intimacyBean: IntimacyBean? = null

    //幸运礼物相关 游戏开启状态 1已开启
    private var openState = 0

    /**
     * Observers are all registered before the requests at the end of this method are fired, so
     * every response already has a listener when it arrives.
     */
    override fun observe() {
        LiveBus.with("user_remarks_name", UserRemarksNameEvent::class.java).observe(this, {
            val targetId = it.targetId
            val name = it.remarksName
            //如果用户设备备注，更新备注
            if (targetId == this.targetId) {
                binding.tvName.text = targetName
            }
        })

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
            // Returning false lets the list still scroll after the keyboard is hidden.
            false
        }


        // 文本输入框文字改变时的监听
        val filter = MaxLengthEditTextFilter(300)
        filter.setListener {
        }
        // Input filters run in array order. Text is capped at 300 characters before CharFilter
        // sees it.
        binding.etContent.filters = arrayOf(filter, CharFilter.nrCharFilter())
        binding.etContent.addTextChangedListener(watcher)

        initIMListener()

        vm?.errorLiveData?.observe(this, {
            // Every error re-enables the send button and clears the loading state, so the user can
            // retry.
            setSendTextViewStatus(true)
            dismissLoadingDialog()
            when (it.errorCode) {
                -1200 -> {
                    // 余额不足
                    hideSoftInput()
                    showHintRechargeDialog(it.errorMessage)
                }
                -2000 -> {
                    ToastUtils.showShort(it.errorMessage)
                    finish()
                }
                -800 -> {// 亲密度不够
                    // The intimacy dialog needs intimacyBean. If intimacy has not loaded yet, this
                    // error shows nothing at all.
                    intimacyBean?.let {
                        val intimacyItemDialog = IntimacyDialog(it, targetAvatarUrl, targetId)
                        intimacyItemDialog.show(supportFragmentManager)
                        intimacyItemDialog.setListener(
                                object : IntimacyDialog.OnGiftListener {
                                    override fun onGiftClick(targetId: String?, data: Gift) {
                                        intimacyItemDialog.dismiss()
                                        showLoadingDialog()
                                        vm?.sendGift(targetId, data)
                                    }

                                    override fun onUpUserLvClick(targetId: String?) {
                                        showLoadingDialog()
                                        vm?.receiveSendGift(targetId)
                                    }
                                })
                    }
                }
                else -> {
                    ToastUtils.showShort(it.errorMessage)
                }
            }
        })
        avVm?.errorLiveData?.observe(this, {
            setSendTextViewStatus(true)
            dismissLoadingDialog()
            if (it.errorCode == -1200) {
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
        allReChargeVm?.liveDataTradePay?.observe(this, {
            dismissLoadingDialog()
            // The payload map must carry payType (Int) and data and orderNo (String). Type 1 goes
            // to WeChat, 2 goes to Alipay, and anything else only clears the loading state.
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

        // The WeChat payment result comes back through this bus key instead of from the
        // PayCore.wxPay call.
        LiveBus.with("wChatPayCode", PayWxBaseResp::class.java).observe(this, {
            wxResult(it)
        })

        allReChargeVm?.liveDataGetProductQuick?.observe(this, {
            dismissLoadingDialog()
            //获取快速支付
            quickRechargeDialog = QuickRechargeDialog(this)
            quickRechargeDialog?.setPriceData(it)
            quickRechargeDialog?.setListener_2(object : QuickRechargeDialog.OnResultListener {
                override fun onResult(productId: String, payType: Int) {
                    showLoadingDialog()
                    allReChargeVm?.tradePay(productId, payType)
                }
            })
            quickRechargeDialog?.show()
        })

        vm?.liveDataRemarkName?.observe(this, {
            dismissLoadingDialog()
            ToastUtils.showShort(it.msg ?: "")
            // The result is rebroadcast on the bus key observed above. If remarkName is null, the
            // current targetName is sent instead.
            LiveBus.get("user_remarks_name").post(
                    UserRemarksNameEvent(it.userId, it.remarkName
                            ?: targetName))
        })
        vm?.liveDataAccostUser?.observe(this, {
            dismissLoadingDialog()
            ToastUtils.showShort(it.any as String)
            if (!AppManager.isAnchor()) vm?.getAccostGiftCount()
        })

        vm?.liveDataGetAccostGiftCount?.observe(this, {
            dismissLoadingDialog()
            binding.tvGiftCount.text = it.cnt.toString()
        })

        vm?.liveDataGiftBean?.observe(this, {
            dismissLoadingDialog()
            // The gift list is taken from the first response only. Later responses update just the
            // diamond balance and the counts.
            if (giftNewDialog?.giftBean == null) {
                giftNewDialog?.setGiftBean(it)
            }
            giftNewDialog?.setDiamond(it.diamond)
            // isShowGift decides whether this response opens the dialog or only refreshes the one
            // already open.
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

        avVm?.liveDataAsk?.observe(this, {
            // A null user leads to the password dialog. The loading dialog is left open in that
            // branch.
            if (it.user == null) {
                showBlackModePasswordDialog()
            } else {
                dismissLoadingDialog()
                Router.startCallByCheckType(it)
            }
        })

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

        vm?.liveDataGetUserInfo?.observe(this, {
            //缓存用户信息 发送给其他用户
            IMUserInfoUtils.addUser(it)
            LiveBus.get("im_user_refresh_info").post(it)
            //设备头像和名字
            targetAvatarUrl = it.avatar
            targetName = it.name
            // userType is 1 only when the target is a regular user and the current account is not
            // customer service. Otherwise it is 3. Only type 1 loads intimacy.
            userType = if (it.isUser && !AppManager.isCustomer()) 1 else 3
            setUserTypeUI()
            binding.tvName.text = targetName

            binding.tvName.setTextColor(if (it.isVip) {
                getToColor(R.color.color_ffff5969)
            } else {
                getToColor(R.color.color_white)
            })
            adapter.setVip(it.isVip)

            if (!it.isUser) {
                // Targets that are not users always show the fixed service name, overriding the
                // name set above. The VIP colour is still applied.
                binding.tvName.text = "星语客服"
            }
            if (userType == 1) {
                vm?.getChatImtimacy(targetId)
            }
        })
        //亲密度相关
        vm?.liveDataIntimacyBean?.observe(this, {
            intimacyBean = it
            // For example, level 3 is shown as "lv.3".
            binding.tvLv.text = "lv.${it.intimacyLevel}"

        })
        //游戏运营
        vm?.liveDataPrizeDrawInitBean?.observe(this, {
            LogUtils.e(GsonUtils.toJson(it))
            // openState is stored whatever its value, but the game UI is built only when it equals
            // 1.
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
            // The toast appears only for the exact string "success". Any other value is ignored.
            if (it == "success") {
                ToastUtils.showShort("领奖成功，请去记录中查看")
            }
        })

        // The system notice conversation has no user profile to load, so userType is not updated
        // from a profile here.
        if (targetId != "rong_system_notice")
            vm?.getUserInfo(targetId)

        // 检测插入用户信息卡片
        checkInsetUserInfoCard(1)

        // 加载消息记录
        vm?.getHistoryMessages(targetId, -1, messageType)

        // 获取搭讪礼物数量
        if (!AppManager.isAnchor()) {
            // Accost gift counts and quick texts are loaded only for non-anchor accounts. The
            // count refresh after an accost follows the same rule.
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
}

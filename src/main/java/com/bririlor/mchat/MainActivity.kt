/*
 * Hosts the four-tab main screen and the startup flow that follows the app-config response. A
 * ViewPager2 holds the home, dynamic, message and me fragments, and only the bottom tab bar
 * changes pages. When the config arrives through MainVM LiveData, the observer stores it and
 * connects IM if needed. It then shows the update dialog and runs showDialogLogic, which chains
 * the new-user gift, sign-in or goddess-task, and youth-mode dialogs through their dismiss
 * callbacks. IM events posted on LiveBus refresh the unread badge, start or cancel calls, cache
 * intimacy and gift-banner data, and trigger log uploads. Observers registered with observeForever
 * in observe() are removed again in onDestroy, which also disconnects IM.
 */
package com.bririlor.mchat

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.getToColor
import com.bririlor.common.ext.initFragment
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.common.utils.LiveBus
import com.bririlor.common.utils.NotificationCompatUtils
import com.bririlor.home.ui.HomeNewFragment
import com.bririlor.home.ui.dialog.SignInDialog
import com.bririlor.login.ui.onekey.OneKeyLoginActivity
import com.bririlor.mchat.databinding.ActivityMainBinding
import com.bririlor.mchat.dialog.GoddessDialog
import com.bririlor.mchat.dialog.LuckMeetDialog
import com.bririlor.mchat.dialog.MainTipDialog
import com.bririlor.mchat.dialog.NewPersonGiftBagDialog
import com.bririlor.mchat.dialog.YouthModeDialog
import com.bririlor.mchat.main.MainVM
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.componse.activity.TransferStationActivity
import com.bririlor.service.constants.C
import com.bririlor.service.core.IMCore
import com.bririlor.service.event.ExitAppEvent
import com.bririlor.service.event.IMConnectionStatus
import com.bririlor.service.event.IMReceiveMessageEvent
import com.bririlor.service.event.UnAuthEvent
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.AppConfigs
import com.bririlor.service.model.GiftBean
import com.bririlor.service.model.SignInBean
import com.bririlor.service.model.SignInSuccessBean
import com.bririlor.service.model.im.IMCustomAnchorPassedMessage
import com.bririlor.service.model.im.IMCustomCallInviteMessage
import com.bririlor.service.model.im.IMCustomCallMissionAskMessage
import com.bririlor.service.model.im.IMCustomGiftBannerMessage
import com.bririlor.service.model.im.IMCustomIntimacyMessage
import com.bririlor.service.model.im.IMCustomLogMessage
import com.bririlor.service.model.im.MessageCallInviteBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.FloatDialogManager
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.ui.dialog.UpdateDialog
import com.bririlor.service.utils.DownloadUtils
import com.bririlor.service.utils.FileHelper
import com.bririlor.service.utils.IMain
import com.bririlor.service.utils.LocationUtils
import com.bririlor.service.utils.LogAssist
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.SampleDownloadListener
import com.bririlor.service.utils.SpUtils
import com.bririlor.service.utils.SvgaAssist
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.view.SignInSuccessDialog
import com.bririlor.service.vm.SignInVm
import com.bririlor.user.dynamic.DynamicMainFragment
import com.bririlor.user.im.MsgMainFragment
import com.bririlor.user.ui.me.MeFragment
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.liulishuo.filedownloader.BaseDownloadTask
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class MainActivity : MChatActivity(), IMain {
    /**
     * Page positions in fragments and the ViewPager2. selectIndex and the tab click handler depend
     * on these matching the order of the list below.
     */
    private val indexHomePage = 0
    private val indexDynamic = 1
    private val indexMsg = 2
    private val indexMe = 3
    private val homeFragment = HomeNewFragment()
    /**
     * Kept as fields so that tapping an already-selected tab can call notifyRefresh on the same
     * instance the pager is showing.
     */
    private val dynamicMainFragment = DynamicMainFragment()
    /**
     * The app-config observer calls setMsgUserBtnVisible on this instance once a valid config
     * arrives.
     */
    internal val msgMainFragment = MsgMainFragment()
    /**
     * Order must match the index constants above. MeFragment is created inline because nothing
     * else here refers to it.
     */
    private val fragments = mutableListOf<Fragment>(
        homeFragment,
        dynamicMainFragment,
        msgMainFragment,
        MeFragment()
    )
    private val binding: ActivityMainBinding by ActivityViewBinding(ActivityMainBinding::class.java, this)
    /**
     * Set once in init. Call invites whose sentTime is earlier than this are dropped in the IM
     * message observer.
     */
    private var nowMills = 0L
    private var vm: MainVM? = null
    private var signInVm: SignInVm? = null
    private var updateDialog: UpdateDialog? = null
    /**
     * Source of the current sign-in flow. 0 means none, 1 means opened through
     * manualShowSignInDialog, and 2 means started from isAutoShowSignInDialog. Only 2 makes the
     * sign-in dialogs continue on to showType.
     */
    var showSignInDialogMode = 0
    /**
     * Saved by isAutoShowSignInDialog so that the sign-in callbacks can later pass it to showType.
     * While it is null, those callbacks skip showType.
     */
    internal var mAppConfigs: AppConfigs? = null
    /**
     * These are held in fields because they are registered with observeForever, and the same
     * instances must be passed to removeObserver in onDestroy.
     */
    private lateinit var liveDataTotalUnreadCountObserver: Observer<Int>
    private lateinit var liveDataRefreshAppConfigsObserver: Observer<AppConfigs>
    private lateinit var liveDataAppConfigsObserver: Observer<AppConfigs>
    private lateinit var liveDataKickOutObserver: Observer<String>
    private lateinit var liveDataGiftListObserver: Observer<GiftBean>

    override fun init(savedInstanceState: Bundle?) {
        // The offscreen limit equals the fragment count (4), so all pages stay alive and switching
        // tabs does not recreate them. Swiping is disabled on the next line, so only the tab bar
        // changes pages.
        binding.vp2.initFragment(this, fragments).offscreenPageLimit = fragments.size
        binding.vp2.isUserInputEnabled = false
        nowMills = TimeUtils.getNowMills()
        FloatDialogManager.showALogViewFloat(this)
        // initUM handles any deep link on the launch intent. initTip and initYouthMode each act on
        // a value stored in SpUtils.
        initUM()
        initTip()
        initYouthMode()
    }

    // 绑定信息上传
    private fun initBind(jjrId: String?) {
        // A null or empty id does nothing. Otherwise the id goes to vm.bind only when AppManager
        // reports gender 2, and a successful bind (liveDataBind) triggers a config refresh.
        if (jjrId.isNullOrEmpty()) return
        if (AppManager.getGender() == 2) {
            vm?.bind(jjrId)
        }
    }

    // 邀请信息上传
    private fun initInvite(inviterId: String?) {
        // Empty ids are ignored. The UMLink listener calls this only while isFirst has not yet
        // been stored.
        if (inviterId.isNullOrEmpty()) return
        vm?.submitModifyUserInfo(inviterId)
    }

    /**
     * 初始化tip
     */
    private fun initTip() {
        // One-shot flag. It is cleared before the dialog is scheduled, so the tip appears once.
        // The dialog is posted 1000 ms later through rlInviteMain.
        if (SpUtils.decodeBoolean("isShowTip")) {
            SpUtils.encode("isShowTip", false)
            binding.rlInviteMain.postDelayed({ showMainTipDialog() }, 1000)
        }
    }

    private fun initYouthMode() {
        // Any non-empty stored password opens the youth-mode screen through
        // Router.startYouthMode(1) on every init. A missing value falls back to the default and
        // does nothing.
        val key = SpUtils.decodeString("youth_mode_password", "")
        if (!key.isNullOrEmpty()) {
            Router.startYouthMode(1)
        }
    }

    /**
     * Extends the base hook by configuring the process-wide video player in initPlayer.
     */
    override fun before() {
        super.before()
        initPlayer()
    }

    /**
     * 初始化播放器
     */
    private fun initPlayer() {
        // Release builds silence the IJK native log, and debug builds turn on the GSY debug
        // logging instead.
        if (!BuildConfig.DEBUG) {
            IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT)
        } else {
            Debuger.enable()
        }
        // These are global settings, so every player created afterwards uses IJK as the engine and
        // the proxy cache manager.
        GSYVideoManager.instance().enableRawPlay(this)
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
        CacheFactory.setCacheManager(ProxyCacheManager::class.java)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initViewModel() {
        vm = getActivityViewModel(MainVM::class.java)
        signInVm = getActivityViewModel(SignInVm::class.java)
    }

    /**
     * 退出登录
     */
    fun exitLogin(message: String?) {
        // The IM connect flag is read by the first-load config observer, which connects to IM only
        // while the flag is false.
        IMCore.liveDataIMIsConnect.postValue(false)
        AppManager.exitLogin()
        Router.startOneKeyLogin(message)
        // Posted so it runs after the login start request. It finishes every activity except
        // OneKeyLoginActivity, including this one.
        binding.llTabMe.post {
            ActivityUtils.finishOtherActivities(OneKeyLoginActivity::class.java, true)
        }
    }

    override fun loadData() {
        super.loadData()
        currentFocus
    }

    private fun uploadLog() {
        try {
            // Any exception from starting the upload is swallowed, so the IM message observer that
            // calls this carries on regardless.
            LogAssist(lifecycleScope, UploadLogListener(), false).rtcLog()
        } catch (_: Exception) {
        }
    }

    override fun observe() {
        LiveBus.with("un_anuth", UnAuthEvent::class.java).observe(this) {
        }
        //退出App
        LiveBus.with("exit_app", ExitAppEvent::class.java).observe(this) {
            // Each exit first clears the app's offline message list. Code 0 logs out at once with
            // the event's message. Code 1 calls vm.kickOut and logs out from its error callback
            // with the error text. Any other code, such as 5 from appConfigError, logs out
            // directly.
            App.app.clearMessageOfflineList()
            LogServer.e("MainActivity退出登录", "msg: " + it.msg + " , code: " + it.code)
            LogServer.e("消息---  退出app")
            when (it.code) {
                0 -> {
                    exitLogin(it.msg)
                }
                1 -> {
                    vm?.kickOut { error -> exitLogin(error.errorMessage) }
                }
                else -> exitLogin(it.msg)
            }
        }
        //刷新未读数量
        LiveBus.with("im_refresh_unread_count", String::class.java).observe(this) {
            vm?.getTotalUnreadCount()
        }

        //刷新配置
        LiveBus.with("app_refresh_config", String::class.java).observe(this) {
            // The refresh is skipped while offline. Its result arrives on
            // liveDataRefreshAppConfigs.
            if (NetworkUtils.isConnected() == true) {
                vm?.refreshAppConfigs { }
            }
        }
        //刷新未读数量 连接成功
        LiveBus.with("im_connection_status", IMConnectionStatus::class.java)
            .observe(this) {
                // Only the CONNECTED status refreshes the badge. The first-load config observer
                // posts this status itself when IM was already connected.
                if (it.status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                    vm?.getTotalUnreadCount()
                }
            }
        //接受到消息
        LiveBus.with("im_receive_message", IMReceiveMessageEvent::class.java)
            .observe(this) {
                val imMessage = it.message
                // Private and system messages both refresh the badge. Then private and system
                // objectNames are routed separately, and names not listed below are ignored.
                if (imMessage.conversationType == Conversation.ConversationType.PRIVATE
                    || imMessage.conversationType == Conversation.ConversationType.SYSTEM
                ) {
                    vm?.getTotalUnreadCount()
                }
                if (imMessage.conversationType == Conversation.ConversationType.PRIVATE) {
                    val messageContent = imMessage.content
                    when (imMessage.objectName) {
                        "Mchat:CallInvite", "Mchat:CallMission" -> {//通话请求
                            // Invites sent before this activity's init are only logged. For
                            // example, an invite with sentTime 1000 is discarded when nowMills is
                            // 2000, because the IM server redelivers missed messages on the next
                            // login.
                            if (nowMills > imMessage.sentTime) {
                                LogServer.e(
                                    "im_custom_av_tag",
                                    "融云有粘性事件，假如用户当前不在线，下次上线还是能收到未接消息。这里做个时间阀值，超过时间则丢弃"
                                )
                            } else {
                                // Only the two custom call message types carry a bean. Any other
                                // content leaves it null, and null is what startCallByCheckType
                                // receives.
                                var callInviteBean: MessageCallInviteBean? = null
                                when (messageContent) {
                                    is IMCustomCallInviteMessage -> callInviteBean =
                                        messageContent.callInviteBean
                                    is IMCustomCallMissionAskMessage -> callInviteBean =
                                        messageContent.callInviteBean
                                }
                                Router.startCallByCheckType(callInviteBean)
                            }
                        }
                        "Mchat:CancelInvite" -> {
                            // The message's targetId is passed as the match id of the call to
                            // cancel.
                            TransferStationActivity.cancelByMatchId(imMessage.targetId)
                        }
                        "Mchat:Intimacy" -> {
                            try {
                                // Stores the intimacy bean as JSON under INTIMACY_CACHE_KEY plus
                                // the targetId, so each conversation has its own entry. It then
                                // posts the targetId on im_intimacy_msg. Any failure is ignored.
                                val messageContent = messageContent as? IMCustomIntimacyMessage
                                SpUtils.encode(
                                    C.SP.INTIMACY_CACHE_KEY + imMessage.targetId,
                                    GsonUtils.toJson(messageContent?.bean)
                                )
                                LiveBus.get("im_intimacy_msg")
                                    .post(imMessage.targetId.toString())
                            } catch (_: Exception) {
                            }
                        }
                    }
                } else if (imMessage.conversationType == Conversation.ConversationType.SYSTEM) {
                    when (imMessage.objectName) {
                        "Mchat:AnchorPassed" -> {
                            // 认证审核
                            showAnchorPassedDialog(imMessage)
                        }

                        "Mchat:PropMarquee" -> {
                            try {
                                // The banner payload is cached only when the top activity's simple
                                // class name is not ConversationActivity. The key is fixed, so
                                // each new banner overwrites the previous one.
                                val activity = ActivityUtils.getTopActivity()
                                if (activity != null
                                    && !StringUtils.equals(
                                        activity.javaClass.simpleName,
                                        "ConversationActivity"
                                    )
                                ) {
                                    val messageContent =
                                        imMessage.content as? IMCustomGiftBannerMessage
                                    val giftContentString =
                                        messageContent?.content
                                    SpUtils.encode(
                                        C.SP.GIFT_BANNER_CACHE_KEY,
                                        giftContentString
                                    )
                                }
                            } catch (e:Exception){}
                        }
                        "Mchat:Log" -> {
                            // A log upload runs only when the bean's cont equals this user's uid
                            // as a string, so other users who receive the same system message
                            // ignore it.
                            val messageContent = imMessage.content as? IMCustomLogMessage
                            val bean = messageContent?.bean
                            if (bean != null && StringUtils.equals(
                                    AppManager.getUid().toString(),
                                    bean.cont
                                )
                            ) {
                                uploadLog()
                            }
                        }
                    }
                }
            }
        // View-model errors only close the loading dialog here. The failure of the first config
        // load is handled separately in appConfigError.
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
        }
        liveDataTotalUnreadCountObserver = Observer<Int> {
            // The badge adds AppManager's top count to the IM total. Zero or less hides it, and
            // anything above 99 shows 99+. For example, top 3 plus 97 gives 100 and shows 99+,
            // while 2 plus 97 shows 99.
            val unreadCount = AppManager.getMsgListPageTopUnreadCount() + it
            binding.tvUnreadCount.setGone(unreadCount <= 0)
            val count = if (unreadCount <= 99) unreadCount.toString() else "99+"
            binding.tvUnreadCount.text = count
            LogServer.e("未读数     top -- " + AppManager.getMsgListPageTopUnreadCount() + "   --   " + it)
        }
        // observeForever keeps delivering while the activity is stopped, which is why onDestroy
        // removes this observer.
        vm?.liveDataTotalUnreadCount?.observeForever(liveDataTotalUnreadCountObserver)
        //刷新配置成功
        liveDataRefreshAppConfigsObserver = Observer<AppConfigs> {
            // A refreshed config is stored, and may reopen the update dialog, only when it has an
            // IM token and a positive uid. Otherwise it is silently dropped, unlike the first-load
            // observer below.
            dismissLoadingDialog()
            val uid = it.uid
            if (!TextUtils.isEmpty(it.imtoken) && uid > 0L) {
                AppManager.setAppConfigs(it)
                showUpdateDialog(it)
            }
        }
        vm?.liveDataRefreshAppConfigs?.observeForever(liveDataRefreshAppConfigsObserver)
        //成功
        liveDataAppConfigsObserver = Observer<AppConfigs> {
            // Unlike the refresh path, this config is stored before it is checked. A config with a
            // token and a uid above 0 continues the startup. Anything else sends the user to
            // one-key login and finishes this activity.
            val uid = it.uid
            AppManager.setAppConfigs(it)
            if (!TextUtils.isEmpty(it.imtoken) && uid > 0L) {
                // Only anchors report to the backend here.
                if (AppManager.isAnchor()) {
                    vm?.reportBackend("2")
                }
                // The !! needs the connect flag to already hold a value. If not connected, IM
                // connects with the stored token and refreshes the badge on success. If connected,
                // this posts CONNECTED so the status observer refreshes the badge.
                val isConnect = IMCore.liveDataIMIsConnect.value!!
                if (!isConnect) {
                    IMCore.connectRong(AppManager.getRongToken(), object : IMCore.IMConnectCallbackEx {
                        override fun onSuccess(userId: String?) {
                            vm?.getTotalUnreadCount()
                        }

                        override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                        }
                    })
                } else {
                    LogServer.e("消息---   main --- post")
                    LiveBus.get("im_connection_status")
                        .post(IMConnectionStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED))
                }
                msgMainFragment.setMsgUserBtnVisible()
                dismissLoadingDialog()
                // The update dialog comes before showDialogLogic, which returns when isUpdate is
                // set. So a pending update replaces the whole startup dialog chain.
                showUpdateDialog(it)
                showDialogLogic(it)
                return@Observer
            }
            LogServer.e("MainActivity退出登录")
            Router.startOneKeyLogin("账号异常，请重新登录")
            finish()
        }
        vm?.liveDataAppConfigs?.observeForever(liveDataAppConfigsObserver)
        //踢下线
        liveDataKickOutObserver = Observer<String> {
            // Logs the kick-out and leaves through exitLogin with a fixed message.
            LogServer.e("MainActivity退出登录", "您的账号在其他地方登录，通话过程中账号被踢下线 要掉的接口")
            exitLogin("您的账号在其他地方登录")
        }
        vm?.liveDataKickOut?.observeForever(liveDataKickOutObserver)
        //签到错误
        signInVm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        //签到检查
        signInVm?.liveDataCheck?.observe(this) {
        }
        //签到
        signInVm?.liveDataDo?.observe(this) {
            // A successful sign-in opens the success dialog, which also resets
            // showSignInDialogMode.
            showSignInSuccessDialog(it)
        }
        //签到记录
        signInVm?.liveDataGetRecord?.observe(this) {
            // Sign-in records open the sign-in dialog. An empty list instead continues the
            // automatic flow, as handled in showSignInDialog.
            showSignInDialog(it)
        }
        //邀请码绑定
        vm?.liveDataBind?.observe(this) {
            // After a successful bind from initBind, the whole config is refreshed through
            // AppManager.
            AppManager.refreshConfig()
        }
        // Starts the first config load. On failure it calls appConfigError, which posts exit_app.
        vm?.appConfigs { appConfigError(it) }
        liveDataGiftListObserver = Observer<GiftBean> {
            // SVGA files for the normal, plus and VIP gift lists are prefetched only while no
            // update dialog exists. Null or empty lists are skipped.
            if (updateDialog == null) {
                val normalList = it.normalList
                val plusList = it.plusList
                val vipList = it.vipList
                if (!normalList.isNullOrEmpty()) {
                    normalList.forEach { gift -> SvgaAssist.downloadSvga(gift.svgaUrl) }
                }
                if (!plusList.isNullOrEmpty()) {
                    plusList.forEach { gift -> SvgaAssist.downloadSvga(gift.svgaUrl) }
                }
                if (!vipList.isNullOrEmpty()) {
                    vipList.forEach { gift -> SvgaAssist.downloadSvga(gift.svgaUrl) }
                }
            }
        }
        vm?.liveDataGiftBean?.observeForever(liveDataGiftListObserver)
        // Requests the gift list that feeds the observer above.
        vm?.propsListNew()
    }

    /**
     * 签到 显示签到成功框
     */
    private fun showSignInSuccessDialog(it: SignInSuccessBean?) {
        //获取是否来自首页的自动签到
        val tempShowSignInDialogMode = showSignInDialogMode
        // The mode is captured and reset to 0 before the dialog opens, so the OK action uses the
        // captured value. Only mode 2 goes on to showType with the saved config.
        showSignInDialogMode = 0
        if (it != null) {
            //实例化
            val signInSuccessDialog = SignInSuccessDialog(false, it)
            //监听回调
            signInSuccessDialog.setCallBack(object : SignInSuccessDialog.CallBack {
                override fun ok() {
                    signInSuccessDialog.dismiss()
                    if (tempShowSignInDialogMode == 2) {
                        mAppConfigs?.let { configs -> showType(configs) }
                    }
                }
            })
            // A null bean shows nothing, and the mode has already been reset.
            signInSuccessDialog.show(supportFragmentManager)
        }
    }

    /**
     * 显示签到
     */
    private fun showSignInDialog(list: List<SignInBean>?) {
        // An empty or null record list shows no dialog. In mode 2 it continues straight to
        // showType, and a null mAppConfigs ends the chain instead.
        if (list.isNullOrEmpty()) {
            if (showSignInDialogMode == 2) {
                showType(mAppConfigs ?: return)
            }
            return
        }
        val signInDialog = SignInDialog(false, list)
        signInDialog.setCallBack(object : SignInDialog.CallBack {
            override fun signIn() {
                // Signing in goes through SignInVm. Its liveDataDo result opens the success
                // dialog.
                signInVm?.signInDo()
            }

            override fun cancel() {
                // Cancelling continues the chain only in mode 2. In mode 1 the flow simply ends.
                if (showSignInDialogMode == 2) {
                    showType(mAppConfigs ?: return)
                }
            }

        })
        // showAllowingStateLoss lets the dialog show even after the activity has saved its state.
        signInDialog.showAllowingStateLoss(supportFragmentManager)
    }

    /**
     * 显示认证通过提示
     *
     * @param message
     */
    private fun showAnchorPassedDialog(message: Message) {
        // Content of any other type shows nothing. An empty title or text falls back to the
        // built-in defaults.
        val messageContent = message.content as? IMCustomAnchorPassedMessage
        messageContent?.let {
            var title = it.bean?.title
            var content = it.bean?.cont
            if (TextUtils.isEmpty(title)) {
                title = "认证审核"
            }
            if (TextUtils.isEmpty(content)) {
                content = "您的认证已通过审核，请重新登录账号。"
            }
            val dialog = HintHasTitleDialog(272, 221, false).apply {
                singleBtn = true
                strContent = content!!
                strTitle = title!!
                strSingleBtnText = "重新登录"
                // The single button clears login and posts exit_app with code 0, which the exit
                // observer turns into exitLogin with an empty message. It then finishes this
                // activity.
                singleBtnListener = {
                    LogServer.e("MainActivity退出登录", "showAnchorPassedDialog方法")
                    AppManager.exitLogin()
                    LiveBus.get("exit_app")
                        .post(ExitAppEvent(0, ""))
                    finish()
                }
            }
            dialog.showAllowingStateLoss(supportFragmentManager)
        }
    }

    override fun manualShowSignInDialog() {
        // Mode 1 marks a manual request, so closing the sign-in dialogs does not go on to
        // showType.
        showSignInDialogMode = 1
        signInVm?.signInGetRecord()
    }

    override fun onClick() {
        // Handles the four tabs and the invite image in one callback, dispatched by which view was
        // tapped.
        setNoRepeatClick(
            binding.llTabHomePage,
            binding.llTabDynamic,
            binding.llTabMsg,
            binding.llTabMe,
            binding.ivInviteMain,
            interval = 250L
        ) {
            val nowIndex = binding.vp2.currentItem
            when (it) {
                binding.llTabHomePage -> {
                    // Tapping the home tab while home is already showing does nothing.
                    if (nowIndex != indexHomePage) {
                        selectIndex(indexHomePage)
                        binding.vp2.setCurrentItem(indexHomePage, false)
                    }
                }
                binding.llTabDynamic -> {
                    // Tapping the dynamic or message tab again refreshes its fragment instead of
                    // switching pages.
                    if (nowIndex == indexDynamic) {
                        dynamicMainFragment.notifyRefresh(true)
                    } else {
                        // selectIndex only swaps the tab icons. The page change is a separate
                        // setCurrentItem without smooth scroll, so both calls are needed together.
                        selectIndex(indexDynamic)
                        binding.vp2.setCurrentItem(indexDynamic, false)
                    }
                }
                binding.llTabMsg -> {
                    if (nowIndex == indexMsg) {
                        msgMainFragment.notifyRefresh()
                    } else {
                        selectIndex(indexMsg)
                        binding.vp2.setCurrentItem(indexMsg, false)
                    }
                }
                binding.llTabMe -> {
                    // The me tab is reselected even when it is already showing.
                    selectIndex(indexMe)
                    binding.vp2.setCurrentItem(indexMe, false)
                    // On the first visit to the me tab by a gender-2 user, showInvite is saved.
                    // 800 ms later the invite image pops in, scaling 0.5 to 1 to 1.2 to 1 over 800
                    // ms, and its container appears. Tapping the image hides it.
                    if (!SpUtils.decodeBoolean(
                            "showInvite",
                            false
                        ) && AppManager.getGender() == 2
                    ) {
                        SpUtils.encode("showInvite", true)
                        binding.ivInviteMain.postDelayed({
                            val animatorSet = AnimatorSet()
                            val scaleXAnimator: ObjectAnimator =
                                ObjectAnimator.ofFloat(
                                    binding.ivInviteMain, "scaleX",
                                    0.5f, 1f, 1.2f, 1f
                                )
                            val scaleYAnimator: ObjectAnimator =
                                ObjectAnimator.ofFloat(
                                    binding.ivInviteMain, "scaleY",
                                    0.5f, 1f, 1.2f, 1f
                                )
                            animatorSet.play(scaleYAnimator).with(scaleXAnimator)
                            animatorSet.duration = 800L
                            animatorSet.start()
                            binding.rlInviteMain.setVisible(true)
                        }, 800L)
                    }
                }
                binding.ivInviteMain -> {
                    binding.rlInviteMain.setGone(true)
                }
            }
        }
    }

    /**
     * 青少年模式
     */
    private fun showYouthModeDialog(appConfigs: AppConfigs) {
        // Skipped while the page is hidden, or when an update with a URL is pending, so it does
        // not open on top of the update dialog. Otherwise it shows only when dailyYouthMode is
        // set.
        if (!isPageVisible()) return
        if (appConfigs.isUpdate) {
            if (appConfigs.updateData != null && !TextUtils.isEmpty(appConfigs.updateData?.url)) {
                return
            }
        }
        if (appConfigs.dailyYouthMode) {
            val dialog = YouthModeDialog()
            dialog.setListener(object : YouthModeDialog.OnResultListener {
                override fun dismiss() {
                }
            })
            dialog.show(supportFragmentManager)
        }
    }

    private fun showMainTipDialog() {
        val tipDialog = MainTipDialog()
        tipDialog.show(supportFragmentManager)
    }

    /**
     * 显示女神任务
     */
    private fun showGoddessDialog(appConfigs: AppConfigs) {
        // Shows only when the config's anchorTask is set. Nothing chains after it.
        if (appConfigs.anchorTask) {
            val dialog = GoddessDialog()
            dialog.show(supportFragmentManager)
        }
    }

    /**
     * 更新弹窗
     */
    private fun showUpdateDialog(appConfigs: AppConfigs) {
        // Requires a visible page, isUpdate and a non-empty update URL. If the user closed the
        // dialog today, meaning update_version was written by close, any existing dialog is torn
        // down and nothing shows again until another day.
        if (!isPageVisible()) return
        if (!appConfigs.isUpdate) return
        val updateData = appConfigs.updateData ?: return
        if (TextUtils.isEmpty(updateData.url)) return
        val closedUpdateTime =
            SpUtils.decodeLong("update_version")
        if (TimeUtils.isToday(closedUpdateTime)) {
            updateDialog?.dismiss()
            updateDialog?.setListener(null)
            updateDialog = null
            return
        }
        //是否强制更新
        val forcedUpdate = updateData.isUpdate
        // forcedUpdate comes from updateData.isUpdate and is passed to both the dialog and update.
        // Any previous dialog is detached and dismissed before the new one takes its place in
        // updateDialog, the field the download progress writes to.
        updateDialog?.setListener(null)
        updateDialog?.dismiss()
        val dialog = UpdateDialog(forcedUpdate)
        dialog.setUpdateData(updateData)
        dialog.setListener(object : UpdateDialog.OnUpdateListener {
            override fun result(url: String) {
                update(url, forcedUpdate)
            }

            override fun close(isUpdating: Boolean) {
                // Stores the close time, which the isToday check above reads on the next call.
                SpUtils.encode("update_version", System.currentTimeMillis())
            }
        })
        updateDialog = dialog
        dialog.show(supportFragmentManager)
    }

    /**
     * 更新
     */
    private fun update(url: String, forcedUpdate: Boolean) {
        if (BuildConfig.DEBUG)
            com.blankj.utilcode.util.ToastUtils.showShort(url)
        // The APK goes into the disk cache under the URL's file name. If an old file there cannot
        // be deleted, a fresh MChatApp name with the current millis and .apk is used instead.
        val fileName = FileUtils.getFileName(url)
        val file = FileHelper.getDiskCacheFile(fileName)
        var saveFilePath = file.absolutePath
        if (file.exists() && !FileUtils.delete(saveFilePath)) {
            saveFilePath = FileHelper.getDiskCacheFile("MChatApp" + System.currentTimeMillis() + ".apk").absolutePath
        }
        DownloadUtils.downloadFile(url, saveFilePath, object : SampleDownloadListener() {
            override fun progress(task: BaseDownloadTask?, soFarBytes: Float, totalBytes: Float, percent: Int) {
                // Each progress callback pushes the percent into whichever dialog updateDialog
                // currently holds.
                updateDialog?.setProgress(percent)
            }

            override fun completed(task: BaseDownloadTask?) {
                val apkPath = task?.targetFilePath
                // Installs from the task's target path and clears this app's notifications. A
                // forced update keeps the dialog open, and only an optional update dismisses it.
                AppUtils.installApp(apkPath)
                NotificationCompatUtils.cancelAll(this@MainActivity)
                if (!forcedUpdate) {
                    updateDialog?.dismiss()
                }
            }

            override fun error(task: BaseDownloadTask?, e: Throwable) {
                val targetFilePath = task?.targetFilePath
                // On failure, deletes the partial file, shows a toast and cancels notification
                // 990. Again, only an optional update dismisses the dialog.
                FileUtils.delete(targetFilePath)
                com.blankj.utilcode.util.ToastUtils.showShort("更新失败")
                NotificationCompatUtils.cancel(this@MainActivity, 990)
                if (!forcedUpdate) {
                    updateDialog?.dismiss()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //需要将回调分给Fragment
        for (f in supportFragmentManager.fragments) {
            // Results go to super and are also forwarded to every attached fragment. Null entries
            // are skipped.
            f?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 在新的 Intent 中获取 URI 对象
        MobclickLink.handleUMLinkURI(this, intent?.data, umLinkAdapter)
        // Deep links on a new intent go through the same UMLink listener as at launch. A true
        // backFlag returns to the home tab. Otherwise the intent is checked for a message
        // notification.
        val backFlag = intent?.getBooleanExtra("backFlag", false) ?: false
        if (backFlag) {
            //被执行了回退，选中首页
            selectIndex(indexHomePage)
            binding.vp2.setCurrentItem(indexHomePage, false)
        } else {
            disposeMessageNotify(intent)
        }
    }

    private fun disposeMessageNotify(intent: Intent?) {
        // Any intent carrying an ImMessage extra opens the message tab. The message itself is not
        // used further.
        val imMessage: Message? = intent?.getParcelableExtra("ImMessage")
        imMessage?.let {
            //私信消息跳转到私信列表页
            selectIndex(indexMsg)
            binding.vp2.setCurrentItem(indexMsg, false)
        }
    }

    override fun onVisible() {
        // Each time the page becomes visible, the config is refreshed only when AppManager reports
        // a refresh is due and the device is online.
        if (AppManager.needRefreshTimeAppConfig() && NetworkUtils.isConnected()) {
            vm?.refreshAppConfigs { }
        }
    }

    override fun onHidden() {}

    private fun appConfigError(it: ApiException) {
        // An all-digit error message is replaced by a generic re-login text. Then exit_app with
        // code 5 is posted, which the exit observer handles with exitLogin.
        val msg = if (TextUtils.isDigitsOnly(it.errorMessage)) "账号异常，请重新登录" else it.errorMessage
        LiveBus.get("exit_app").post(
            ExitAppEvent(
                5, msg
            )
        )
    }

    override fun onDestroy() {
        // Every observer registered with observeForever in observe() is removed here, since
        // LiveData would otherwise keep calling into this destroyed activity. IM disconnects and
        // location tracking is released afterwards.
        updateDialog?.setListener(null)
        updateDialog?.dismiss()
        updateDialog = null
        vm?.liveDataGiftBean?.removeObserver(liveDataGiftListObserver)
        vm?.liveDataTotalUnreadCount?.removeObserver(liveDataTotalUnreadCountObserver)
        vm?.liveDataAppConfigs?.removeObserver(liveDataAppConfigsObserver)
        vm?.liveDataRefreshAppConfigs?.removeObserver(liveDataRefreshAppConfigsObserver)
        vm?.liveDataKickOut?.removeObserver(liveDataKickOutObserver)
        IMCore.disconnect()
        LocationUtils.ins.destroy()
        super.onDestroy()
    }

    /**
     * Shows the checked icon for the given tab and unchecked icons for the rest. Indices outside 0
     * to 3 change nothing, and the bar background is white for every tab.
     */
    private fun selectIndex(index: Int) {
        if (index == indexHomePage) {
            binding.lavTabHomePage.setImageResource(R.drawable.icon_tab_home_check)
            binding.lavTabDynamic.setImageResource(R.drawable.icon_tab_dynamic_uncheck)
            binding.lavTabMsg.setImageResource(R.drawable.icon_tab_message_uncheck)
            binding.lavTabMe.setImageResource(R.drawable.icon_tab_my_uncheck)
            binding.llBottomLayout.setBackgroundColor(getToColor(R.color.color_white))
        } else if (index == indexDynamic) {
            binding.lavTabHomePage.setImageResource(R.drawable.icon_tab_home_uncheck)
            binding.lavTabDynamic.setImageResource(R.drawable.icon_tab_dynamic_check)
            binding.lavTabMsg.setImageResource(R.drawable.icon_tab_message_uncheck)
            binding.lavTabMe.setImageResource(R.drawable.icon_tab_my_uncheck)
            binding.llBottomLayout.setBackgroundColor(getToColor(R.color.color_white))
        } else if (index == indexMsg) {
            binding.lavTabHomePage.setImageResource(R.drawable.icon_tab_home_uncheck)
            binding.lavTabDynamic.setImageResource(R.drawable.icon_tab_dynamic_uncheck)
            binding.lavTabMsg.setImageResource(R.drawable.icon_tab_message_check)
            binding.lavTabMe.setImageResource(R.drawable.icon_tab_my_uncheck)
            binding.llBottomLayout.setBackgroundColor(getToColor(R.color.color_white))
        } else if (index == indexMe) {
            binding.lavTabHomePage.setImageResource(R.drawable.icon_tab_home_uncheck)
            binding.lavTabDynamic.setImageResource(R.drawable.icon_tab_dynamic_uncheck)
            binding.lavTabMsg.setImageResource(R.drawable.icon_tab_message_uncheck)
            binding.lavTabMe.setImageResource(R.drawable.icon_tab_my_check)
            binding.llBottomLayout.setBackgroundColor(getToColor(R.color.color_white))
        }
    }

    /**
     * Makes the divider visible and sets all four tab labels to the same colour. The index
     * argument is not read.
     */
    private fun selectIndexStyle(index: Int) {
        binding.vLine.setVisible(true)
        binding.tvTabHomePage.setTextColor(getToColor(R.color.color_ff333333))
        binding.tvTabDynamic.setTextColor(getToColor(R.color.color_ff333333))
        binding.tvTabMsg.setTextColor(getToColor(R.color.color_ff333333))
        binding.tvTabMe.setTextColor(getToColor(R.color.color_ff333333))
    }

    /**
     * 弹框顺序：
     * 新人礼包
     * > 每日签到 / 女神任务
     * > 防沉迷弹窗。
     */
    private fun showDialogLogic(appConfigs: AppConfigs) {
        // The chain runs only on a visible page with no update. The new-user reward dialog comes
        // first, and on dismiss it continues to isAutoShowSignInDialog and opens quick match.
        // Without the reward, the chain continues immediately.
        if (!isPageVisible()) return
        if (appConfigs.isUpdate) return
        val newPersonGiftBagDialog = appConfigs.newUserReward
        if (newPersonGiftBagDialog) {
            val dialog = NewPersonGiftBagDialog().apply {
                setListener(object : NewPersonGiftBagDialog.OnResultListener {
                    override fun dismiss() {
                        isAutoShowSignInDialog(appConfigs)
                        Router.startQuickMatch()
                    }
                })
            }
            dialog.show(supportFragmentManager)
        } else {
            isAutoShowSignInDialog(appConfigs)
        }
    }

    /**
     * 自动显示签到弹框
     */
    private fun isAutoShowSignInDialog(appConfigs: AppConfigs) {
        // Anchors and gender-2 users get the goddess-task check and then showType, with no
        // sign-in. Others save the config, and with dailySignIn set they request records in mode 2
        // so the sign-in dialogs resume with showType.
        if (appConfigs.isAnchor || appConfigs.gender == 2) {
            //女神任务
            showGoddessDialog(appConfigs)
            //青少年模式弹框
            showType(appConfigs)
        } else {
            showSignInDialogMode = 0
            //存全局配置
            mAppConfigs = appConfigs
            //每日签到
            if (appConfigs.dailySignIn) {
                //设置展示来源，首页展示
                showSignInDialogMode = 2
                //请求签到记录
                signInVm?.signInGetRecord()
            } else {
                //青少年模式弹框
                showType(appConfigs)
            }
        }
    }

    /**
     * 未开启每日搭讪时显示青少年模式弹框
     */
    fun showType(appConfigs: AppConfigs) {
        // Youth mode is skipped whenever dailyStrikeup is set. Otherwise showYouthModeDialog
        // applies its own checks.
        if (appConfigs.dailyStrikeup) return
        showYouthModeDialog(appConfigs)
    }

    /**
     * 幸运邂逅
     */
    private fun showLuckMeetDialog(appConfigs: AppConfigs) {
        // When this dialog is dismissed, the flow falls through to the youth-mode check.
        val dialog = LuckMeetDialog().apply {
            setListener(object : LuckMeetDialog.OnResultListener {
                override fun dismiss() {
                    showYouthModeDialog(appConfigs)
                }
            })
        }
        dialog.show(supportFragmentManager)
    }

    override fun onBackPressed() {
        // The back press goes to timeBack instead of the default handling.
        timeBack()
    }

    private fun initUM() {
        // Deep links on the launch intent are handled at once. Install parameters are requested 2
        // s later, and only while isFirst has not been stored.
        MobclickLink.handleUMLinkURI(this, intent.data, umLinkAdapter)
        // 获取第一次安装数据
        if (!SpUtils.decodeBoolean("isFirst")) {
            Handler(Looper.getMainLooper()).postDelayed({
                LogUtils.e("获取第一次安装数据")
                // 获取预装参数回调
                MobclickLink.getInstallParams(this, true, umLinkAdapter)
            }, 2000)
        }
    }

    // 友盟跳转
    private val umLinkAdapter = object : UMLinkListener {
        // Links without query parameters are ignored. jjr_id is bound on every link, but
        // inviter_id is submitted only before isFirst is set. isFirst is then stored, so later
        // links skip the invite.
        override fun onLink(path: String?, queryParams: HashMap<String, String>?) {
            LogUtils.e(GsonUtils.toJson(path), GsonUtils.toJson(queryParams))
            // 获取动态链接路径以及链接携带的参数
            if (queryParams.isNullOrEmpty()) {
                return
            }
            initBind(queryParams?.get("jjr_id"))
            LogUtils.e(SpUtils.decodeBoolean("isFirst"))
            if (!SpUtils.decodeBoolean("isFirst")) {
                initInvite(queryParams?.get("inviter_id"))
            }
            SpUtils.encode("isFirst", true)
            LogUtils.e(SpUtils.decodeBoolean("isFirst"))
        }

        override fun onInstall(installParams: HashMap<String, String>?, uri: Uri?) {
            LogUtils.e(GsonUtils.toJson(uri), GsonUtils.toJson(installParams))
            // Only a non-null, non-empty uri is passed back into handleUMLinkURI with this same
            // listener, so its parameters reach onLink. installParams without a uri trigger
            // nothing.
            if (installParams?.isNotEmpty() == true || uri.toString().isNotEmpty()) {
                if (uri != null && uri.toString().isNotEmpty()) {
                    MobclickLink.handleUMLinkURI(this@MainActivity, uri, this)
                }
            }
        }

        override fun onError(message: String?) {}
    }
}

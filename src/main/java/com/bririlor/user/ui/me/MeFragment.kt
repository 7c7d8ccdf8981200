/*
 * Renders the user's own profile tab from view-model LiveData and routes each tapped row to
 * another screen through `Router`. `viewBinding` must assign `binding` and `initViewModel` must
 * assign `vm` before `init`, `observe`, `onClick` or `onVisible` use these `lateinit` fields.
 * `observe` subscribes the handlers and starts the first info load. `onVisible` reloads unread
 * messages and either refreshes, fetches or re-renders the cached profile, and loads the wallet at
 * most once per 30 seconds. The room toggle runs a chain: runtime permissions, then overlay
 * permission, then a mode dialog, then a password dialog, then `vm.setAutoAcceptCall`. The shared
 * `mBlackMode` field carries the chosen mode from that chain to the observer that updates the
 * switch and the floating window.
 */
package com.bririlor.user.ui.me

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.umeng.analytics.MobclickAgent
import com.bririlor.common.ext.getToColor
import com.bririlor.common.ext.isNumeric
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.Router
import com.bririlor.service.base.MChatBindingFragment
import com.bririlor.service.event.IMReceiveMessageEvent
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.AppOnlineCustomerServiceBean
import com.bririlor.service.model.UserCenterInfoBean
import com.bririlor.service.model.UserQueryRealStatusBean
import com.bririlor.service.model.UserWalletBean
import com.bririlor.service.model.vo.StringListSelectorItemBeanVO
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.BlackModeDialog
import com.bririlor.service.ui.dialog.BlackModePasswordDialog
import com.bririlor.service.ui.dialog.FloatDialogManager
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.ui.dialog.PermissionDialog
import com.bririlor.service.utils.DialogManager
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.LocationUtils
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.PermissionAssist
import com.bririlor.service.utils.SpUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.FragmentMeBinding
import com.bririlor.user.im.conversation.MsgBean
import com.bririlor.user.ui.modify.StringListSelectorDialog

class MeFragment : MChatBindingFragment() {

    /**
     * Assigned only in initViewModel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vm: MeVM
    /**
     * Assigned in viewBinding and read by every UI method below, so any of them running before
     * inflation throws.
     */
    lateinit var binding: FragmentMeBinding
    /**
     * Starts at construction time, not zero, so needRefreshWallet returns false until 30 seconds
     * after the fragment was created; until then wallet labels come only from the info bean.
     */
    var refreshTimeWallet = System.currentTimeMillis()//用户钱包刷新时间
    /**
     * Room mode chosen in the dialogs: 0 clears it, 1 comes from the right button and 2 from the
     * left one. It is written just before vm.setAutoAcceptCall because the setAutoAcceptCallBean
     * observer reads it instead of the emitted value.
     */
    private var mBlackMode = 0

    /**
     * The visibility changes run only after a 500 ms post on the view's queue, so these rows keep
     * their layout-defined visibility until then. Gender 2 hides the man VIP row and the level
     * row, gender 1 hides the other VIP row, and any other value hides neither.
     */
    override fun init(rootView: View, savedInstanceState: Bundle?) {
        binding.rlOfficialServiceLayout.postDelayed({
            binding.rlMyVipMan.setGone(AppManager.getGender() == 2)
            binding.rlMyVip.setGone(AppManager.getGender() == 1)
            binding.rlMyLevelLayout.setGone(AppManager.getGender() == 2)
            binding.rlOfficialServiceLayout.setGone(AppManager.isCustomer())
        }, 500)

    }

    /**
     * Stores the inflated binding before returning its root; attachToRoot is passed through
     * unchanged.
     */
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        binding = FragmentMeBinding.inflate(inflater, container, attachToRoot)
        return binding.root
    }

    override fun initViewModel() {
        vm = getFragmentViewModel(MeVM::class.java)
    }

    override fun observe() {
        // Every value on this channel is cast to ApiException, so any other type throws
        // ClassCastException here. A matching value shows its message and closes the loading
        // dialog.
        vm.errorLiveData.observe(this) {
            ToastUtils.showShort((it as ApiException).errorMessage)
            dismissLoadingDialog()

        }
        vm.liveDataOnlineService.observe(this) {
            it as AppOnlineCustomerServiceBean
            dismissLoadingDialog()
            // Opens a conversation with the service account, using its id as text, an empty second
            // argument and the constant 3.
            Router.startConversation(it.targetId.toString(), "", it.targetName, 3)
        }
        vm.liveDataRealStatusBean.observe(this) {
            it as UserQueryRealStatusBean
            // Withdrawal opens only when both flags equal exactly 1; any other combination, such
            // as 1 and 0, shows the verification prompt instead.
            if (it.shimingAuth == 1 && it.shenfenzhengAuth == 1) {
                AppManager.resetAccountRefresh()
                Router.startWithdraw()
            } else {
                showShiMingTipDialog()
            }
        }

        vm.liveDataListNewMessage.observe(this) {
            it as List<MsgBean>
            dismissLoadingDialog()
            // An empty list hides the badge and leaves its old text. A list of 3 messages shows
            // the badge with "3".
            binding.tvUnreadCount.setVisible(it.isNotEmpty())
            if (it.isNotEmpty()) {
                binding.tvUnreadCount.text = it.size.toString()
            }
        }
        // The emitted value is not read. The outcome depends on mBlackMode, which the close dialog
        // or the password dialog set just before the request. With 0 the switch is unchecked and
        // the "qmt" float is removed; with 1 or 2 the switch is checked and the float is shown.
        // The mode is then stored under the same "Black_mode" key that setSelfInfo writes from
        // aac_state.
        vm.setAutoAcceptCallBean.observe(this) {

            if (mBlackMode == 0) {
                binding.switchQuickMatch.setChecked(false)

                FloatDialogManager.dismissFloat("qmt")
            } else {

                binding.switchQuickMatch.setChecked(true)

                FloatDialogManager.showQuickMatchFloat()
            }
            SpUtils.encode("Black_mode", mBlackMode)
        }
        vm.liveDataInfo.observe(this) {
            it as UserCenterInfoBean
            dismissLoadingDialog()
            setSelfInfo(it)
        }
        vm.liveDataJoinMission.observe(this) {
            dismissLoadingDialog()
        }
        // Only IM messages whose objectName equals this exact string cause a profile refresh;
        // every other incoming message is ignored here.
        LiveBus.with("im_receive_message", IMReceiveMessageEvent::class.java).observe(this) {
            if (it.message.objectName == "Mchat:AacStateChanged") {
                vm.infoRefresh()
            }
        }
        vm.liveDataSetVideoPrice.observe(this) {
            it as String
            dismissLoadingDialog()
            // A numeric reply such as "300" is written into the cached info bean, so a later
            // setSelfInfo from the cache shows the new price. The label becomes "300钻石/分钟". A
            // non-numeric reply leaves the cache as it was and calls
            // AppManager.resetAccountRefresh, but the label is still built from the raw string.
            if (isNumeric(it)) {
                vm.liveDataInfo.value?.videoPrice = it.toInt()
            } else {
                AppManager.resetAccountRefresh()
            }
            binding.tvVideoPrice.text = it + "钻石/分钟"
        }
        // Updates only the two wallet count labels and leaves the rest of the profile as it is.
        vm.liveDataUserWalletBean.observe(this) {
            it as UserWalletBean
            setUserWallet(it.diamond, it.bean)
        }


        // First profile load. onVisible also calls info when nothing is cached, so both paths can
        // request it.
        vm.info()
    }

    /**
     * All listed views share one handler registered through setNoRepeatClick, and the branch is
     * chosen by view identity. A listed view with no matching branch below does nothing after the
     * network check.
     */
    override fun onClick() {
        setNoRepeatClick(
            binding.ivIdCppy,
            binding.tvEditInfo,
            binding.rlEarningLayout,
            binding.rlEarningLayoutMan,
            binding.rlMyUserAuthLayout,
            binding.rlBeautyLayout,
            binding.rlMyAlbumLayout,
            binding.rlVideoPriceLayout,
            binding.rlVoicePriceLayout,
            binding.rlMyHomePageLayout,
            binding.civAvatar,
            binding.tvName,
            binding.tvId,
            binding.lltFans,
            binding.lltFollow,
            binding.lltMiyou,
            binding.rlRechargeAnchor,
            binding.rlMyVip,
            binding.rlMyVipMan,
            binding.rlMyVisitorsLayout,
            binding.clAnchorLzLayout,
            binding.rlOfficialServiceLayout,
            binding.rlMyLevelLayout,
            binding.rlSettingLayout,
            binding.vQuickMatchLayout,
            binding.rlInviteLayout,
            binding.rlInviteLayout2,
            binding.rlInviteLayout3,
            binding.rlInviteLayout4,
            binding.rlAccostSettingLayout,
            binding.rltWelfareCenter,
        ) {

            // Runs before any branch, so with no connection no row navigates, copies or opens a
            // dialog.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("请检查网络连接~")
                return@setNoRepeatClick
            }

            when (it) {
                binding.rltWelfareCenter -> {
                    Router.startWelfareCenter()
                }
                binding.ivIdCppy -> {
                    // Copies the whole label, including the "ID：" prefix that setSelfInfo writes.
                    ClipboardUtils.copyText(binding.tvId.text)
                    ToastUtils.showShort("已复制")
                }
                binding.rlSettingLayout -> {
                    Router.startSetting()
                }
                binding.tvEditInfo -> {
                    AppManager.resetAccountRefresh()
                    Router.startUserInfoModify()
                }
                binding.rlEarningLayoutMan, binding.rlEarningLayout -> {
                    Router.startIncome()
                }
                binding.rlMyUserAuthLayout -> {
                    AppManager.resetAccountRefresh()
                    Router.startAuthCenter()
                }
                binding.rlBeautyLayout -> {
                    Router.startBeautyPreview()
                }
                binding.rlMyAlbumLayout -> {
                    Router.startAlbum()
                }
                binding.rlVideoPriceLayout -> {
                    Router.startVideoCallPrice("1")
                }
                binding.rlVoicePriceLayout -> {
                    Router.startVideoCallPrice("2")
                }
                // These four views open the profile page with the uid, avatar and name held by
                // AppManager, not the values from liveDataInfo.
                binding.rlMyHomePageLayout, binding.civAvatar, binding.tvName, binding.tvId -> {
                    Router.startUserInfoPage(AppManager.getUid(), AppManager.getAvatar(), AppManager.getName())
                }
                binding.lltFans -> {
                    Router.startFans()
                }
                binding.lltFollow -> {
                    Router.startFollow()
                }
                binding.lltMiyou -> {
                    Router.startMiYou()
                }
                binding.rlRechargeAnchor -> {
                    AppManager.resetAccountRefresh()
                    Router.startRecharge()
                }
                binding.rlMyVip -> {
                    Router.startOne()
                }
                binding.rlMyVipMan -> {
                    Router.startOne()
                }
                binding.rlMyVisitorsLayout -> {
                    Router.startVisitor(getString(R.string.str_my_visitor))
                }
                binding.clAnchorLzLayout -> {
                    AppManager.resetAccountRefresh()
                    Router.startWithdraw()
                }
                binding.rlOfficialServiceLayout -> {
                    Router.startCustom()
                }
                // Does nothing until profile info is loaded. A checked switch asks to close the
                // room. An unchecked one starts the permission and dialog chain. The switch itself
                // changes only in the setAutoAcceptCallBean observer or in setSelfInfo.
                binding.vQuickMatchLayout -> {
                    if (vm.liveDataInfo.value != null) {
                        if (binding.switchQuickMatch.isChecked) {
                            showCloseBlackModeDialog()
                        } else {
                            requestQuickMatch()
                        }
                    }
                }
                binding.rlMyLevelLayout -> {
                    Router.startMyLevel()
                }
                binding.rlAccostSettingLayout -> {
                    Router.startAccostSetting()
                }
                binding.rlInviteLayout -> {
                    Router.startBeAnchor()
                }
                binding.rlInviteLayout3 -> {
                    Router.startInviteOther()
                }
                binding.rlInviteLayout4 -> {
                    // Returns early without navigating when profile info has not loaded yet.
                    val bean = vm.liveDataInfo.value ?: return@setNoRepeatClick
                    val map = mutableMapOf<String, String>()
                    map["inviteShareUrl"] = bean.inviteShareUrl ?: ""
                    map["inviteShareTitle"] = bean.inviteShareTitle ?: ""
                    map["inviteShareContent"] = bean.inviteShareContent ?: ""
                    Router.startInvite()
                }
            }

        }
    }

    /**
     * The right button closes the prompt and then opens the auth center; the left button only
     * closes it.
     */
    private fun showShiMingTipDialog() {
        val dialog = HintHasTitleDialog(272, 185, true)
        dialog.apply {
            setStrTitle("提现需先通过实名认证和上传身份证照片,请前往用户认证中心。")
            setStrLeftBtnText("取消")
            setStrRightBtnText("前往认证")
            setLeftBtnListener {
                dismiss()
            }
            setRightBtnListener {
                dismiss()
                AppManager.resetAccountRefresh()
                Router.startAuthCenter()
            }

        }
        dialog.show(childFragmentManager)
    }

    /**
     * The right button copies the number from AppManager.getQq, shows a toast, then tries to
     * launch the app package named below. Any exception from that launch is caught and only
     * printed, so the copy and the toast have already happened.
     */
    private fun showCusTipDialog() {
        val dialog = HintHasTitleDialog(272, 150, true)
        dialog.apply {
            setStrTitle("复制官方客服QQ:" + AppManager.getQq())
            setStrLeftBtnText("取消")
            setStrRightBtnText("复制QQ号")
            setLeftBtnListener {
                dismiss()
            }
            setRightBtnListener {
                dismiss()
                ClipboardUtils.copyText(AppManager.getQq())
                com.bririlor.service.utils.ToastUtils.showShort("已复制QQ号")
                try {
                    val intent = requireContext().packageManager.getLaunchIntentForPackage("com.tencent.mobileqq")
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        dialog.show(childFragmentManager)
    }

    /**
     * Throttles wallet reloads to one per 30 seconds and advances the timestamp only when it
     * returns true. With refreshTimeWallet at 0 s, a call at 10 s gives 10000 > 30000, which is
     * false. A call at 31 s returns true and moves the mark to 31 s.
     */
    private fun needRefreshWallet(): Boolean {
        val current = System.currentTimeMillis()
        val isNeed = current - refreshTimeWallet > 30 * 1000L
        if (isNeed) {
            refreshTimeWallet = current
        }
        return isNeed
    }

    /**
     * Each time the tab becomes visible, unread messages are loaded since the stored
     * "last_timestamp", which defaults to "0". The `!!` throws if decodeString returns null
     * despite that default.
     */
    override fun onVisible() {
        super.onVisible()
        SpUtils.decodeString("last_timestamp", "0")!!.also {
            vm.listNewMessage(it)
        }
        MobclickAgent.onPageStart("me_tab")
        statusBarDarkFont(true)
        // When the account index is due for refresh, a forced refresh runs. Otherwise cached info
        // is re-rendered without a request, and only a missing cache triggers info.
        if (AppManager.needRefreshTimeAccountIndex()) {
            vm.infoRefresh()
        } else {
            if (vm.liveDataInfo.value == null) {
                vm.info()
            } else {
                setSelfInfo(vm.liveDataInfo.value!!)
            }
        }
        if (needRefreshWallet()) {
            vm.wallet()
        }
    }

    /**
     * Ends the analytics page that onVisible started under the same "me_tab" name.
     */
    override fun onHidden() {
        MobclickAgent.onPageEnd("me_tab")
        super.onHidden()
    }

    @SuppressLint("SetTextI18n")
    private fun setSelfInfo(info: UserCenterInfoBean) {
        val name = AppManager.getName()
        val avatar = AppManager.getAvatar()
        val isAnchor = AppManager.isAnchor()

        val nameInfo = info.name ?: name
        val avatarInfo = info.avatar ?: avatar
        val uid = AppManager.getUid()
        if (nameInfo != name) {
            AppManager.setName(nameInfo)
        }
        if (avatarInfo != avatar) {
            AppManager.avatar = avatarInfo
        }
        // Customer accounts get a fixed display name here and the launcher icon instead of their
        // avatar below; the title label still shows the real name.
        binding.tvName.text = if (AppManager.isCustomer()) "星河客服" else nameInfo
        binding.tvTitleName.text = nameInfo
        binding.tvId.text = "ID：$uid"
        // Gender 1 uses the boy placeholder and every other value uses the girl placeholder, both
        // for loading and for errors.
        val placeAvatarId = if (AppManager.getGender() == 1) {
            R.drawable.icon_avatar_boy
        } else R.drawable.icon_avatar_girl
        ImageLoader.loadImage(
            binding.civAvatar,
            if (AppManager.isCustomer()) R.drawable.ic_launcher_round else avatarInfo,
            placeholder = placeAvatarId, error = placeAvatarId
        )
        val diamond = info.diamond
        val anchorBean = info.bean
        val fansNum = info.fansNum
        val focusNum = info.focusNum
        val inviteShow = info.inviteShow
        val userIsRealManAuth = info.isAuth
        val userIsRealTimeAuth = info.zhenrenAuth
        val videoPrice = info.videoPrice
        val voicePrice = info.voicePrice
        val isMission = info.isMission
        binding.rlInviteLayout3.setGone(AppManager.getGender() == 1)

        binding.rlAccostSettingLayout.setGone(!isAnchor)

        binding.rlMyUserAuthLayout.setGone(true)


        val level = info.level

        // Maps the level to a background and icon pair. For example, level 7 falls in 6..10 and
        // gets the second-tier drawables. Levels below 1 or above 1000 yield 0 to 0, and passing
        // resource id 0 leaves both views without an image.
        val (bgImg, levelImg) = when (level) {
            in 1..5 -> R.drawable.icon_level_1_bg to R.drawable.icon_level_1_icon
            in 6..10 -> R.drawable.icon_level_2_bg to R.drawable.icon_level_2_icon
            in 11..15 -> R.drawable.icon_level_3_bg to R.drawable.icon_level_3_icon
            in 16..1000 -> R.drawable.icon_level_4_bg to R.drawable.icon_level_4_icon

            else -> {
                0 to 0
            }
        }
        binding.ivLevelIcon.setImageResource(levelImg)
        binding.llLevelLayout.setBackgroundResource(bgImg)
        binding.tvLevel.text = level.toString()

        binding.llLevelLayout.setGone(level <= 0)

        // Decides the final visibility: the level badge is hidden when the level is 0 or below, or
        // when the user is an anchor.
        binding.llLevelLayout.setGone(level <= 0 || isAnchor)

        // The badge shows only when zhenrenAuth is exactly 1.
        binding.ivRealAuth.setGone(userIsRealTimeAuth != 1)
        binding.tvUserAuthStatus.text = if (userIsRealManAuth) "已认证" else "未认证"

        binding.tvFansCount.text = "$fansNum"
        binding.tvFollowCount.text = "$focusNum"
        binding.tvMiyouCount.text = info.intimacyNum.toString()
        // A video price of 0 shows "免费". The voice price has no such case, so 0 shows "0钻石/分钟".
        binding.tvVideoPrice.text = if (videoPrice == 0) {
            "免费"
        } else "${videoPrice}钻石/分钟"
        binding.tvVoicePrice.text = "${voicePrice}钻石/分钟"

        setUserWallet(diamond, anchorBean)
        // Gender 1 VIPs get the avatar frame, the flag and a recoloured name. Gender 2 VIPs get
        // only the woman flag. Everyone else has all three VIP views hidden.
        if (info.isVip && AppManager.getGender() == 1) {
            binding.ivVipAvatarFrame.setVisible(true)
            binding.ivVipFlag.setVisible(true)
            binding.ivVipFlagWoman.setGone(true)
            binding.tvName.setTextColor(getToColor(R.color.color_ffff5969))
        } else if (info.isVip && AppManager.getGender() == 2) {
            binding.ivVipAvatarFrame.setGone(true)
            binding.ivVipFlagWoman.setVisible(true)
            binding.ivVipFlag.setGone(true)
        } else {
            binding.ivVipAvatarFrame.setVisible(false)
            binding.ivVipFlag.setGone(true)
            binding.ivVipFlagWoman.setGone(true)
        }
        binding.llAnchorLayout.setGone(!isAnchor)

        // Stored before the permission check, so the saved mode follows the server even if the
        // overlay permission is later refused.
        SpUtils.encode("Black_mode", info.aac_state)
        // A non-zero state checks the switch and shows the float at once when the overlay
        // permission is held. Otherwise it asks through a dialog and only a granted result checks
        // the switch. Closing or denying leaves the switch as it was.
        if (info.aac_state != 0) {
            if (PermissionUtils.checkPermission(mActivity)) {
                binding.switchQuickMatch.setChecked(true)
                FloatDialogManager.showQuickMatchFloat()
            } else {
                DialogManager.showRequestFloatingWindow(childFragmentManager, object : PermissionDialog.OnResultListener {
                    override fun open(dialog: PermissionDialog) {
                        dialog.dismiss()
                        PermissionUtils.requestPermission(mActivity, object : OnPermissionResult {
                            override fun permissionResult(isOpen: Boolean) {
                                if (isOpen) {
                                    binding.switchQuickMatch.setChecked(true)
                                    FloatDialogManager.showQuickMatchFloat()
                                }
                            }
                        })
                    }

                    override fun close(dialog: PermissionDialog) {
                        dialog.dismiss()
                    }
                })

            }
        } else {
            // A zero state unchecks the switch and removes the "qmt" float.
            binding.switchQuickMatch.setChecked(false)
            FloatDialogManager.dismissFloat("qmt")

        }
    }

    /**
     * Null values render as the text "null" through the string templates. anchorBean goes to
     * tvAnchorLzCount and diamond to tvLzCountAnchor.
     */
    private fun setUserWallet(diamond: String?, anchorBean: String?) {
        binding.tvAnchorLzCount.text = "$anchorBean"
        binding.tvLzCountAnchor.text = "$diamond"

    }

    @SuppressLint("SetTextI18n")
    private fun showSelectVideoPriceDialog() {
        val info = vm.liveDataInfo.value ?: return
        val videoMaxPrice = info.videoMaxPrice
        val videoMinPrice = info.videoMinPrice

        val strTextPrice = binding.tvVideoPrice.text.toString()
        val split = strTextPrice.split("/")
        var selectText = ""
        if (split.size == 2) {
            selectText = split[0]
        }
        val dialog = StringListSelectorDialog(mContext)
        dialog.setData(getVideoPriceData(selectText, videoMinPrice, videoMaxPrice))
        dialog.setTitle("请选择对Ta的视频收费")
        dialog.setListener(object : StringListSelectorDialog.OnResultListener {
            override fun result(value: String) {

                // Strips the unit so "300钻石" is sent as "300", which the liveDataSetVideoPrice
                // observer then tests with isNumeric.
                val selectValue = value.replace("钻石", "")
                showLoadingDialog()
                vm.setVideoPrice(selectValue)
            }
        })
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showSelectVoicePriceDialog() {
        val info = vm.liveDataInfo.value ?: return
        val videoMaxPrice = info.videoMaxPrice
        val videoMinPrice = info.videoMinPrice

        val strTextPrice = binding.tvVoicePrice.text.toString()
        val split = strTextPrice.split("/")
        var selectText = ""
        if (split.size == 2) {
            selectText = split[0]
        }
        val dialog = StringListSelectorDialog(mContext)
        dialog.setData(getVoicePriceData(selectText, videoMinPrice, videoMaxPrice))
        dialog.setTitle("请选择对Ta的语音收费")
        dialog.setListener(object : StringListSelectorDialog.OnResultListener {
            override fun result(value: String) {
                binding.tvVoicePrice.text = "$value/分钟"
            }
        })
        dialog.show()
    }

    /**
     * Builds one entry every 100 from min to max inclusive of the start. Min 100 and max 500 give
     * 100钻石 through 500钻石, five items. Min 50 and max 320 give 50, 150 and 250. Min greater than
     * max gives an empty list. An item is marked selected only when its text equals select
     * exactly.
     */
    private fun getVideoPriceData(select: String, videoMinPrice: Int, videoMaxPrice: Int): List<StringListSelectorItemBeanVO> {
        val list = mutableListOf<StringListSelectorItemBeanVO>()
        for (index in videoMinPrice..videoMaxPrice step 100) {
            val item = "${index}钻石"
            list.add(StringListSelectorItemBeanVO(item, item == select))
        }
        return list
    }

    /**
     * Generates entries exactly as getVideoPriceData does: a step of 100 from min to max, with an
     * exact text match for selection.
     */
    private fun getVoicePriceData(select: String, videoMinPrice: Int, videoMaxPrice: Int): List<StringListSelectorItemBeanVO> {
        val list = mutableListOf<StringListSelectorItemBeanVO>()
        for (index in videoMinPrice..videoMaxPrice step 100) {
            val item = "${index}钻石"
            list.add(StringListSelectorItemBeanVO(item, item == select))
        }
        return list
    }

    /**
     * Requests fine and coarse location. When both are granted and location is enabled, it starts
     * a listener that stops the locator after a result arrives. When location is disabled, it
     * opens the location source settings in a new task. When permission is refused, it opens the
     * same settings through startActivityForResult with request code 0.
     */
    private fun getLocationPermission() {
        PermissionAssist.permission(null, { isAllGranted, _, _, _ ->
            if (isAllGranted) {
                //已经获取到权限

                if (LocationUtils.checkEnableLocation(mContext)) {
                    //已经开启定位
                    LocationUtils.ins.setLocationListener(object : LocationUtils.LocationListener {
                        override fun result(location: AMapLocation) {
                            if (location != null) {
                                LocationUtils.ins.stop()
                            }
                            LogServer.e("定位信息 高德地图  latitude  ${location?.latitude}     latitude ${location?.latitude}     ")
                        }
                    }).start(mContext)

                } else {
                    ToastUtils.showShort("请开启位置权限哦")
                    //没开启定位权限
                    val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)

                }
            } else {
                ToastUtils.showShort("需要同意开启权限哦~")
                val permission = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                mActivity.startActivityForResult(permission, 0)
            }
        }, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
    }

    /**
     * With overlay permission the mode dialog opens at once. Otherwise the permission dialog
     * appears, and only a granted result opens the mode dialog; closing or denying ends the chain
     * silently.
     */
    private fun requestQuickMatchFloatDialog() {
        val permissionTrue = PermissionUtils.checkPermission(mActivity)
        if (permissionTrue) {
            showBlackModeDialog()
        } else {
            DialogManager.showRequestFloatingWindow(childFragmentManager, object : PermissionDialog.OnResultListener {
                override fun open(dialog: PermissionDialog) {
                    dialog.dismiss()
                    PermissionUtils.requestPermission(mActivity, object : OnPermissionResult {
                        override fun permissionResult(isOpen: Boolean) {
                            if (isOpen) {
                                showBlackModeDialog()
                            }
                        }
                    })
                }

                override fun close(dialog: PermissionDialog) {
                    dialog.dismiss()
                }
            })
        }
    }

    /**
     * Requires camera, storage write and audio recording all granted before the overlay step. A
     * partial grant posts a toast and the app details settings onto the main thread. Any exception
     * thrown while starting the request is caught and dropped, so the tap then has no visible
     * effect.
     */
    private fun requestQuickMatch() {
        try {
            PermissionAssist.permission(
                null, { isAllGranted, granted, deniedForever, denied ->
                    if (isAllGranted) {
                        requestQuickMatchFloatDialog()

                    } else {
                        ThreadUtils.getMainHandler().post {
                            ToastUtils.showLong("请开启【读写权限，相机权限，录音权限】，避免影响功能正常使用！")
                            com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings()
                        }
                    }
                },
                "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Confirming sets mBlackMode to 0 before sending an empty password with mode "0", so the
     * result observer unchecks the switch and removes the float.
     */
    private fun showCloseBlackModeDialog() {
        val hintHasTitleDialog = HintHasTitleDialog(
            272, 221, false
        )
        hintHasTitleDialog.apply {
            setStrLeftBtnText("取消")
            setStrRightBtnText("立即关闭")
            setStrTitle("关闭我的房间")
            setStrContent("关闭我的房间，语音/视频恢复正常模式")
            setLeftBtnListener {
                dismiss()
            }
            setRightBtnListener {
                mBlackMode = 0
                vm.setAutoAcceptCall("", 0.toString())
                dismiss()
            }
            setBgLeftBtnDrawable(R.drawable.bg_corner_radius_f6f6f6_21)
            setBgRightBtnDrawable(R.drawable.bg_gradual_lr_ff217b_ffbe49_21)
        }
        hintHasTitleDialog.show(childFragmentManager)
    }

    /**
     * The left button passes mode 2 and the right button passes mode 1 to the password dialog,
     * which opens before this dialog dismisses itself.
     */
    fun showBlackModeDialog() {
        val blackModeDialog = BlackModeDialog(
            272, 200, true
        )
        blackModeDialog.apply {
            setStrLeftBtnText("语音房")
            setStrRightBtnText("视频房")
            setStrTitle("开启我的房间")
            setLeftBtnListener {
                showBlackModePasswordDialog(2)
                dismiss()
            }
            setRightBtnListener {
                showBlackModePasswordDialog(1)
                dismiss()
            }
        }
        blackModeDialog.show(childFragmentManager)
    }

    /**
     * Title, content and buttons are set for the chosen mode; 2 picks the voice-room wording and
     * any other value picks the video-room wording.
     */
    private fun showBlackModePasswordDialog(blackMode: Int) {
        val blackModePasswordDialog = BlackModePasswordDialog(
            272, 250, true
        )
        blackModePasswordDialog.apply {
            setStrLeftBtnText("取消")
            setStrRightBtnText("立即开启")
            setStrContent("其他用户输入密码后会直接进入语音/视频聊天")
            setStrTitle("设置${if (blackMode == 2) "语音房" else "视频房"}密码")
            setLeftBtnListener {
                dismiss()
            }
            setRightBtnListener {
                // An empty password or one shorter than 6 characters shows a toast and keeps the
                // dialog open; six or more characters pass this check.
                if (getPassword().isEmpty() || getPassword().length < 6) {
                    ToastUtils.showShort("请输入6位数字密码")
                    return@setRightBtnListener
                }
                // Set before the request so the setAutoAcceptCallBean observer sees the chosen
                // mode when the result arrives.
                mBlackMode = blackMode
                vm.setAutoAcceptCall(getPassword(), mBlackMode.toString())
                dismiss()
            }
        }
        blackModePasswordDialog.show(childFragmentManager)
    }
}

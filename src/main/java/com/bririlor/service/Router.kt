/*
 * Turns app-level requests into screen navigation. Nearly every function builds a route path with
 * get().build(...), attaches extras under fixed string keys and calls navigation(), sometimes with
 * an Activity and request code so the caller receives a result. The call-related entry points add
 * a guard. startCallByCheckType and startBeautyPreview first refuse to open while one of four call
 * or preview screens is on top. Then they either navigate directly or ask PermissionAssist for
 * runtime permissions, falling back to showPermissionDialog when any is denied. Which call screen
 * opens depends on the invite's sysType, callType and flag, plus the user's anchor role from
 * AppManager, and no state is kept between calls.
 */
package com.bririlor.service

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bririlor.service.model.im.MessageCallInviteBean
import com.bririlor.service.model.vo.UserDynamicItemVo
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.ui.dialog.InputBaseUrlDialog
import com.bririlor.service.utils.PermissionAssist
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.utils.complianceInit

/**
 * Stateless singleton whose path strings and extra keys are the only link to the destination
 * screens. A typo in a path, or a key spelled differently from what the target reads, is not
 * caught by the compiler.
 */
object Router {
    /**
     * 主页
     */
    fun startMain(backFlag: Boolean = false) {
        // With backFlag true, the main screen opens with a "backFlag" extra, adds no intent flags
        // and skips complianceInit. With the default false, it runs complianceInit and adds
        // FLAG_ACTIVITY_NEW_TASK instead.
        if (backFlag) {
            get().build("/app/main").withBoolean("backFlag", true).navigation()
        } else {
            // complianceInit runs before the navigation, only on this non-back path, and receives
            // the application context and whether this is a debug build. FLAG_ACTIVITY_NEW_TASK
            // lets the start work from a context that is not an Activity.
            complianceInit(BaseApp.context, BuildConfig.DEBUG)
            get().build("/app/main").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
        }
    }

    /**
     * 调试页面
     */
    fun startTest() {
        get().build("/app/ac").navigation()
    }

    /**
     * 一键登录
     */
    fun startOneKeyLogin(message: String? = "", checkOneKeyLogin: Boolean = true) {
        get().build("/login/one_key_login")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .withString("message", message)
            .withBoolean("checkOneKeyLogin", checkOneKeyLogin)
            .navigation()
    }

    /**
     * 短信登录
     */
    fun startSmsLogin() {
        get().build("/login/sms_login").navigation()
    }

    /**
     * 完善用户信息
     */
    fun startImproveUserInfo() {
        get().build("/user/improve_user_info").navigation()
    }

    /**
     * 跳转用户详情
     */
    fun startUserInfoPage(userId: Long, avatar: String?, name: String?) {
        get()
            .build("/user/user_info_page")
            .withLong("userId", userId)
            .withString("avatar", avatar ?: "")
            .withString("name", name ?: "")
            .navigation()
    }

    /**
     * 视频通话邀请页面
     */
    fun startVideoCallPage(userId: Long, avatar: String?, name: String?) {
        get()
            .build("/user/user_video_call")
            .withLong("userId", userId)
            .withString("avatar", avatar ?: "")
            .withString("name", name ?: "")
            .navigation()
    }

    /**
     * 查看动态
     */
    fun startUserDYPage(userId: Long) {
        get()
            .build("/user/user_dy_page")
            .withLong("userId", userId)
            .navigation()
    }

    /**
     * 个人资料编辑页面
     */
    fun startUserInfoModify() {
        get().build("/user/user_info_modify").navigation()
    }

    /**
     * 用户爱好页面
     */
    fun startUserHobby(activity: Activity, requestCode: Int, hobbys: ArrayList<String>?) {
        get().build("/user/user_hobby")
            .withStringArrayList("hobbys", hobbys)
            .navigation(activity, requestCode)
    }

    /**
     * 通讯录
     */
    fun startContacts() {
        get().build("/user/contacts").navigation()
    }

    /**
     * 会话窗口
     */
    fun startConversation(targetId: String, targetAvatarUrl: String, targetName: String?,userType: Int) {
        get().build("/user/im_conversation")
            .withString("targetId", targetId)
            .withString("targetAvatarUrl", targetAvatarUrl)
            .withString("targetName", targetName ?: "")
            .withInt("userType",userType)
            .navigation()
    }

    /**
     * 隐私管理
     */
    fun startPrivacyManager() {
        get().build("/user/privacy_manager").navigation()
    }

    /**
     * 个人信息管理
     */
    fun startPrivacyUserInfo() {
        get().build("/user/privacy_user_info").navigation()
    }

    /**
     * 设置页面
     */
    fun startSetting() {
        get().build("/user/setting").navigation()
    }

    /**
     * 邀请码页面
     */
    fun startInviteCode() {
        get().build("/user/invite_code").navigation()
    }

    /**
     * 成为主播
     */
    fun startBeAnchor() {
        get().build("/user/be_anchor").navigation()
    }

    /**
     * 快速授权
     */
    fun startPermissionQuick() {
        get().build("/user/permission_quick").navigation()
    }

    /**
     * 收益页
     */
    fun startIncome() {
        get().build("/user/income").navigation()
    }

    /**
     * 认证中心
     */
    fun startAuthCenter() {
        get().build("/user/auth_center").navigation()
    }

    /**
     * 实名认证-身份证
     */
    fun startRealSfzAuth() {
        get().build("/user/real_sfz_auth").navigation()
    }

    /**
     * 实名认证-身份证状态
     */
    fun startRealSfzStateAuth() {
        get().build("/user/real_sfz_auth_state").navigation()
    }

    /**
     * 实名认证-实人认证
     * @param enterType 入口  messageStateIn 私信状态页
     */
    fun startRealPersonAuth(enterType:String) {
        get().build("/user/real_person_auth").withString("enterType",enterType).navigation()
    }

    /**
     * 实名认证
     * @param enterType 入口  messageStateIn 私信状态页
     */
    fun startRealNameAuth(enterType:String) {
        get().build("/user/real_name_auth").withString("enterType",enterType).navigation()
    }

    /**
     * 关于
     */
    fun startAbout() {
        get().build("/user/about").navigation()
    }

    /**
     * 评分
     */
    fun startScore() {
        get().build("/user/score").navigation()
    }

    /**
     * 意见反馈
     */
    fun startFeedBack() {
        get().build("/user/feedback").navigation()
    }

    /**
     * 相册
     */
    fun startAlbum() {
        get().build("/user/album").navigation()
    }

    /**
     * 关注粉丝
     */
    fun startFansAndFollow() {
        get().build("/user/fans_and_follow").navigation()
    }

    /**
     * 粉丝
     */
    fun startFans() {
        get().build("/user/fans").navigation()
    }

    /**
     * 关注
     */
    fun startFollow() {
        get().build("/user/follw").navigation()
    }

    /**
     * Opens "/user/miyou" with no extras.
     */
    fun startMiYou() {
        get().build("/user/miyou").navigation()
    }

    /**
     * 福利中心
     */
    fun startWelfareCenter() {
        get().build("/user/welfare").navigation()
    }

    /**
     * 福利中心-设置微信
     */
    fun startSetWx() {
        get().build("/user/set_wx").navigation()
    }

    /**
     * 排行榜
     */
    fun startRanking() {
        get().build("/user/ranking").navigation()
    }

    /**
     * 魅力周榜
     */
    fun startCharm() {
        get().build("/user/charm").navigation()
    }

    /**
     * ONE榜
     */
    fun startOne() {
        get().build("/user/one").navigation()
    }

    /**
     * 点亮电视墙
     */
    fun startTvWallRule(isAnonyous: Boolean, rules: String) {
        get()
            .build("/user/tv_wall")
            .withBoolean("isAnonyous", isAnonyous)
            .withString("rules", rules)
            .navigation()
    }

    /**
     * 女神计划
     */
    fun startGoddessPlan() {
        get().build("/user/goddess_plan").navigation()
    }

    /**
     * 历史通话
     */
    fun startCallHistory() {
        get().build("/user/call_history").navigation()
    }

    /**
     * 视频通话计费页面
     */
    fun startVideoCallPrice(priceType: String) {
        get()
            .build("/user/video_call_price")
            .withString("priceType", priceType)
            .navigation()
    }

    /**
     * 账单
     */
    fun startBill() {
        get().build("/user/bill").navigation()
    }

    /**
     * 充值
     */
    fun startRecharge() {
        get().build("/user/recharge").navigation()
    }

    /**
     * 首充礼包
     */
    fun startFirstRecharge() {
        get().build("/user/first_recharge").navigation()
    }

    /**
     * 拒结列表
     */
    fun startBlackList() {
        get().build("/user/black_list").navigation()
    }

    /**
     * 隐身
     */
    fun startInvisible() {
        get().build("/user/invisible").navigation()
    }

    /**
     * 消息通知设置
     */
    fun startNotificationSetting() {
        get().build("/user/notification_setting").navigation()
    }

    /**
     * 充值结果
     * @param orderNo 结果查询订单号
     */
    fun startChargeResult(orderNo: String) {
        get().build("/user/recharge_result")
            .withString("orderNo", orderNo)
            .navigation()
    }

    /**
     * 访客/来访
     * @param title visitor 访客 visit 来访 magic 魅力足迹
     */
    fun startVisitor(title: String) {
        get().build("/user/visitor")
            .withString("title", title)
            .navigation()
    }

    /**
     * 发布动态
     */
    fun startDynamicIssue() {
        get().build("/user/dynamic_issue").navigation()
    }

    /**
     * 动态详情
     * @param type 0 录制返回的失败视频数据  1 正常动态数据
     */
    fun startDynamicDetails(userDynamicItemVo: UserDynamicItemVo,type: Int) {
        get().build("/user/dynamic_details")
            .withParcelable("userDynamicItemVo",userDynamicItemVo)
            .withInt("type",type)
            .navigation()
    }

    /**
     * 动态视频预览
     */
    fun startDynamicPreviewVideo(dynamicId:String) {
        get().build("/user/dynamic_preview_video")
            .withString("dynamicId",dynamicId)
            .navigation()
    }

    /**
     * 视频发布
     */
    fun startVideoIssue() {
        get().build("/user/video_issue").navigation()
    }

    /**
     * 提现
     * @param flag  true 跳转到账单页面
     */
    fun startWithdraw(flag:Boolean = false,beans:Int = 0) {
        get().build("/user/withdraw")
            .withBoolean("flag",flag)
            .withInt("beans",beans)
            .navigation()
    }

    /**
     * 兑换
     */
    fun startExchange(isInviteFlag:Boolean = true) {
        get().build("/user/exchange")
            .withBoolean("isInviteFlag",isInviteFlag)
            .navigation()
    }

    /**
     * 邀请页面
     */
    fun startInvite() {
        get().build("/user/invite").navigation()
    }

    /**
     * 客服页面
     */
    fun startCustom() {
        get().build("/user/custom_service").navigation()
    }

    /**
     * 我邀请的
     */
    fun startInviteIncome() {
        get().build("/user/invite_income").navigation()
    }

    /**
     * 我的邀请码
     */
    fun startInviteNumber() {
        get().build("/user/invite_number").navigation()
    }

    /**
     * 我邀请用户的收益
     */
    fun startInviteOther() {
        get().build("/user/invite_other").navigation()
    }

    /**
     * 提现明细
     * @param flag  true 跳转到余额页面
     */
    fun startWithdrawDetail(flag:Boolean = false,) {
        get().build("/user/withdraw_detail")
            .withBoolean("flag",flag)
            .navigation()
    }

    /**
     * 我的等级
     */
    fun startMyLevel() {
        get().build("/user/my_level").navigation()
    }

    /**
     * 账号安全
     */
    fun startAccountSafety() {
        get().build("/user/account_safety").navigation()
    }

    /**
     * 注销账号入口
     */
    fun startDestroyAccount() {
        get().build("/user/destroy_account").navigation()
    }

    /**
     * 注销账号二次确认
     */
    fun startDestroyAccountAffirm() {
        get().build("/user/destroy_account_affirm").navigation()
    }

    /**
     * 绑定手机号
     * @param enterType changePhone 更换手机号 LoginFail 登录失败绑定手机号 defaultOff 默认都是进入绑定手机号
     */
    fun startBindingPhone(enterType:String) {
        get().build("/user/binding_phone").withString("enterType",enterType).navigation()
    }

    /**
     * 搜索用户
     */
    fun startSearchUser() {
        get().build("/user/search_user").navigation()
    }

    /**
     * 匹配对方
     */
    fun startQuickMatch() {
        get().build("/user/quick_match").navigation()
    }

    /**
     * 青少年模式入口
     * @param type 0 混合模式  1 直接进入主页
     */
    fun startYouthMode(type:Int = 0) {
        get().build("/user/youth_mode").withInt("type",type).navigation()
    }

    /**
     * 青少年密码页面
     * @param type 0 初始页面  1 修改页面  2 重置页面
     */
    fun startYouthModePassword(type:Int = 0) {
        get().build("/user/youth_mode_pwd").withInt("type",type).navigation()
    }

    /**
     * 设置性别页面
     */
    fun startGenderSelect(gender: Int? = null) {
        get().build("/user/gender_select").withInt("gender",gender ?: -1).navigation()
    }

    /**
     * 设置招呼配置页面
     */
    fun startAccostSetting() {
        get().build("/user/accost_setting").navigation()
    }

    /**
     *  设置言语招呼页面
     */
    fun startAccostVoice(activity: Activity, requestCode: Int) {
        get().build("/user/accost_voice").navigation(activity, requestCode)
    }

    /**
     *  设置图片文字招呼页面
     */
    fun startAccostTextImage(activity: Activity, requestCode: Int) {
        get().build("/user/accost_text_image").navigation(activity, requestCode)
    }
    /**
     * 呼入呼出页面跳转权限检测，跳转权限不通过则弹出权限受限弹窗
     */
    fun startCallByCheckType(bean: MessageCallInviteBean?) {
        // A null invite ends the call here with no navigation, no permission request and no
        // dialog.
        bean?:return
        //1、首先判断是否存在video/audio/beautyPreview不能重复进入
        try {
            // getTopActivity can return null when no activity is resumed. The safe calls then pass
            // null, which StringUtils.equals treats as unequal to every name, so the guard lets
            // the invite through.
            val topActivity = ActivityUtils.getTopActivity()
            // Matching is by simple class name text. Renaming any of these four activities, or
            // adding another call screen, needs this list and the identical one in
            // startBeautyPreview updated to keep the guard working. Example: with VideoActivity on
            // top, a new invite is only logged.
            if (StringUtils.equals(topActivity?.javaClass?.simpleName,"VideoActivity") ||
                StringUtils.equals(topActivity?.javaClass?.simpleName,"AudioActivity") ||
                StringUtils.equals(topActivity?.javaClass?.simpleName,"BeautyPreviewActivity") ||
                StringUtils.equals(topActivity?.javaClass?.simpleName,"NoMoneyActivityNew")) {
                Log.i("测试是否可进入了live页面","startCallByCheckType: 已存在相关页面，进行拦截")
                // Returning here drops the invite; it is not queued or retried later.
                return
            }
        }catch (error:Exception){
        }
        // Any exception while inspecting the top activity is swallowed and execution continues
        // here, as if no call screen were open. sysType picks the path: 1 and 4 go to regular
        // video, 2 to audio and 3 to speed video. Any other value matches no branch, so nothing
        // happens.
        when(bean.sysType){
            1, 4 -> {
                // When isCallIn is true, the screen opens without any permission request. Only the
                // other direction asks for camera, storage and microphone first.
                if(isCallIn(bean)){
                    // Goes through the -1200 flag check in goToNormalAndSysVideoActivity, so this
                    // may still land on the no-money screen.
                    goToNormalAndSysVideoActivity(bean)
                } else {
                    // The callback gets whether every requested permission was granted, plus three
                    // lists it ignores. On any denial, nothing navigates and the
                    // restricted-permission dialog names the needed permissions.
                    PermissionAssist.permission(
                        null,
                        { isAllGranted: Boolean, _: List<*>, _: List<*>, _: List<*> ->
                            if (isAllGranted)
                                // Navigation happens inside the callback, so it occurs after the
                                // user answers the permission prompt, not synchronously within
                                // startCallByCheckType.
                                goToNormalAndSysVideoActivity(bean)
                            else showPermissionDialog("请开启【读写权限，相机权限，录音权限】，避免影响功能正常使用！")
                        },
                        Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO
                    )
                }
            }
            // The audio path requests storage and microphone but not the camera, and its denial
            // message names only those two.
            2 -> {
                if(isCallIn(bean)){
                    // Same direction rule as video: with isCallIn true, the audio screen or the
                    // no-money screen opens at once without a permission request.
                    goToAudioActivity(bean)
                } else {
                    PermissionAssist.permission(
                        null,
                        { isAllGranted: Boolean, _: List<*>, _: List<*>, _: List<*> ->
                            if (isAllGranted)
                                goToAudioActivity(bean)
                            else showPermissionDialog("请开启【读写权限，录音权限】，避免影响功能正常使用！")
                        },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO
                    )
                }
            }
            // Speed video asks for the same camera, storage and microphone set as regular video.
            // Its target, however, has no -1200 flag check, so an invite with that flag still
            // opens "/live/video_new_call".
            3 -> {
                if(isCallIn(bean)){
                    // goToSpeedVideoActivity uses the same route, intent flag and extra key as the
                    // regular video path.
                    goToSpeedVideoActivity(bean)
                } else {
                    PermissionAssist.permission(
                        null,
                        { isAllGranted: Boolean, _: List<*>, _: List<*>, _: List<*> ->
                            if (isAllGranted)
                                // Runs only after all three permissions are granted; otherwise the
                                // dialog message lists storage, camera and recording.
                                goToSpeedVideoActivity(bean)
                            else showPermissionDialog("请开启【读写权限，相机权限，录音权限】，避免影响功能正常使用！")
                        },
                        Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO
                    )
                }
            }
        }
    }
    /**
     * 判断是呼入还是呼出
     *
     */
    private fun isCallIn(bean: MessageCallInviteBean): Boolean {
        // Example: with callType 2 and a non-anchor user, this returns true. callType 2 with an
        // anchor, callType 1 with a non-anchor, or any other callType returns false, so that
        // invite goes through the permission request.
        return if (bean.callType == 2 ) {
            // 呼入的标识是 我不是主播
            !AppManager.isAnchor()
        } else if (bean.callType == 1) {
            // 呼出的表示是 我是主播
            AppManager.isAnchor()
        } else false
    }
    /**
     * 去无钱去主播接听页面
     */
    private fun goToNoMoneyActivity(bean: MessageCallInviteBean) {
        get().build("/live/video_call_no_money")
            .withParcelable("bean", bean)
            .navigation()
    }

    /**
     * 去常规视频通话页面、系统通话页面
     */
    private fun goToNormalAndSysVideoActivity(bean: MessageCallInviteBean) {
        // A flag of exactly -1200 sends the invite to "/live/video_call_no_money" instead of the
        // call screen. Any other value, including 0, opens "/live/video_new_call" in a new task
        // with the bean as a Parcelable extra under "bean".
        if(bean.flag == -1200){
            // The no-money route receives the same "bean" extra but sets no intent flags, unlike
            // the regular video route.
            goToNoMoneyActivity(bean)
        } else {
            get().build("/live/video_new_call")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withParcelable("bean", bean)
                .navigation()
        }
    }

    /**
     * 去极速视频通话页面
     */
    private fun goToSpeedVideoActivity(bean: MessageCallInviteBean) {
        get().build("/live/video_new_call")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .withParcelable("bean", bean)
            .navigation()
    }

    /**
     * 去音频通话页面
     */
    private fun goToAudioActivity(bean: MessageCallInviteBean) {
        // Same -1200 check as the video path. The regular audio route "/live/audio_new_call" is
        // opened without FLAG_ACTIVITY_NEW_TASK, unlike both video routes.
        if(bean.flag == -1200){
            goToNoMoneyActivity(bean)
        } else {
            get().build("/live/audio_new_call")
                .withParcelable("bean", bean)
                .navigation()
        }
    }

    /**
     * 视频搭讪前去视频预览页面
     */
    fun startBeautyPreview() {
        //1、首先判断是否存在video/audio不能重复进入
        try {
            // Repeats the guard from startCallByCheckType: same four class names, same null
            // handling. A swallowed exception lets the preview proceed.
            val topActivity = ActivityUtils.getTopActivity()
            if (StringUtils.equals(topActivity?.javaClass?.simpleName,"VideoActivity") ||
                StringUtils.equals(topActivity?.javaClass?.simpleName,"AudioActivity") ||
                StringUtils.equals(topActivity?.javaClass?.simpleName,"BeautyPreviewActivity") ||
                StringUtils.equals(topActivity?.javaClass?.simpleName,"NoMoneyActivityNew")) {
                Log.i("测试是否可进入了live页面","startCallByCheckType: 已存在相关页面，进行拦截")
                // Returning here keeps a second preview, or a preview over a running call, from
                // opening.
                return
            }
        }catch (error:Exception){
        }

        // There is no direction check here. Every call that passes the guard asks for camera,
        // storage and microphone, and only when all are granted is "/live/video_beauty_preview"
        // opened, with no extras.
        PermissionAssist.permission(
            null,
            { isAllGranted: Boolean, _: List<*>, _: List<*>, _: List<*> ->
                if (isAllGranted)
                    get().build("/live/video_beauty_preview").navigation()
                else showPermissionDialog("请开启【读写权限，相机权限，录音权限】，避免影响功能正常使用！")
            },
            Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO
        )
    }

    /**
     * 权限被拒绝时的弹窗
     */
    private fun showPermissionDialog(content: String) {
        // Every failure in building or showing the dialog is caught and ignored, so a denied
        // permission can end with no visible feedback.
        try {
            val topActivity = ActivityUtils.getTopActivity()
            // The cast throws when the top activity is null or is not a FragmentActivity. The
            // catch then leaves the user without a dialog.
            val activity = topActivity as FragmentActivity
            val dialog = HintHasTitleDialog(272, 221)
            // Title and button texts are fixed; only the body text varies, and it comes from the
            // caller's message naming the permissions.
            dialog.strTitle = "权限受限"
            dialog.strContent = content
            dialog.strLeftBtnText = "取消"
            dialog.strRightBtnText = "确定"
            // The left button only closes the dialog and leaves permissions as they are.
            dialog.setLeftBtnListener {
                dialog.dismiss()
            }
            dialog.setRightBtnListener {
                // The dialog is closed before the settings page is requested, so it is not left on
                // screen behind the settings activity.
                dialog.dismiss()
                // Posting to the main handler runs the toast and the settings launch as a separate
                // main-thread message, after the click callback has returned.
                ThreadUtils.getMainHandler().post {
                    // The same permission message is repeated as a long toast, so it stays visible
                    // while the user moves to the app details settings page opened on the next
                    // line.
                    ToastUtils.showLong(content)
                    PermissionUtils.launchAppDetailsSettings()
                }
            }
            // Uses the activity's own support fragment manager, so the dialog belongs to whichever
            // activity was on top when the permission was denied.
            val supportFragmentManager: FragmentManager = activity.supportFragmentManager
            dialog.show(supportFragmentManager)
        } catch (error: Exception) {
        }
    }

    /**
     * 通话评价
     */
    fun startCallEvaluate(chName: String, toUid:String, isInitiative:Boolean, dialogTipErrorMsg:String,dialogTipErrorTitle:String) {
        get().build("/live/call_evaluate")
            .withString("chName",chName)
            .withString("toUid",toUid)
            .withBoolean("isInitiative",isInitiative)
            .withString("dialogTipErrorMsg",dialogTipErrorMsg)
            .withString("dialogTipErrorTitle",dialogTipErrorTitle)
            .navigation()
    }

    /**
     * 文本输入页面
     * @param singleLine true单行   false多行
     * @param title 标题名
     * @param rightTitleText 右侧标题名
     * @param maxLength 最大输入数
     * @param content 初始文本
     * @param hintText 输入提示
     * @param canNull 是否可以为空
     */
    fun startTextInput(
        activity: Activity,
        requestCode: Int,
        singleLine: Boolean,
        title: String,
        rightTitleText: String,
        maxLength: Int,
        content: String = "",
        hintText: String = "",
        canNull: Boolean = false
    ) {
        get().build("/service/text_input")
            .withString("title", title)
            .withBoolean("singleLine", singleLine)
            .withString("content", content)
            .withString("hintText", hintText)
            .withString("rightTitleText", rightTitleText)
            .withInt("maxLength", maxLength)
            .withBoolean("canNull", canNull)
            .navigation(activity, requestCode)
    }

    /**
     * 添加常用语
     */
    fun startAddOftenText() {
        get().build("/service/add_often_text")
            .navigation()
    }

    /**
     * 举报页面
     */
    fun startReport(userId: String) {
        get().build("/service/report")
            .withString("userId", userId)
            .navigation()
    }

    /**
     * 全屏视频播放页面
     * @param url 视频地址（File（本地地址）Url(网络地址)）
     * @param cover 不填默认缩略图为本地文件提取的，填写了会用网络地址中的（URl）
     */
    fun startFullVideo(url: String, cover: String) {
        get().build("/service/full_video")
            .withString("url", url)
            .withString("cover", cover)
            .navigation()
    }

    /**
     * h5页面
     */
    fun startWebView(title: String, url: String, type: String = "", any: Any? = null) {
        get().build("/service/web_view")
            .withString("url", url)
            .withString("title", title)
            .withString("type", type)
            .withObject("any", any)
            .navigation()
    }

    /**
     * 全屏预览图片
     */
    fun startFullScreenImage(isUrl: Boolean, uri: Uri? = null, url: String? = null) {
        get().build("/service/full_screen_image")
            .withBoolean("isUrl", isUrl)
            .withParcelable("uri", uri)
            .withString("url", url)
            .navigation()
    }

    /**
     * 修改baseurl
     */
    fun startDebugDialog(fm: FragmentManager) {
        // Shows the base-URL input dialog on the caller's FragmentManager directly rather than
        // through a route path, so the caller decides which activity or fragment hosts it.
        InputBaseUrlDialog().show(fm)
    }
}

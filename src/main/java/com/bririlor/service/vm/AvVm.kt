/*
 * Call-related screens use this ViewModel to start and control calls, send gifts, run the prize
 * draw, load products and pay, follow users and set call prices. Each public method forwards its
 * arguments to the lazily built AvRepo together with one of the MutableLiveData fields below.
 * Screens observe those fields to get results. Several methods share a field, so an observer
 * cannot tell which call produced a value. realtimeAsk is the only method with its own logic: it
 * asks for runtime permissions before the repository is called.
 */
package com.bririlor.service.vm

import android.Manifest
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.CheckGiftType
import com.bririlor.service.model.GameNow
import com.bririlor.service.model.GameResult
import com.bririlor.service.model.Gift
import com.bririlor.service.model.GiftBean
import com.bririlor.service.model.LiveRealTimeStartOrSpendBean
import com.bririlor.service.model.PayProductInfoBean
import com.bririlor.service.model.PrizeDrawBean
import com.bririlor.service.model.QueryChannelBean
import com.bririlor.service.model.UserFollowUserBean
import com.bririlor.service.model.VideoCallPriceBean
import com.bririlor.service.model.VideoExperienceBean
import com.bririlor.service.model.im.MessageCallInviteBean
import com.bririlor.service.model.vo.IMSentMessageResult
import com.bririlor.service.repo.AvRepo
import com.bririlor.service.utils.PermissionAssist
import com.bririlor.service.utils.ToastUtils

class AvVm : BaseViewModel() {
    /**
     * The repository is created on first access. It gets viewModelScope, so its work is tied to
     * this ViewModel's lifetime. It also gets errorLiveData from BaseViewModel, presumably as a
     * shared error channel next to the per-call error lambdas.
     */
    val repo by lazy {
        AvRepo(viewModelScope, errorLiveData)
    }

    /**
     * 取消，结果回调
     */
    val liveDataCancel = MutableLiveData<String>()

    /**
     * 后台拒绝，结果回调
     */
    val liveDataDeny = MutableLiveData<String>()

    /**
     * 视频开始，结果回调
     */
    val liveDatStart = MutableLiveData<LiveRealTimeStartOrSpendBean>()

    /**
     * 视频结束，结果回调
     */
    val liveDatEnd = MutableLiveData<String>()

    /**
     * 视频花费，结果回调
     */
    val liveDatSpend = MutableLiveData<LiveRealTimeStartOrSpendBean>()

    /**
     * 请求，结果回调
     */
    val liveDataAsk = MutableLiveData<MessageCallInviteBean>()

    /**
     * 视频体验请求，结果回调
     */
    val liveDataMissionAsk = MutableLiveData<MessageCallInviteBean>()

    /**
     * 系统请求，结果回调
     */
    val liveDataSysCallAsk = MutableLiveData<String>()

    /**
     * 查询可用的频道，结果回调
     */
    val liveDataQueryChannel = MutableLiveData<QueryChannelBean>()

    /**
     * 检查频道，结果回调
     */
    val liveDataCheckChannel = MutableLiveData<QueryChannelBean>()

    /**
     * 查询礼物列表，结果回调
     */
    val liveDataGiftBean = MutableLiveData<GiftBean>()

    /**
     * 查询用户礼物，结果回调
     */
    val liveUserDataGiftBean = MutableLiveData<List<Gift>>()

    /**
     * 检查礼物，结果回调
     */
    val liveDataGiftCheckImAllowUse = MutableLiveData<CheckGiftType>()

    /**
     * im发送自定义消息并保存，结果回调
     */
    val liveDataSentGiftMessageToDatabase = MutableLiveData<IMSentMessageResult>()

    /**
     * im发送自定义消息，结果回调
     */
    val liveDataSentGiftMessage = MutableLiveData<IMSentMessageResult>()

    /**
     * 关注，回调
     */
    val liveDataFocusStatus = MutableLiveData<UserFollowUserBean>()

    /**
     * 取关，回调
     */
    val liveDataUnFocusStatus = MutableLiveData<Boolean>()

    /**
     * 设置视频价格，回调
     */
    val liveDataSetVideoPrice = MutableLiveData<String>()

    /**
     * 获取视频价格，回调
     */
    val liveDataGetVideoPrice = MutableLiveData<VideoCallPriceBean>()

    /**
     * 查询用户视频体验卡，回调
     */
    val liveDataQueryUserMission = MutableLiveData<VideoExperienceBean>()

    /**
     * 获取奖品列表,回调
     */
    val liveDataPrizeDrawInitBean = MutableLiveData<PrizeDrawBean>()

    /**
     * 获取奖品,回调
     */
    val liveDataGetRewardOutcomeBean = MutableLiveData<GameResult>()

    /**
     * 中奖记录信息,回调
     */
    val liveDataGetRewardRecordBean = MutableLiveData<List<String>>()

    /**
     * 领取奖品,回调
     */
    val liveDataReceivedRewardBean = MutableLiveData<String>()

    /**
     * 跑马灯,回调
     */
    val liveDataGetRewardGameTimeBean = MutableLiveData<GameNow>()

    /**
     * 获取商品列表,回调
     */
    val liveDataProductInfoBean = MutableLiveData<PayProductInfoBean>()

    /**
     * 支付拿去链接,回调
     */
    val liveDataTradePay = MutableLiveData<Map<String, Any>>()

    /**
     * 查询奖品池
     */
    fun prizeDrawInit() {
        repo.prizeDrawInit(liveDataPrizeDrawInitBean)
    }

    /**
     * 查询跑马灯
     */
    fun gameNow() {
        repo.gameNow(liveDataGetRewardGameTimeBean)
    }

    /**
     * 查询奖品
     */
    fun getRewardOutcome() {
        repo.getRewardOutcome(liveDataGetRewardOutcomeBean)
    }

    /**
     * 中奖记录
     */
    fun getRewardRecord() {
        repo.getRewardRecord(liveDataGetRewardRecordBean)
    }

    /**
     * 领取奖品
     */
    fun receivedReward(round_id: String) {
        // The round_id is handed through unchanged; the claim result arrives in
        // liveDataReceivedRewardBean.
        repo.receivedReward(round_id, liveDataReceivedRewardBean)
    }

    /**
     * 查询用户可用频道
     */
    fun checkChannel(chName: String, toUid: String, error: (suspend (ApiException) -> Unit)? = null) {
        // Unlike queryChannel, this also sends the target user id and publishes to its own
        // liveDataCheckChannel, not the shared query field.
        repo.checkChannel(chName, toUid, liveDataCheckChannel, error)
    }

    /**
     * 查询用户可用频道
     */
    fun queryChannel(chName: String, error: (suspend (ApiException) -> Unit)? = null) {
        repo.queryChannel(chName, liveDataQueryChannel, error)
    }

    /**
     * 查询用体验卡可用频道
     * @param chName
     * @param error
     */
    fun missionQueryChannel(chName: String, error: (suspend (ApiException) -> Unit)? = null) {
        // The result goes to the same liveDataQueryChannel as queryChannel, so one observer
        // handles both the normal and the experience-card channel query.
        repo.missionQueryChannel(chName, liveDataQueryChannel, error)
    }

    /**
     * 体验卡通话请求
     * @param type
     * @param error
     */
    fun missionAsk(type: String, error: (suspend (ApiException) -> Unit)? = null) {
        repo.missionAsk(type, liveDataMissionAsk, error)
    }

    /**
     * 体验卡通话请求
     * @param type
     * @param error
     */
    fun missionAskNew(type: String, error: (suspend (ApiException) -> Unit)? = null) {
        // This shares liveDataMissionAsk with missionAsk; both request variants end up in one
        // observer.
        repo.missionAskNew(type, liveDataMissionAsk, error)
    }

    /**
     * 系统通话请求
     * @param chName
     */
    fun sysCallAsk(chName: String) {
        repo.sysCallAsk(chName, liveDataSysCallAsk)
    }

    /**
     * 通话请求
     * @param entry 入口
     * @param targetId 请求人
     * @param sysType ‘1’ 视频 ‘2’ 语音
     */
    fun realtimeAsk(entry: String, targetId: String, sysType: String, aacPassword: String = "") {
        // The callback runs once the permission request finishes; isAllGranted decides between
        // placing the call and sending the user to settings.
        val callBack = PermissionUtils.SingleCallback { isAllGranted, permissionsGranted, permissionsDeniedForever, permissionsDenied ->
            if (isAllGranted) {
                // The call request reaches the repository only when every requested permission was
                // granted; the result lands in liveDataAsk.
                repo.realtimeAsk(entry, targetId, sysType, liveDataAsk, aacPassword)
            } else {
                // The work is posted to the main handler, so the toast and the settings launch run
                // on the main thread whatever thread delivers the permission result.
                ThreadUtils.getMainHandler().post {
                    var content = ""
                    // The message depends on sysType: "1" (video) names camera as well, "2"
                    // (voice) does not. Only these two values ever reach this callback.
                    if (sysType == "1") {
                        content = "请开启【读写权限，相机权限，录音权限】，避免影响功能正常使用！"
                    } else if (sysType == "2") {
                        content = "请开启【读写权限，录音权限】，避免影响功能正常使用！"
                    }
                    ToastUtils.showLong(content)
                    // This opens the app's system settings page so the user can grant the denied
                    // permissions by hand.
                    PermissionUtils.launchAppDetailsSettings()
                }
            }
        }
        //部分权限获取
        if (sysType == "1") {
            // Video calls ("1") need camera, storage and microphone.
            PermissionAssist.permission(
                singleCallback = callBack,
                permissions = *arrayOf(Manifest.permission.CAMERA
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.RECORD_AUDIO)
            )
        } else if (sysType == "2") {
            // Voice calls ("2") skip the camera. For any other sysType no request is made, so the
            // callback never runs and no call request is sent.
            PermissionAssist.permission(
                singleCallback = callBack,
                permissions = *arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.RECORD_AUDIO)
            )
        }
    }

    /**
     * 取消
     * @param chName
     * @param type
     * @param error
     */
    fun realtimeCancel(chName: String, type: String, error: (suspend (ApiException) -> Unit)?) {
        repo.realtimeCancel(chName, type, liveDataCancel, error)
    }

    /**
     * 拒绝
     * @param chName
     * @param type
     * @param sysType
     * @param error
     */
    fun realtimeDeny(chName: String, type: String, sysType: String? = null, error: (suspend (ApiException) -> Unit)?) {
        // sysType may be null and is passed on as is; the outcome goes to liveDataDeny.
        repo.realtimeDeny(chName, type, sysType, liveDataDeny, error)
    }

    /**
     * 开始
     * @param chName
     * @param error
     */
    fun realtimeStart(chName: String, error: (suspend (ApiException) -> Unit)?) {
        repo.realtimeStart(chName, liveDatStart, error)
    }

    /**
     * 任务开始
     */
    fun missionStart(chName: String, toUid: String, error: (suspend (ApiException) -> Unit)?) {
        // This publishes to the same liveDatStart as realtimeStart, so normal and mission call
        // starts reach the same observer.
        repo.missionStart(chName, toUid, liveDatStart, error)
    }

    /**
     * 结束
     * @param chName
     * @param handupType 挂断类型
     * @param error
     */
    fun realtimeEnd(chName: String, handupType: Int, error: (suspend (ApiException) -> Unit)?) {
        // The hang-up type is sent as text, e.g. handupType 2 becomes "2".
        repo.realtimeEnd(chName, handupType.toString(), liveDatEnd, error)
    }

    /**
     * 花费
     * @param chName
     * @param error
     */
    fun realtimeSpend(chName: String, error: (suspend (ApiException) -> Unit)?) {
        // Each spend result is posted to liveDatSpend. It has the same bean type as the start
        // result but a separate field.
        repo.realtimeSpend(chName, liveDatSpend, error)
    }

    /**
     * 查询礼物列表
     */
    fun propsListNew() {
        repo.propsListNew(liveDataGiftBean)
    }

    /**
     * 查询用户礼物
     */
    fun propsListUser() {
        repo.propsListUser(liveUserDataGiftBean)
    }

    /**
     * 检查礼物
     */
    fun checkGift(
      tabType: String,
      chName: String,
      targetId: String,
      giftName: String,
      giftUrl: String,
      propId: Int,
      count: Int,
      entry: String
    ) {
        // All eight gift arguments are forwarded in the same order; the allow-use check result
        // arrives in liveDataGiftCheckImAllowUse.
        repo.checkGift(tabType, chName, targetId, giftName, giftUrl, propId, count, entry,
          liveDataGiftCheckImAllowUse
        )
    }

    /**
     * 获取商品详情
     */
    fun getProduct() {
        repo.getProduct(liveDataProductInfoBean)
    }

    /**
     * 支付拿去链接
     */
    fun tradePay(payType: Int, productId:Int) {
        // The pay type and product id are passed on; the response arrives in liveDataTradePay as
        // an untyped map.
        repo.tradePay(payType, productId, liveDataTradePay)
    }

    /**
     * 关注
     * @param uid
     */
    fun focus(uid: String) {
        repo.focus(uid, liveDataFocusStatus)
    }

    /**
     * 取消关注
     * @param uid
     */
    fun unFocus(uid: String) {
        repo.unFocus(uid, liveDataUnFocusStatus)
    }

    /**
     * 设置视频价格
     * @param price
     */
    fun setVideoPrice(price: String) {
        // "1" selects the video price. That is the same code realtimeAsk uses for video.
        repo.setVideoPrice("1", price, liveDataSetVideoPrice)
    }

    /**
     * 设置语音价格
     * @param price
     */
    fun setVoicePrice(price: String) {
        // The same repository call with "2" sets the voice price. Its result also arrives in
        // liveDataSetVideoPrice.
        repo.setVideoPrice("2", price, liveDataSetVideoPrice)
    }

    /**
     * 获取视频价格
     */
    fun getVideoPrice() {
        repo.getVideoPrice(liveDataGetVideoPrice)
    }

    /**
     * 查询用户视频卷
     */
    fun queryUserMission(error: (suspend (ApiException) -> Unit)?) {
        // The optional error lambda is passed through; the card data goes to
        // liveDataQueryUserMission.
        repo.queryUserMission(liveDataQueryUserMission, error)
    }
}

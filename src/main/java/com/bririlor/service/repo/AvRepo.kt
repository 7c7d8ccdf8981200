/*
 * Wraps the backend calls for calls, missions, gifts, payments and following. Most methods build a
 * parameter map with ParamUtils.buildParam, send it through api.get or api.post inside
 * BaseRepository.launch, and parse the reply with toBean or toList. Control runs from the first
 * lambda given to launch, whose return value arrives as it in the second lambda, which writes it
 * into the caller's MutableLiveData. The class declares no fields, and no method here depends on
 * another having run first. Methods that take an error callback forward it to launch by name; the
 * rest use launch's default error handling.
 */
package com.bririlor.service.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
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
import kotlinx.coroutines.CoroutineScope

/**
 * Both constructor arguments are only forwarded to BaseRepository, so the coroutineScope passed in
 * bounds the lifetime of every request launched from this class.
 */
class AvRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun prizeDrawInit(
        liveData: MutableLiveData<PrizeDrawBean>
    ) {
        // Sends only the base parameters from buildParam, with no extra keys, and the parsed
        // PrizeDrawBean replaces any earlier value.
        launch({
            val buildParam = ParamUtils.buildParam()
            api.post(
                "api/props/prizeDraw/init",
                buildParam
            ).toBean(PrizeDrawBean::class.java)
        }, {
            // Assigning value is setValue, which LiveData allows only on the main thread, so this
            // and every success block below rely on launch running its second lambda there.
            liveData.value = it
        })
    }

    fun gameNow(
        liveData: MutableLiveData<GameNow>
    ) {
        // Unlike the prize-draw endpoints, this one is fetched with GET, using the same bare base
        // parameter map.
        launch({
            val buildParam = ParamUtils.buildParam()
            api.get(
                "api/now",
                buildParam
            ).toBean(GameNow::class.java)
        }, {
            liveData.value = it
        })
    }

    fun getRewardOutcome(
        liveData: MutableLiveData<GameResult>
    ) {
        // Same empty-parameter POST shape as prizeDrawInit, but the reply is parsed into a
        // GameResult.
        launch({
            val buildParam = ParamUtils.buildParam()
            api.post(
                "api/props/prizeDraw/getRewardOutcome",
                buildParam
            ).toBean(GameResult::class.java)
        }, {
            liveData.value = it
        })
    }

    fun getRewardRecord(
        liveData: MutableLiveData<List<String>>
    ) {
        // toList parses the reply as a list of plain strings rather than as a bean, so observers
        // receive a List<String>.
        launch({
            val buildParam = ParamUtils.buildParam()
            api.post(
                "api/props/prizeDraw/getRewardRecord",
                buildParam
            ).toList(String::class.java)
        }, {
            liveData.value = it
        })
    }

    fun receivedReward(
        round_id: String,
        liveData: MutableLiveData<String>
    ) {
        launch({
            // This request fills its own map and passes it into buildParam, while the other
            // methods add keys to the map that buildParam returns; round_id is sent as given, an
            // empty string included.
            val map = mutableMapOf<String, String>()
            map["round_id"] = round_id
            api.post(
                "api/props/prizeDraw/receivedReward",
                ParamUtils.buildParam(map)
            ).toBean(String::class.java)
        }, {
            liveData.value = it
        })
    }

    fun checkChannel(
        chName: String,
        toUid: String,
        liveData: MutableLiveData<QueryChannelBean>,
        error: (suspend (err: ApiException) -> Unit)?
    ) {
        // Sends chName and toUid, one more key than queryChannel; a null error argument is
        // forwarded to launch unchanged.
        launch({
            val channelBuildParam = ParamUtils.buildParam()
            channelBuildParam["chName"] = chName
            channelBuildParam["toUid"] = toUid
            api.post(
                ApiConstant.checkChannel,
                channelBuildParam
            ).toBean(QueryChannelBean::class.java)
        }, {
               liveData.value = it
        }, error = error)
    }
    fun queryChannel(
        chName: String,
        liveData: MutableLiveData<QueryChannelBean>,
        error: (suspend (err: ApiException) -> Unit)?
    ) {
        // Only chName is added; the result type and error handling match checkChannel and
        // missionQueryChannel.
        launch({
            val channelBuildParam = ParamUtils.buildParam()
            channelBuildParam["chName"] = chName
            api.post(
                ApiConstant.channel,
                channelBuildParam
            ).toBean(QueryChannelBean::class.java)
        }, {
               liveData.value = it
        }, error = error)
    }

    fun missionQueryChannel(
        chName: String,
        liveData: MutableLiveData<QueryChannelBean>,
        error: (suspend (err: ApiException) -> Unit)?
    ) {
        // Same parameters and result type as queryChannel, but sent to
        // ApiConstant.missionQueryChannel.
        launch({
            val channelBuildParam = ParamUtils.buildParam()
            channelBuildParam["chName"] = chName
            api.post(
                ApiConstant.missionQueryChannel,
                channelBuildParam
            ).toBean(QueryChannelBean::class.java)
        }, {
               liveData.value = it
        }, error = error)
    }

    fun realtimeSpend(
        chName: String,
        liveData: MutableLiveData<LiveRealTimeStartOrSpendBean>,
        error: (suspend (err: ApiException) -> Unit)?
    ) {
        // The reply type LiveRealTimeStartOrSpendBean is shared with realtimeStart and
        // missionStart, so one LiveData can be fed by all three.
        launch({
            val realTimeSpend = ParamUtils.buildParam()
            realTimeSpend["chName"] = chName
            api.post(
                ApiConstant.realtimeSpend,
                realTimeSpend
            ).toBean(LiveRealTimeStartOrSpendBean::class.java)
        }, {
               liveData.value = it
        }, error = error)
    }

    fun realtimeStart(
        chName: String,
        liveDataOrSpend: MutableLiveData<LiveRealTimeStartOrSpendBean>,
        error: (suspend (err: ApiException) -> Unit)?
    ) {
        // Differs from realtimeSpend only in the endpoint and the name of the LiveData parameter.
        launch({
            val realtime = ParamUtils.buildParam()
            realtime["chName"] = chName
            api.post(
                ApiConstant.realtimeStart,
                realtime
            ).toBean(LiveRealTimeStartOrSpendBean::class.java)
        }, {
               liveDataOrSpend.value = it
        }, error = error)
    }

    fun missionStart(
        chName: String,
        toUid: String,
        liveDataOrSpend: MutableLiveData<LiveRealTimeStartOrSpendBean>,
        error: (suspend (err: ApiException) -> Unit)?
    ) {
        // Like realtimeStart, but it also sends toUid and goes to ApiConstant.missionStart.
        launch({
            val realtime = ParamUtils.buildParam()
            realtime["chName"] = chName
            realtime["toUid"] = toUid
            api.post(
                ApiConstant.missionStart,
                realtime
            ).toBean(LiveRealTimeStartOrSpendBean::class.java)
        }, {
               liveDataOrSpend.value = it
        }, error = error)
    }

    fun realtimeEnd(
        chName: String,
        handupType: String,
        liveData: MutableLiveData<String>,
        error: (suspend (err: ApiException) -> Unit)?
    ) {
        launch({
            val realtimeEnd = ParamUtils.buildParam()
            realtimeEnd["chName"] = chName
            // handupType is passed through unchanged.
            realtimeEnd["handupType"] = handupType
            // The reply is parsed as a plain String and written to liveData as is.
            api.post(
                ApiConstant.realtimeEnd,
                realtimeEnd
            ).toBean(String::class.java)
        }, {
               liveData.value = it
        }, error = error)
    }

    /**
     * sysType has a default but is followed by parameters without one, so a caller that leaves it
     * out must pass liveData and error by name.
     */
    fun realtimeDeny(
        chName: String,
        type: String,
        sysType: String? = null,
        liveData: MutableLiveData<String>,
        error: (suspend (err: ApiException) -> Unit)?
    ) {
        launch({
            val realtimeDeny = ParamUtils.buildParam()
            realtimeDeny["chName"] = chName
            realtimeDeny["type"] = type
            // sysType is omitted entirely when null, rather than being sent as an
            // empty value.
            sysType?.let {
                realtimeDeny["sysType"] = it
            }
            api.post(
                ApiConstant.realtimeDeny,
                realtimeDeny
            ).toBean(String::class.java)
        }, {
               liveData.value = it
        }, error = error)
    }

    fun realtimeCancel(
        chName: String,
        type: String,
        liveData: MutableLiveData<String>,
        error: (suspend (err: ApiException) -> Unit)?
    ) {
        // Sends the same chName and type keys as realtimeDeny, but never a sysType.
        launch({
            val realtimeCancel = ParamUtils.buildParam()
            realtimeCancel["chName"] = chName
            realtimeCancel["type"] = type
            api.post(
                ApiConstant.realtimeCancel,
                realtimeCancel
            ).toBean(String::class.java)
        }, {
               liveData.value = it
        }, error = error)
    }

    fun sysCallAsk(
        chName: String,
        liveData: MutableLiveData<String>
    ) {
        // No error callback is accepted here, so failures go only through launch's default
        // handling.
        launch({
            val sysCallAsk = ParamUtils.buildParam()
            // chName is the only key this request adds.
            sysCallAsk["chName"] = chName
            api.post(
                ApiConstant.sysCallAsk,
                sysCallAsk
            ).toBean(String::class.java)
        }, {
            liveData.value = it
        })
    }

    /**
     * aacPassword comes last in the signature, yet it is sent as aac_password together with entry
     * and touid; the peer key here is spelled touid, while the channel calls use toUid.
     */
    fun realtimeAsk(
        entry: String,
        touid: String,
        sysType: String,
        liveData: MutableLiveData<MessageCallInviteBean>,
        aacPassword: String
    ) {
        launch({
            val realtimeAsk = ParamUtils.buildParam()
            realtimeAsk["entry"] = entry
            realtimeAsk["aac_password"] = aacPassword
            realtimeAsk["touid"] = touid
            // Only the "sysType" assignment depends on this check, since the if has no braces. The
            // request below always runs, and when sysType is empty the "sysType" key is left out.
            if (sysType.isNullOrEmpty().not())
                realtimeAsk["sysType"] = sysType
                api.post(
                    ApiConstant.realtimeAsk,
                    realtimeAsk
                ).toBean(MessageCallInviteBean::class.java)
        }, {
            // The MessageCallInviteBean from the realtimeAsk reply is the only value this success
            // block delivers.
            liveData.value = it
        })
    }


    /**
     * Sends a single type key, the same shape as missionAsk, but to ApiConstant.missionAskNew.
     */
    fun missionAskNew(
        type: String,
        liveData: MutableLiveData<MessageCallInviteBean>,
        error: (suspend (err: ApiException) -> Unit)?
    ) {
        launch({
            val missionAskNew = ParamUtils.buildParam()
            missionAskNew["type"] = type

            api.post(
                ApiConstant.missionAskNew,
                missionAskNew
            ).toBean(MessageCallInviteBean::class.java)

        }, {
            liveData.value = it
        }, error = error)
    }


    fun missionAsk(
        type: String,
        liveData: MutableLiveData<MessageCallInviteBean>,
        error: (suspend (err: ApiException) -> Unit)?
    ) {
        // Same request and result types as missionAskNew, only the endpoint differs.
        launch({
            val missionAsk = ParamUtils.buildParam()
            missionAsk["type"] = type
            api.post(
                ApiConstant.missionAsk,
                missionAsk
            ).toBean(MessageCallInviteBean::class.java)
        }, {
            liveData.value = it
        }, error = error)
    }

    /**
     * 查询礼物列表
     */

    fun propsListNew(
        liveData: MutableLiveData<GiftBean>
    ) {
        // A GET with only the base parameters; the whole GiftBean replaces liveData's value.
        launch({
            val buildParam = ParamUtils.buildParam()
            api.get(
                "api/props/propsList",
                buildParam
            ).toBean(GiftBean::class.java)
        }, {
            liveData.value = it
        })
    }

    /**
     * 查询我的礼物列表
     */
    fun propsListUser(
        liveData: MutableLiveData<List<Gift>>
    ) {
        // The reply is parsed with toList into Gift items, not into a wrapper bean like
        // propsListNew uses.
        launch({
            val userProps = ParamUtils.buildParam()
            api.get(
                "api/props/userProps",
                userProps
            ).toList(Gift::class.java)
        }, {
            liveData.value = it
        })
    }

    /**
     * 检查用户礼物
     */
    fun checkGift(
        tabType: String,
        chName: String,
        targetId: String,
        giftName: String,
        giftUrl: String,
        propId: Int,
        count: Int,
        entry: String,
        liveData: MutableLiveData<CheckGiftType>
    ) {
        // The send request and the result carrying the gift details are the standalone
        // CheckGiftRequest and CheckGiftResult.
        launch({
            // The request object is built and called at once through invoke, so its return value
            // is what launch passes on as it.
            CheckGiftRequest(chName, targetId, propId, count, entry, tabType, this)()
        }, {
            // giftName and giftUrl are never given to the request; only CheckGiftResult receives
            // them, along with targetId, propId, count and liveData, and it is then called with
            // the request's result.
            CheckGiftResult(liveData, targetId, propId, giftName, giftUrl, count)(it)
        })
    }

    /**
     * 获取充值商品
     */
    fun getProduct(
        liveData: MutableLiveData<PayProductInfoBean>
    ) {
        launch({
            val buildParam = ParamUtils.buildParam()
            api.get(
                "api/pay/getProductQuick",
                buildParam
            ).toBean(PayProductInfoBean::class.java)
        }, {
            liveData.value = it
        })
    }

    /**
     * 创建充值订单
     */
    fun tradePay(
        payType: Int,
        productId: Int,
        liveData: MutableLiveData<Map<String, Any>>
    ) {
        launch({
            // payType is used twice: it is sent with productId in the request and passed again to
            // tradePayResult.
            tradePayRequest(payType, productId)
        }, {
            // tradePayResult receives the raw request result as it, together with liveData, which
            // carries a Map<String, Any> rather than a parsed bean.
            tradePayResult(payType, liveData, it)
        })
    }

    /**
     * 关注视频用户
     */
    fun focus(
        uid: String,
        liveData: MutableLiveData<UserFollowUserBean>
    ) {
        launch({
            // uid is the only key added, and the reply is parsed into a UserFollowUserBean.
            val focus = ParamUtils.buildParam()
            focus["uid"] = uid
            api.post(
                ApiConstant.focus,
                focus
            ).toBean(UserFollowUserBean::class.java)
        }, {
            liveData.value = it
        })
    }

    /**
     * 取消关注视频用户
     */
    fun unFocus(
        uid: String,
        liveData: MutableLiveData<Boolean>
    ) {
        launch({
            // The request for unfollowing goes through unFocusRequest, not an inline api call like
            // focus.
            unFocusRequest(uid)
        }, {
            // Only liveData is passed here, not the response it, so the Boolean that reaches
            // observers is decided inside unFocusResult without that reply.
            unFocusResult(liveData)
        })
    }

    /**
     * 设置视频价格
     */
    fun setVideoPrice(
        type: String,
        price: String,
        liveData: MutableLiveData<String>
    ) {
        launch({
            // type and price are both sent as strings, and this method checks neither their range
            // nor their format.
            val videoPrice = ParamUtils.buildParam()
            videoPrice["type"] = type
            videoPrice["price"] = price
            api.post(
                ApiConstant.setVideoPrice,
                videoPrice
            ).toBean(String::class.java)
        }, {
            liveData.value = it
        })
    }

    /**
     * 获取视频价格
     */
    fun getVideoPrice(
        liveData: MutableLiveData<VideoCallPriceBean>
    ) {
        // Fetched with GET and the bare base parameters, as the price-setting call's counterpart.
        launch({
            val param = ParamUtils.buildParam()
            api.get(
                "api/account/getVideoPrice",
                param
            ).toBean(VideoCallPriceBean::class.java)
        }, {
            liveData.value = it
        })
    }


    /**
     * 任务最新信息
     */

    fun queryUserMission(
        liveData: MutableLiveData<VideoExperienceBean>,
        error: (suspend (err: ApiException) -> Unit)?
    ) {
        // The only GET request in this class that accepts an error callback; all the others that
        // take one use POST.
        launch({
            val queryUsers = ParamUtils.buildParam()
            api.get(
                "api/props/queryUserMission",
                queryUsers
            ).toBean(VideoExperienceBean::class.java)
        }, {
            liveData.value = it
        }, error = error)
    }
}

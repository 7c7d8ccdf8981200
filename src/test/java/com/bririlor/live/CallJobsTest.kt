package com.bririlor.live

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.blankj.utilcode.util.ActivityUtils
import com.bririlor.common.utils.LiveBus
import com.bririlor.live.ui.adapter.GiftSendTipAdapter
import com.bririlor.live.ui.evaluate.EvaluateActivity
import com.bririlor.live.ui.onetoone.AudioActivity
import com.bririlor.live.ui.onetoone.LiveSalesmanActivity
import com.bririlor.live.ui.onetoone.NoMoneyActivityNew
import com.bririlor.live.ui.onetoone.VideoActivity
import com.bririlor.mchat.AppDriver
import com.bririlor.mchat.R
import com.bririlor.service.Router
import com.bririlor.service.event.IMReceiveMessageEvent
import com.bririlor.service.model.im.IMCustomCallInviteMessage
import com.bririlor.service.model.im.MessageCallInviteBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.vm.AvVm
import com.bririlor.user.ui.userinfo.VideoCallActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import io.rong.imlib.IMServer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * One-to-one calls on the default screen: started as the profile and the chat start them (AvVm.realtimeAsk,
 * then Router.startCallByCheckType) or, for incoming calls, as MainActivity routes the IM invite; the peer
 * acts through the backend stand-in, and its media through the engine's callbacks.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device: the evaluation tags lay out in their grid
class CallJobsTest {
    private var base = ""
    private val routeInvites = androidx.lifecycle.Observer<IMReceiveMessageEvent> {
        // As MainActivity: an IM call invite opens the call screen.
        if (it.message.objectName == "Mchat:CallInvite") Router.startCallByCheckType((it.message.content as IMCustomCallInviteMessage).callInviteBean)
    }

    @Before
    fun setUp() {
        ActivityUtils.finishAllActivities() // earlier tests' screens: the app's top activity is the one this test opens
        IMServer.reset()
        base = AppDriver.startBackend()
        LiveBus.with("im_receive_message", IMReceiveMessageEvent::class.java).observeForever(routeInvites)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) } // the ring and gift sounds (an hour: no looping within a test)
    }

    @After
    fun tearDown() {
        LiveBus.with("im_receive_message", IMReceiveMessageEvent::class.java).removeObserver(routeInvites)
        // A call screen left open would keep the next test's calls out (Router drops calls while one shows).
        opened.forEach { it.finish() }
        // A call a failed test left open would keep its users busy for the next tests.
        opened.mapNotNull { it.intent.getParcelableExtra<MessageCallInviteBean>("bean")?.chName }.forEach {
            get(AppManager.token, "api/match/realtimeEnd", "chName" to it)
        }
    }

    private val opened = mutableListOf<Activity>()

    @Test
    fun videoCallFromTheCallPage() {
        val me = AppDriver.signIn("13900000072").toLong() // a new user: no prize round won yet
        Backend.markOrderPaid(peer("13900000072", "api/pay/tradePayNew", "productId" to "1", "payType" to "2")["orderNo"].asString)
        val before = Backend.diamonds(me) // 60 diamonds and the first-pay bonus
        Router.startVideoCallPage(20002, "", "Lily") // Lily, 20 diamonds a minute
        val page = started<VideoCallActivity>()
        until(page) { "20钻石/分钟" in AppDriver.texts(page) }
        tap(page, R.id.iv_video_live)
        val call = started<VideoActivity>()
        until(call) { "正在等待对方接受邀请" in AppDriver.texts(call) }
        assertTrue("20钻石/分钟" in AppDriver.texts(call))
        AppDriver.settle(500)
        assertFalse(AppDriver.texts(call).any { it.startsWith("总价值") }) // no prize round to claim

        call.onRemoteVideoStateChanged(20002, 2, 0, 0) // Lily answers: her picture arrives
        AppDriver.waitUntil { Backend.diamonds(me) == before - 20 }
        tap(call, R.id.tiv_mute_video)
        assertTrue("摄像头已关闭" in AppDriver.texts(call))
        tap(call, R.id.tiv_beauty)
        tap(call.findViewById<FrameLayout>(R.id.fl_root_view).getChildAt(0)) // the beauty panel: a tap closes it
        assertTrue(call.findViewById<View>(R.id.ll_talking_layout).isShown)
        tap(call, R.id.tiv_camera_switch)
        tap(call, R.id.iv_hangup)

        val evaluate = started<EvaluateActivity>()
        until(evaluate) { AppDriver.texts(evaluate).any { it.startsWith("通话时长") } }
        assertTrue("你已挂断通话" in AppDriver.texts(evaluate))
        tap(evaluate, "满意")
        until(evaluate) { "颜值高" in AppDriver.texts(evaluate) }
        tap(evaluate, "颜值高")
        tap(evaluate, "提交")
        until(evaluate) { evaluate.isFinishing }
        assertEquals(before - 20, Backend.diamonds(me))
    }

    @Test
    fun incomingVideoCallAnsweredThenThePeerHangsUp() {
        AppDriver.signIn("13900000005")
        val before = Backend.diamonds(20005)
        val invite = peer("13900000002", "api/match/realtimeAsk", "touid" to "20005", "sysType" to "1") // Lily calls Tom
        val call = started<VideoActivity>()
        until(call) { "Lily邀请你视频聊天" in AppDriver.texts(call) }
        tap(call, R.id.tv_answer)
        call.onRemoteVideoStateChanged(20002, 2, 0, 0)
        until(call) { call.findViewById<View>(R.id.ll_talking_layout).isShown }
        tap(call, R.id.tiv_gift1) // the talking bar has room: the gift sheet opens
        sheet().dismiss()
        peer("13900000002", "api/match/realtimeStart", "chName" to invite["chName"].asString) // the caller reports the start
        assertEquals(before - 20, Backend.diamonds(20005)) // the callee pays an anchor's call

        call.onUserOffline(20002, 0) // Lily hangs up
        val evaluate = started<EvaluateActivity>()
        until(evaluate) { "对方已挂断通话" in AppDriver.texts(evaluate) }
    }

    @Test
    fun incomingCallDeniedCancelledOrTimedOut() {
        AppDriver.signIn("13900000005")
        // Denied: the ringing screen's hang-up.
        peer("13900000002", "api/match/realtimeAsk", "touid" to "20005", "sysType" to "1")
        var call: Activity = started<VideoActivity>()
        tap(call, R.id.tv_cancel_call)
        AppDriver.waitUntil { lastCallStatus("13900000002") == 3 }
        assertTrue(call.isFinishing)
        // Cancelled by the caller.
        val invite = peer("13900000002", "api/match/realtimeAsk", "touid" to "20005", "sysType" to "2")
        call = started<AudioActivity>()
        until(call) { "Lily邀请你语音聊天" in AppDriver.texts(call) }
        peer("13900000002", "api/match/realtimeCancel", "chName" to invite["chName"].asString)
        until(call) { call.isFinishing }
        // Not answered in time (surplusTime 30 s): refused on its own.
        peer("13900000002", "api/match/realtimeAsk", "touid" to "20005", "sysType" to "1")
        call = started<VideoActivity>()
        until(call) { "Lily邀请你视频聊天" in AppDriver.texts(call) }
        // The clock runs on a second at a time, with the screen's own requests (its prize game's)
        // answered in between as they would be in a second: all at once, two answers to show the
        // same reward dialog land before its first show is done.
        repeat(31) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); AppDriver.settle(100) }
        until(call) { call.isFinishing && lastCallStatus("13900000002") == 3 }
    }

    @Test
    fun voiceCallFromTheChat() {
        AppDriver.signIn("13900000004") // Coco
        val before = Backend.diamonds(20004)
        val call = ask<AudioActivity>("20001", "2", "IM") // 小雨, 10 diamonds a minute
        until(call) { "正在等待对方接受邀请" in AppDriver.texts(call) }
        call.onUserJoined(20001, 0)
        AppDriver.waitUntil { Backend.diamonds(20004) == before - 10 }
        tap(call, R.id.tiv_mute_audio)
        tap(call, R.id.tiv_trumpet)
        tap(call, R.id.iv_hangup)
        val evaluate = started<EvaluateActivity>()
        until(evaluate) { "你已挂断通话" in AppDriver.texts(evaluate) }
    }

    @Test
    fun anIncomingCallWithoutMoneyLeadsToRecharge() {
        val me = AppDriver.signIn("13900000071") // a new user, no diamonds
        peer("13900000002", "api/match/realtimeAsk", "touid" to me, "sysType" to "1")
        val call = started<NoMoneyActivityNew>()
        until(call) { "Lily邀请你视频聊天" in AppDriver.texts(call) }
        tap(call, R.id.tv_answer)
        until(call) { "您的余额不足" in AppDriver.texts(call) }
        tap(call, "立即充值")
        assertTrue(AppDriver.awaitStarted().component!!.className.endsWith("RechargeActivity"))
        AppDriver.waitUntil { lastCallStatus("13900000002") == 3 }
    }

    @Test
    fun giftsInACallMoveDiamondsAndTooFewAreRefused() {
        AppDriver.signIn("13900000005")
        val call = ask<VideoActivity>("20003", "1") // 阿杰
        call.onRemoteVideoStateChanged(20003, 2, 0, 0)
        until(call) { call.findViewById<View>(R.id.ll_talking_layout).isShown }
        val before = Backend.diamonds(20005)
        val beans = wallet("13900000003")["bean"].asLong

        tap(call, R.id.tiv_gift1)
        var sheet = sheet()
        tap(giftCell(sheet, 1)) // 棒棒糖, 10 diamonds
        tap(sheet.findViewById(R.id.tv_send))
        until(call) { Backend.diamonds(20005) == before - 10 }
        // The sender's copy of the gift message lists it in the call's gift tips (shown for 5 s).
        until(call) { (call.findViewById<RecyclerView>(R.id.rcv).adapter as GiftSendTipAdapter).data.any { it.targetName == "送给阿杰" } }
        assertEquals(beans + 5, wallet("13900000003")["bean"].asLong) // it reached 阿杰: half as his income

        tap(call, R.id.tiv_gift1)
        sheet = sheet()
        tap(giftCell(sheet, 3)) // 香水, 99 diamonds
        tap(sheet.findViewById(R.id.tv_gift_count))
        tap(sheet.findViewById<RecyclerView>(R.id.rcv).getChildAt(5)) // x520, far more than the balance
        tap(sheet.findViewById(R.id.tv_send))
        AppDriver.settle(1_000)
        assertEquals(before - 10, Backend.diamonds(20005))
        tap(call, R.id.iv_hangup)
    }

    @Test
    fun rechargeInACallMakesAnUnpaidOrder() {
        AppDriver.signIn("13900000004") // Coco
        peer("13900000003", "api/account/setPrice", "type" to "1", "price" to "600") // 阿杰 raises his price
        try {
            val call = ask<VideoActivity>("20003", "1")
            call.onRemoteVideoStateChanged(20003, 2, 0, 0)
            until(call) { call.findViewById<View>(R.id.llt_recharge_tip).isShown } // less than two minutes left: the recharge tip
            tap(call, R.id.tv_recharge_btn)
            val sheet = sheet()
            tap(sheet.findViewById(R.id.ll_pay_ali))
            val vm = LiveSalesmanActivity::class.java.getDeclaredField("vm").apply { isAccessible = true }.get(call) as AvVm
            AppDriver.waitUntil { vm.liveDataTradePay.value != null }
            val order = peer("13900000004", "api/pay/queryOrder", "orderNo" to vm.liveDataTradePay.value!!["orderNo"].toString())
            assertFalse(order["payStatus"].asBoolean)
            tap(call, R.id.iv_hangup)
        } finally {
            peer("13900000003", "api/account/setPrice", "type" to "1", "price" to "20")
        }
    }

    // Between taps (at AppDriver.press's pace) the screen's frames run on.
    private fun pace() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    private fun tap(view: View) { pace(); AppDriver.press(view) }
    private fun tap(activity: Activity, id: Int) { pace(); AppDriver.press(activity, id) }
    private fun tap(activity: Activity, text: String) { pace(); AppDriver.press(activity, text) }

    /** Waits for cond; on a time-out, says what the screen shows. */
    private fun until(screen: Activity, cond: () -> Boolean) =
        try { AppDriver.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); cond() } } catch (e: IllegalStateException) { throw AssertionError("screen shows ${AppDriver.texts(screen)}", e) }

    /** Asks for a call as the profile (entry INFO) or chat (IM) does and opens the screen the answer routes to. */
    private fun <T : Activity> ask(to: String, sysType: String, entry: String = "INFO"): T {
        val vm = AvVm()
        vm.liveDataAsk.observeForever { Router.startCallByCheckType(it) }
        vm.realtimeAsk(entry, to, sysType)
        return started()
    }

    private fun <T : Activity> started(): T = AppDriver.launchStarted<T>().also { opened += it }

    /** The bottom sheet showing now (QMUI's sheets are plain dialogs, not fragments). */
    private fun sheet(): Dialog {
        AppDriver.waitUntil { ShadowDialog.getLatestDialog().let { it is QMUIBottomSheet && it.isShowing } }

        AppDriver.settle(300)
        return ShadowDialog.getLatestDialog()
    }

    private fun giftCell(sheet: Dialog, i: Int): View {
        var cell: View? = null
        AppDriver.waitUntil {
            cell = (sheet.findViewById<View>(R.id.vp2) as androidx.viewpager2.widget.ViewPager2)
                .findViewById<RecyclerView>(R.id.rv_gift)?.findViewHolderForAdapterPosition(i)?.itemView
            cell != null
        }
        return cell!!
    }

    private val http = OkHttpClient()
    private val tokens = mutableMapOf<String, String>()

    /** The other party's app: a request as the user of this phone; returns its data. */
    private fun peer(phone: String, path: String, vararg params: Pair<String, String>): JsonObject {
        val token = tokens.getOrPut(phone) {
            get("", "api/sms/send", "phone" to phone)
            get("", "api/authorizations/phoneLogin", "phone" to phone, "code" to Backend.lastSmsCode(phone)!!)
                .getAsJsonObject("data")["token"].asString
        }
        val res = get(token, path, *params)
        check(res["code"].asInt == 200) { "$path: $res" }
        return res["data"].let { if (it.isJsonObject) it.asJsonObject else JsonObject().apply { add("value", it) } }
    }

    private fun get(token: String, path: String, vararg params: Pair<String, String>): JsonObject {
        val url = (base + path).toHttpUrl().newBuilder().apply { params.forEach { addQueryParameter(it.first, it.second) } }.build()
        http.newCall(Request.Builder().url(url).header("Authorization", "Bearer $token").build()).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    private fun wallet(phone: String) = peer(phone, "api/pay/wallet")

    /** The latest call in this user's call list: 1 talked, 2 not answered, 3 denied. */
    private fun lastCallStatus(phone: String): Int =
        peer(phone, "api/im/getChatUser", "page" to "1").let { d ->
            val list = d.entrySet().firstNotNullOf { (_, v) -> v.takeIf { it.isJsonArray }?.asJsonArray }
            list[0].asJsonObject["callStatus"].asInt
        }
}

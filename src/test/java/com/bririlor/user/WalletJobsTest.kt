package com.bririlor.user

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.bririlor.mchat.AppDriver
import com.bririlor.service.Router
import com.bririlor.service.momory.AppManager
import com.bririlor.service.view.TitleBar
import com.bririlor.service.vm.AllReChargeVm
import com.bririlor.user.ui.me.GoddessPlanActivity
import com.bririlor.user.ui.recharge.RechargeVM
import com.contrarywind.view.WheelView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

/** The wallet and reward jobs, each opened from its route by a signed-in user against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    private lateinit var base: String

    @Before
    fun setUp() {
        base = AppDriver.startBackend()
    }

    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString())
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    private fun shows(screen: Activity, vararg words: String) = try {
        AppDriver.waitUntil { AppDriver.texts(screen).containsAll(words.toList()) }
    } catch (e: IllegalStateException) {
        throw AssertionError("${words.filter { it !in AppDriver.texts(screen) }} not among ${AppDriver.texts(screen)}")
    }

    /** Setup as another client would do it: a call to the stand-in with the signed-in user's token. */
    private fun api(path: String, vararg kv: Pair<String, Any>): JsonObject {
        val form = FormBody.Builder().apply { kv.forEach { add(it.first, it.second.toString()) } }.build()
        val request = Request.Builder().url(base + path).post(form)
            .header("Authorization", "Bearer " + AppManager.getUserLoginToken()!!.token).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Signs in a new user with a complete profile; returns the id. */
    private fun user(phone: String, name: String): Long {
        val uid = AppDriver.signIn(phone).toLong()
        api("api/user/store", "name" to name, "gender" to 2, "birthday" to "1998-01-01")
        return uid
    }

    /** A new user buys 6480 diamonds (a paid order) and gives `count` gifts `propId` to `to`. */
    private fun giveFromNewRichUser(phone: String, name: String, to: Long, propId: Int, count: Int = 1) {
        user(phone, name)
        val order = api("api/pay/tradePayNew", "productId" to 5, "payType" to 2)
        assertTrue(Backend.markOrderPaid(order["data"].asJsonObject["orderNo"].asString))
        api("api/props/sendProp", "toUid" to to, "propId" to propId, "count" to count)
    }

    private fun item(list: RecyclerView, position: Int): View {
        AppDriver.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun rechargeStaysUnpaidUntilPaidThenRaisesTheDiamondsAndShowsInTheBill() {
        val uid = AppDriver.signIn("13714000001").toLong()
        val screen = AppDriver.open { Router.startRecharge() }
        AppDriver.press(item(screen.findViewById(R.id.rcv), 0))
        AppDriver.press(screen, R.id.item_foot_ll_ali_pay_layout)
        AppDriver.press(screen, "立即充值")
        val trade = ViewModelProvider(screen as androidx.fragment.app.FragmentActivity)[RechargeVM::class.java].liveDataTradePay
        AppDriver.waitUntil { trade.value != null }
        val orderNo = trade.value!!["orderNo"] as String
        // Alipay's stand-in answers "cancelled": the order stays unpaid.
        AppDriver.open { Router.startChargeResult(orderNo) }
        AppDriver.waitUntil { AppDriver.toast() == "订单处理中，请稍后查看" }
        assertEquals(0L, Backend.diamonds(uid))

        assertTrue(Backend.markOrderPaid(orderNo))
        AppDriver.open { Router.startChargeResult(orderNo) }
        AppDriver.waitUntil { AppDriver.toast() == "充值成功" }
        val again = AppDriver.open { Router.startRecharge() }
        // 60 diamonds and the first recharge's 10%.
        AppDriver.waitUntil { again.findViewById<TextView>(R.id.tv_lz_assets).text == "66" }
        AppDriver.press(again, "账单")
        shows(AppDriver.launchStarted(), "充值", "+66")
    }

    @Test
    fun vipPlanShowsItsPricePerDayAndAPaidOrderMakesAVip() {
        AppDriver.signIn("13714000002")
        val screen = AppDriver.open { Router.startOne() }
        // 90 days for 78 yuan.
        shows(screen, "您尚未开通VIP", "¥ 0.87/天")
        AppDriver.press(item(screen.findViewById(R.id.rcv_price), 1))
        AppDriver.press(screen, R.id.ll_pay_ali)
        val trade = ViewModelProvider(screen as androidx.fragment.app.FragmentActivity)[AllReChargeVm::class.java].liveDataTradePay
        AppDriver.waitUntil { trade.value != null }
        shows(AppDriver.open { Router.startOne() }, "您尚未开通VIP")

        assertTrue(Backend.markOrderPaid(trade.value!!["orderNo"] as String))
        val until = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + 90 * 86_400_000L))
        shows(AppDriver.open { Router.startOne() }, "会员有效期: $until")
    }

    @Test
    fun incomeListsWhatWasEarnedAndFiltersByThePickedDate() {
        val me = user("13714000003", "收益者")
        giveFromNewRichUser("13714000004", "送礼人", me, 4) // 99 diamonds: 49 beans to me
        AppDriver.signIn("13714000003")
        val screen = AppDriver.open { Router.startIncome() }
        shows(screen, "送礼人", "礼物", "49金豆")

        // The date picker, moved one day back, then confirmed: nothing was earned yesterday.
        AppDriver.press((screen.findViewById<TitleBar>(R.id.app_title_bar_layout)).rightTitle())
        val picker = ShadowDialog.getLatestDialog() as Dialog
        val day = picker.findViewById<WheelView>(R.id.day)
        val today = day.currentItem
        val t = SystemClock.uptimeMillis()
        day.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        var y = 10f
        while (day.currentItem == today) day.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10f, ++y, 0))
        day.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10f, y, 0))
        AppDriver.press(picker.findViewById<View>(R.id.tv_confirm))
        AppDriver.waitUntil { "送礼人" !in AppDriver.texts(screen) }
    }

    @Test
    fun withdrawRefusesMoreThanTheBalanceTakesAGoodAmountAndListsIt() {
        val me = user("13714000005", "提现者")
        val face = api("api/userverify/startFaceId", "name" to "张三", "idCardNumber" to "110101199801010011")
        api("api/userverify/faceVerify", "orderNo" to face["data"].asJsonObject["faceId"].asString)
        giveFromNewRichUser("13714000006", "跑车主", me, 5) // 520 diamonds: 260 beans, 26 yuan
        AppDriver.signIn("13714000005")
        val screen = AppDriver.open { Router.startWithdraw() }
        AppDriver.waitUntil { screen.findViewById<TextView>(R.id.tv_money_count).text == "260" }
        screen.findViewById<EditText>(R.id.et_account_number).setText("zs@example.com")
        screen.findViewById<EditText>(R.id.et_name).setText("张三")
        screen.findViewById<EditText>(R.id.et_money).setText("30")
        AppDriver.press(screen, R.id.cb)
        AppDriver.press(screen, R.id.tv_submit)
        AppDriver.waitUntil { AppDriver.toast() == "可提现余额不足" }

        screen.findViewById<EditText>(R.id.et_money).setText("20")
        AppDriver.press(screen, R.id.tv_submit)
        AppDriver.waitUntil { screen.isFinishing && AppDriver.toast() == "提现申请已提交" }
        val again = AppDriver.open { Router.startWithdraw() }
        AppDriver.waitUntil { again.findViewById<TextView>(R.id.tv_money_count).text == "60" }
        AppDriver.press(again, "提现明细")
        shows(AppDriver.launchStarted(), "20元", "审核中")
    }

    @Test
    fun inviteCodeBringsInviteIncomeThatExchangesForDiamonds() {
        val inviter = AppDriver.signIn("13714000007").toLong()
        AppDriver.signIn("13714000008")
        val code = AppDriver.open { Router.startInviteCode() }
        code.findViewById<EditText>(R.id.et_invite_code).setText(inviter.toString())
        AppDriver.press(code, "提交")
        AppDriver.waitUntil { AppDriver.toast() == "填写成功!" }
        // The invitee pays 30 yuan.
        val order = api("api/pay/tradePayNew", "productId" to 2, "payType" to 2)
        assertTrue(Backend.markOrderPaid(order["data"].asJsonObject["orderNo"].asString))

        AppDriver.signIn("13714000007")
        val invite = AppDriver.open { Router.startInvite() }
        shows(invite, "10%", "收益余额(金豆)")
        AppDriver.waitUntil { invite.findViewById<TextView>(R.id.tv_count).text == "30" }
        // A button's word is on its art, none laid loose over the row: 提现 and 兑换 here, 明细 on the other tabs.
        fun buttons() = listOf(R.id.iv_withdraw, R.id.iv_exchange, R.id.iv_details).map { invite.findViewById<View>(it).isShown }
        assertEquals(listOf(true, true, false), buttons())
        assertTrue(AppDriver.texts(invite).none { it in listOf("提现", "兑换", "明细") })
        AppDriver.press(invite, R.id.iv_master)
        assertEquals(listOf(false, false, true), buttons())
        AppDriver.press(invite, R.id.iv_income)
        AppDriver.press(invite, R.id.iv_exchange)
        val exchange = AppDriver.launchStarted<Activity>()
        AppDriver.waitUntil { exchange.findViewById<TextView>(R.id.tv_beans).text == "30" }
        exchange.findViewById<EditText>(R.id.et).setText("30")
        AppDriver.press(exchange, "兑换")
        AppDriver.waitUntil { exchange.findViewById<TextView>(R.id.tv_diamond).text == "30" }
        assertEquals("0", exchange.findViewById<TextView>(R.id.tv_beans).text.toString())
        assertEquals(30L, Backend.diamonds(inviter))
    }

    @Test
    fun rankingShowsTheBoardAndTimeAsked() {
        // 5 castles (6570 diamonds) to the anchor 阿杰: the top spender and the top charm of the day.
        giveFromNewRichUser("13714000009", "大富翁", 20003, 6, 5)
        val screen = AppDriver.open { Router.startRanking() }
        AppDriver.waitUntil { screen.findViewById<TextView>(R.id.iv_ranking1_name).text == "大富翁" }
        assertEquals("1", screen.findViewById<TextView>(R.id.tv_number).text.toString())
        AppDriver.press(screen, "人气榜")
        AppDriver.waitUntil { screen.findViewById<TextView>(R.id.iv_ranking1_name).text == "阿杰" }
        // Not an anchor: off the charm board.
        assertEquals("未上榜", screen.findViewById<TextView>(R.id.tv_id).text.toString())
        AppDriver.press(screen, "周榜")
        AppDriver.settle(500)
        assertEquals("阿杰", screen.findViewById<TextView>(R.id.iv_ranking1_name).text.toString())
    }

    @Test
    fun charmShowsTodaysCharmItsTierAndThePanels() {
        val me = user("13714000010", "小美")
        api("api/accost/add", "content" to "嗨，认识一下", "type" to 1)
        giveFromNewRichUser("13714000011", "粉丝", me, 4) // 49 beans today
        AppDriver.signIn("13714000010")
        val screen = AppDriver.open { Router.startCharm() }
        shows(screen, "49/49", "距离天后还差11", "设置搭讪语", "已完成")
        AppDriver.press(screen, "打招呼")
        shows(screen, "文字搭讪", "嗨，认识一下")
        AppDriver.press(screen, "等级介绍")
        AppDriver.waitUntil { screen.findViewById<View>(R.id.tv_charm_level_tip).isShown }
    }

    @Test
    fun welfareSignsInAndClaimsTheNotificationTask() {
        val uid = AppDriver.signIn("13714000012").toLong()
        val screen = AppDriver.open { Router.startWelfareCenter() }
        shows(screen, "立即签到", "开启通知", "+10钻石")
        AppDriver.press(screen, "立即签到")
        AppDriver.waitUntil { AppDriver.texts(screen).containsAll(listOf("签到成功", "获得10钻石")) }
        assertEquals(10L, Backend.diamonds(uid))
        AppDriver.press(screen, R.id.tv_ok)

        // Notifications are on here: the guide reports it, then the reward is claimed.
        val tasks = screen.findViewById<RecyclerView>(R.id.rcv_newer)
        val row = (0 until tasks.adapter!!.itemCount).map { item(tasks, it) }.first { "开启通知" in texts(it) }
        AppDriver.press(row.findViewById<View>(R.id.tv_guide))
        AppDriver.waitUntil { row.findViewById<TextView>(R.id.tv_guide).text == "领取" }
        AppDriver.press(row.findViewById<View>(R.id.tv_guide))
        AppDriver.waitUntil { Backend.diamonds(uid) == 20L }
    }

    @Test
    fun goddessPlanShowsItsStepsAndQuickCallsAChosenUser() {
        AppDriver.signIn("13714000013")
        api("api/accost/add", "content" to "你好", "type" to 1)
        Router.startGoddessPlan()
        val intent = AppDriver.awaitStarted()
        val plan = Robolectric.buildActivity(GoddessPlanActivity::class.java, intent).setup()
        var screen: Activity = plan.get()
        shows(screen, "2.主动拨打视频", "去拨打")
        // A greeting (搭讪语) is set, no phrase (常用语) of one's own yet.
        val steps = screen.findViewById<RecyclerView>(R.id.rcv_2)
        assertEquals(listOf("2.设置搭讪语", "已完成"), texts(item(steps, 1)).filter { it.isNotBlank() })
        assertEquals(listOf("3.设置常用语", "去设置"), texts(item(steps, 2)).filter { it.isNotBlank() })
        AppDriver.press(screen, "去拨打")
        AppDriver.waitUntil { AppDriver.texts(screen).contains("通话") }
        // The quick-call dialog and its users come back when the screen is restored from its saved state.
        val saved = Bundle()
        plan.pause().stop().saveInstanceState(saved).destroy()
        screen = Robolectric.buildActivity(GoddessPlanActivity::class.java, intent).setup(saved).get()
        AppDriver.waitUntil { AppDriver.texts(screen).contains("通话") && AppDriver.texts(screen).contains("Coco") }
        AppDriver.press(screen, "通话")
        val call = AppDriver.awaitStarted()
        assertEquals(com.bririlor.live.ui.onetoone.VideoActivity::class.java.name, call.component!!.className)
        AppDriver.cancelCall(call)
    }
}

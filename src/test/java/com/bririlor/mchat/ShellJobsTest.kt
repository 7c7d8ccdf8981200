package com.bririlor.mchat

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.JsonParser
import io.rong.imlib.IMServer
import io.rong.imlib.model.Conversation.ConversationType.PRIVATE
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.graphics.Rect
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.bririlor.service.core.IMCore
import com.bririlor.service.momory.AppManager
import com.bririlor.user.ui.search.SearchUserActivity
import com.bririlor.user.ui.me.SetWxActivity
import com.bririlor.user.ui.me.TvWallRuleActivity
import com.bririlor.service.Router
import com.bririlor.live.ui.onetoone.VideoActivity
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import com.bririlor.user.ui.match.QuickMatchActivity
import com.bririlor.user.ui.setting.YouthModeActivity
import com.bririlor.user.ui.recharge.RechargeActivity
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** The main screen's jobs: a new user signs in and MainActivity starts, as after the start-up flow. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    private lateinit var base: String

    @Before
    fun setUp() {
        IMServer.reset()
        base = AppDriver.startBackend()
    }

    private fun http(token: String, path: String, vararg params: Pair<String, Any>): String {
        val query = params.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }
        return (URL("$base$path?$query").openConnection()).run {
            setRequestProperty("Authorization", "Bearer $token"); getInputStream().readBytes().decodeToString()
        }
    }

    /** Registers a phone by SMS and completes the profile (a man, born 1998) as gender selection and profile completion do; returns the token. */
    private fun account(phone: String, name: String): String {
        http("", "api/sms/send", "phone" to phone)
        val login = http("", "api/authorizations/phoneLogin", "phone" to phone, "code" to Backend.lastSmsCode(phone)!!)
        val token = JsonParser.parseString(login).asJsonObject["data"].asJsonObject["token"].asString
        http(token, "api/user/store", "gender" to 1, "name" to name, "birthday" to "1998/01/01")
        return token
    }

    /** The gift bag and the day's sign-in already taken, so no start-up dialog covers the tabs. */
    private fun noStartDialogs(token: String) {
        http(token, "api/user/newerReward")
        http(token, "api/signin/do")
    }

    private fun main(phone: String): MainActivity {
        AppDriver.signIn(phone)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun shown(activity: MainActivity, id: Int) =
        AppDriver.roots(activity).any { it.findViewById<View>(id)?.isShown == true }

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Runs the main looper's clock on (animations, delayed posts). */
    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun find(v: View, text: String): View? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** The view showing this text in a dialog fragment the screen or one of its fragments shows. */
    private fun inDialogs(activity: MainActivity, text: String): View? {
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + (if (it.isAdded) all(it.childFragmentManager) else emptyList()) }
        return all(activity.supportFragmentManager).filterIsInstance<androidx.fragment.app.DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }.firstNotNullOfOrNull { find(it, text) }
    }

    /** The texts a person sees: shown, and inside the window (not on a page scrolled aside). */
    private fun seen(activity: MainActivity): List<String> = AppDriver.roots(activity).flatMap { seen(it) }

    private fun seen(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { seen(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() && v.getGlobalVisibleRect(Rect()) -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** The list item (under a RecyclerView) on screen that shows this text, or null. */
    private fun itemOrNull(activity: android.app.Activity, text: String): View? =
        AppDriver.roots(activity).firstNotNullOfOrNull { r -> onScreen(r, text) }?.let { rowOf(it) }

    private fun item(activity: android.app.Activity, text: String): View = itemOrNull(activity, text)!!

    /** The list row (the RecyclerView's child, which takes the item's clicks) holding this view. */
    private fun rowOf(view: View): View {
        var v = view
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun onScreen(v: View, text: String): View? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && v.text.toString() == text && v.getGlobalVisibleRect(Rect()) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { onScreen(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun meTabShowsTheAccountsFiguresAndWallet() {
        val token = account("13955550001", "阿明")
        val uid = Backend.uidOfToken(token)
        noStartDialogs(token)
        http(account("13955550002", "阿亮"), "api/relationship/follow", "uid" to uid)
        http(token, "api/relationship/follow", "uid" to 20001)
        http(token, "api/relationship/follow", "uid" to 20002)
        val main = main("13955550001")

        AppDriver.press(main, R.id.ll_tab_me)
        AppDriver.waitUntil { text(main, R.id.tv_follow_count) == "2" }
        assertEquals("1", text(main, R.id.tv_fans_count))
        assertEquals("阿明", text(main, R.id.tv_name))
        assertEquals("ID：$uid", text(main, R.id.tv_id))
        // A new user is at level 0: no level badge.
        assertFalse(main.findViewById<View>(R.id.ll_level_layout).isShown)
        // The wallet: the gift bag's 100 diamonds and the first day's sign-in 10; no points yet.
        assertEquals(110L, Backend.diamonds(uid))
        assertEquals("110", text(main, R.id.tv_lz_count_anchor))
        assertEquals("0", text(main, R.id.tv_anchor_lz_count))
        // The account answer parsed: no 未知错误.
        assertEquals(null, AppDriver.toast())
        while (AppDriver.nextStarted() != null) Unit
        AppDriver.press(main, R.id.rl_recharge_anchor)
        assertEquals(RechargeActivity::class.java.name, AppDriver.awaitStarted().component!!.className)
    }

    @Test
    fun startUpDialogsGiftBagThenDailySignInOncePerDay() {
        val uid = Backend.uidOfToken(account("13955550003", "阿强"))
        val main = main("13955550003")
        // First the new user's gift bag: pressed, it gives 100 diamonds and opens into the gift.
        AppDriver.waitUntil { shown(main, R.id.cl_bg_layout) }
        AppDriver.press(main, R.id.cl_bg_layout)
        AppDriver.waitUntil { pass(100); shown(main, R.id.iv_gift) }
        assertEquals(100L, Backend.diamonds(uid))
        AppDriver.press(main, R.id.iv_gift)
        // Closing it starts quick match and shows the daily sign-in.
        AppDriver.waitUntil { shown(main, R.id.tv_sign_in) }
        assertEquals(QuickMatchActivity::class.java.name, AppDriver.awaitStarted().component!!.className)
        assertTrue("第1天" in AppDriver.texts(main))
        AppDriver.press(main, "立即签到")
        AppDriver.waitUntil { shown(main, R.id.tv_ok) }
        assertEquals(110L, Backend.diamonds(uid))
        AppDriver.press(main, R.id.tv_ok)
        // Asked again the same day (the sign-in entry IMain offers), the server refuses.
        main.manualShowSignInDialog()
        AppDriver.waitUntil { shown(main, R.id.tv_sign_in) }
        AppDriver.press(main, "立即签到")
        AppDriver.waitUntil { AppDriver.toast() == "今日已签到" }
        assertEquals(110L, Backend.diamonds(uid))
    }

    @Test
    fun youthModePromptShowsOnTheDaysFirstStartOnly() {
        noStartDialogs(account("13955550011", "阿宇"))
        AppDriver.login("13955550011") // the main screen asks for the day's first configs itself
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppDriver.waitUntil { shown(main, R.id.tv_enter_youth_mode) }
        AppDriver.press(main, R.id.tv_enter_youth_mode)
        assertEquals(YouthModeActivity::class.java.name, AppDriver.awaitStarted().component!!.className)
        main.finish()
        // Started again the same day: its configs come, with no prompt.
        AppManager.setAppConfigs(null)
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppDriver.waitUntil { AppManager.getAppConfigs() != null }
        pass(100)
        assertFalse(shown(again, R.id.tv_enter_youth_mode))
    }

    @Test
    fun conversationListShowsUnreadCountsDeletesOneAndMarksAllRead() {
        val token = account("13955550004", "阿伟")
        noStartDialogs(token)
        val me = Backend.uidOfToken(token).toString()
        val main = main("13955550004")
        AppDriver.press(main, R.id.ll_tab_msg)
        AppDriver.waitUntil { "系统消息" in seen(main) && IMCore.liveDataIMIsConnect.value == true }
        IMServer.sendMessage(PRIVATE, "20001", me, TextMessage.obtain("在吗"))
        IMServer.sendMessage(PRIVATE, "20001", me, TextMessage.obtain("晚上好"))
        IMServer.sendMessage(PRIVATE, "20004", me, TextMessage.obtain("你好"))

        AppDriver.waitUntil { AppDriver.texts(main).containsAll(listOf("小雨", "Coco")) }
        fun row(name: String) = itemOrNull(main, name)
        fun unread(name: String) = row(name)?.findViewById<TextView>(R.id.item_tv_unread_count)?.takeIf { it.isShown }?.text?.toString()
        // The messages tab's badge (the Me tab has a view of the same id).
        val tabs = main.findViewById<View>(R.id.ll_bottom_layout).parent as ViewGroup
        val badge = (0 until tabs.childCount).map { tabs.getChildAt(it) }.first { it.id == R.id.tv_unread_count } as TextView
        AppDriver.waitUntil { unread("小雨") == "2" && unread("Coco") == "1" && badge.text.toString() == "3" }
        assertEquals("晚上好", row("小雨")!!.findViewById<TextView>(R.id.item_tv_last_msg).text.toString())

        // A long press on a row offers to delete it.
        assertTrue(row("Coco")!!.performLongClick())
        AppDriver.waitUntil { inDialogs(main, "删除") != null }
        AppDriver.press(inDialogs(main, "删除")!!)
        AppDriver.waitUntil { row("Coco") == null && badge.text.toString() == "2" }

        // 更多 > 全部已读 clears every count.
        AppDriver.press(main, "更多")
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(find(sheet, "清空消息列表")!!.isShown)
        AppDriver.press(rowOf(find(sheet, "全部已读")!!))
        AppDriver.waitUntil { unread("小雨") == null && !badge.isShown }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun homeTabsListTheirUsersAndAnAccostReachesTheUser() {
        account("13955550005", "新来的")
        val token = account("13955550006", "阿飞")
        noStartDialogs(token)
        val me = Backend.uidOfToken(token).toString()
        val main = main("13955550006")
        // 推荐: everyone; an accost greets Lily (over IM, below), and her card then offers the chat.
        AppDriver.waitUntil { "Lily" in seen(main) }
        AppDriver.press(item(main, "Lily").findViewById<View>(R.id.item_iv_accost))
        AppDriver.waitUntil { item(main, "Lily").findViewById<View>(R.id.item_iv_chat).isShown }
        // 新人: users registered here, newest first (not the seeded Lily); the age comes from the stored birthday.
        AppDriver.press(main, "新人")
        AppDriver.waitUntil { "新来的" in seen(main) }
        assertFalse("Lily" in seen(main))
        val age = java.time.Period.between(java.time.LocalDate.of(1998, 1, 1), java.time.LocalDate.now()).years
        assertEquals(age.toString(), item(main, "新来的").findViewById<TextView>(R.id.item_tv_age).text.toString())
        // 聊过: only whom the caller has greeted.
        AppDriver.press(main, "聊过")
        AppDriver.waitUntil { "Lily" in seen(main) }
        assertFalse(listOf("Coco", "新来的").any { it in seen(main) })
        IMServer.registerToken("im_lily", "20002")
        val got = mutableListOf<Message>()
        RongIMClient.connect("im_lily", object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String?) = IMCore.getLatestMessages(me, 1, callback = object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(list: List<Message>) { got += list }
                override fun onError(errorCode: RongIMClient.ErrorCode?) = error("$errorCode")
            })
            override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) = error("$errorCode")
            override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {}
        })
        AppDriver.waitUntil { got.isNotEmpty() }
        assertEquals(me, got.single().senderUserId)
        assertEquals("你好呀，可以认识一下吗？", (got.single().content as TextMessage).content)
    }

    @Test
    fun searchFromHomeFindsAUserByNameOrId() {
        val token = account("13955550007", "阿杰的粉丝")
        noStartDialogs(token)
        val main = main("13955550007")
        AppDriver.press(main, R.id.iv_search)
        val search = AppDriver.launchStarted<SearchUserActivity>()
        val field = search.findViewById<EditText>(R.id.et_content)
        fun find(keyword: String) {
            field.setText(keyword)
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            pass(100) // it searches 50 ms after hiding the keyboard
        }
        find("Coco")
        AppDriver.waitUntil { "Coco" in AppDriver.texts(search) }
        find("20002")
        AppDriver.waitUntil { "Lily" in AppDriver.texts(search) && "Coco" !in AppDriver.texts(search) }
        AppDriver.press(item(search, "Lily"))
        assertEquals(20002L, AppDriver.awaitStarted().getLongExtra("userId", 0))
    }

    @Test
    fun setOwnWeChatSubmitsWhenNothingIsUnderReview() {
        val token = account("13955550008", "阿森")
        AppDriver.signIn("13955550008")
        Router.startSetWx()
        val screen = AppDriver.launchStarted<SetWxActivity>()
        AppDriver.waitUntil { screen.findViewById<TextView>(R.id.tv_ok).text.toString() == "完成" }
        screen.findViewById<EditText>(R.id.et_wx).setText("sen_2024")
        screen.findViewById<EditText>(R.id.et_call_time).setText("90")
        AppDriver.press(screen, "完成")
        AppDriver.waitUntil { screen.isFinishing }
        assertEquals("提交审核中!", AppDriver.toast())
        val set = JsonParser.parseString(http(token, "api/account/getWxset")).asJsonObject["data"].asJsonObject
        assertEquals("sen_2024", set["wx"].asString)
        assertEquals(90, set["duration"].asInt)
    }

    @Test
    fun tvWallShowsItsRulesAndSetsAnonymity() {
        val token = account("13955550009", "阿岩")
        AppDriver.signIn("13955550009")
        Router.startTvWallRule(false, "")
        val screen = AppDriver.launchStarted<TvWallRuleActivity>()
        assertTrue(AppDriver.texts(screen).containsAll(listOf("上墙规则", "匿名上墙")))
        AppDriver.press(screen, R.id.switch_quick_match)
        AppDriver.waitUntil {
            JsonParser.parseString(http(token, "api/props/propWall")).asJsonObject["data"].asJsonObject["isAnonyous"].asBoolean
        }
    }

    @Test
    fun quickMatchPairsWithAnAnchorAndOpensTheCall() {
        noStartDialogs(account("13955550010", "阿鹏"))
        AppDriver.signIn("13955550010")
        Router.startQuickMatch() // as closing the gift bag does
        val screen = AppDriver.launchStarted<QuickMatchActivity>()
        AppDriver.waitUntil { "人在玩视频速配" in screen.findViewById<TextView>(R.id.tv_match_count).text.toString() }
        assertEquals("视频速配", text(screen, R.id.tv_price)) // no free card to count
        AppDriver.press(screen, R.id.lav)
        AppDriver.waitUntil { screen.isFinishing }
        val call = AppDriver.awaitStarted()
        assertEquals(VideoActivity::class.java.name, call.component!!.className)
    }
}

package com.bririlor.im

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import com.bririlor.live.ui.onetoone.VideoActivity
import com.bririlor.mchat.AppDriver
import com.bririlor.mchat.R
import com.bririlor.service.Router
import com.bririlor.service.http.ApiException
import com.bririlor.service.repo.AllReChargeRepo
import com.bririlor.user.im.contacts.MyFansFragment
import com.bririlor.user.ui.blacklist.BlackListVM
import com.bririlor.user.ui.fans2follow.FansAndFollowFragment
import com.bririlor.user.ui.userinfo.UserInfoPageActivity
import com.bririlor.user.ui.userinfo.UserInfoPageVM
import io.rong.imlib.IMServer
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The social jobs: another user's profile, fans and follows, the blacklist, the invisible list, visitors. */
@RunWith(RobolectricTestRunner::class)
class SocialJobsTest {
    @Before
    fun setUp() {
        IMServer.reset()
        AppDriver.startBackend()
    }

    /** Opens a profile from its route and waits for its basic info. */
    private fun profile(uid: Long, name: String): UserInfoPageActivity {
        Router.startUserInfoPage(uid, "", name)
        val page = AppDriver.launchStarted<UserInfoPageActivity>()
        AppDriver.waitUntil { page.vm!!.liveDataBasicInfo.value != null && name in AppDriver.texts(page) }
        return page
    }

    /** Presses an item of the more popup the profile's title-bar icon opens. */
    private fun more(page: Activity, item: String) {
        AppDriver.press(page, R.id.ivRightIcon)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        AppDriver.press(find(popup, item) ?: error("no \"$item\" in the popup"))
    }

    private fun find(v: View, text: String): View? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Signs in, buys VIP (the test pays the order) and signs in again, so the app knows. */
    private fun becomeVip(phone: String) {
        AppDriver.signIn(phone)
        val order = MutableLiveData<Map<String, Any>>()
        AllReChargeRepo(MainScope(), MutableLiveData<ApiException>()).vipTradePay(2, 101, order)
        AppDriver.waitUntil { order.value != null }
        Backend.markOrderPaid(order.value!!["orderNo"] as String)
        AppDriver.signIn(phone)
    }

    private fun blacklist(): List<String?> {
        val vm = BlackListVM().apply { blackList() }
        AppDriver.waitUntil { vm.liveDataMyBlackListBean.value != null }
        return vm.liveDataMyBlackListBean.value!!.data.map { it.name }
    }

    @Test
    fun profileFollowUnfollowAndBlock() {
        AppDriver.signIn("13900000005")
        val page = profile(20004, "Coco")
        val follow = page.findViewById<View>(R.id.tv_follow)
        AppDriver.press(follow)
        AppDriver.waitUntil { follow.visibility == View.GONE }
        // The more menu now offers to unfollow.
        more(page, "已关注")
        AppDriver.waitUntil { follow.visibility == View.VISIBLE }
        more(page, "拉黑")
        AppDriver.waitUntil { page.isFinishing }
        assertTrue("Coco" in blacklist())
    }

    @Test
    fun profileAccostIsSentOnceThenItsButtonIsOff() {
        AppDriver.signIn("13900000005")
        val page = profile(20001, "小雨")
        val accost = page.findViewById<View>(R.id.ll_accost_layout)
        AppDriver.press(accost)
        AppDriver.waitUntil { page.vm!!.liveDataAccostUser.value != null }
        assertFalse(accost.isEnabled)
    }

    @Test
    fun profileVideoEntryStartsTheCallScreenForThatUser() {
        AppDriver.signIn("13900000005")
        val page = profile(20001, "小雨")
        AppDriver.press(page, R.id.ll_video_layout)
        val intent = AppDriver.awaitStarted()
        assertEquals(VideoActivity::class.java.name, intent.component!!.className)
        assertEquals(20001, AppDriver.cancelCall(intent).user!!.uid)
    }

    @Test
    fun fansAndFollowsListBothSides() {
        AppDriver.signIn("13900000005")
        UserInfoPageVM().apply { focus("20002") }.also { vm -> AppDriver.waitUntil { vm.liveDataFocusStatus.value != null } }
        Router.startFansAndFollow()
        val mine = AppDriver.launchStarted<Activity>()
        AppDriver.waitUntil { "Lily" in texts(pages(mine)[0]) }

        AppDriver.signIn("13900000002")
        Router.startFansAndFollow()
        val hers = AppDriver.launchStarted<Activity>()
        pressTab(hers, "粉丝")
        assertEquals(1, hers.findViewById<ViewPager2>(R.id.vp2).currentItem)
        AppDriver.waitUntil { "Tom" in texts(pages(hers)[1]) && "Tom" !in texts(pages(hers)[0]) }
    }

    @Test
    fun contactsShowEachFansCity() {
        AppDriver.signIn("13900000005")
        UserInfoPageVM().apply { focus("20002") }.also { vm -> AppDriver.waitUntil { vm.liveDataFocusStatus.value != null } }
        AppDriver.signIn("13900000002")
        Router.startContacts()
        val contacts = AppDriver.launchStarted<Activity>()
        pressTab(contacts, "粉丝")
        val fans = (contacts as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<MyFansFragment>().single().requireView()
        AppDriver.waitUntil { "Tom" in texts(fans) }
        assertEquals("广州", fans.findViewById<TextView>(R.id.item_tv_city).text.toString())
    }

    /** The tab's title view takes the press (its word sits inside it). */
    private fun pressTab(screen: Activity, title: String) {
        var tab: View = AppDriver.viewWithText(screen, title)
        while (!tab.hasOnClickListeners()) tab = tab.parent as View
        AppDriver.press(tab)
    }

    private fun pages(a: Activity): List<View> = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<FansAndFollowFragment>().map { it.requireView() }

    @Test
    fun blacklistRemovesAUser() {
        AppDriver.signIn("13900000003")
        UserInfoPageVM().apply { blockList("20004") }.also { vm -> AppDriver.waitUntil { vm.liveDataBlockList.value != null } }
        Router.startBlackList()
        val list = AppDriver.launchStarted<Activity>()
        AppDriver.waitUntil { "Coco" in AppDriver.texts(list) }
        AppDriver.press(list, "移除")
        AppDriver.waitUntil { "Coco" !in AppDriver.texts(list) }
        assertTrue("Coco" !in blacklist())
    }

    @Test
    fun invisibleListAddsFromTheProfileAndRemoves() {
        // Invisibility is a VIP's.
        becomeVip("13900000005")

        val page = profile(20002, "Lily")
        more(page, "隐身")
        AppDriver.waitUntil { page.isFinishing }
        Router.startInvisible()
        val list = AppDriver.launchStarted<Activity>()
        AppDriver.waitUntil { "Lily" in AppDriver.texts(list) }
        AppDriver.press(list, "移除")
        AppDriver.waitUntil { "Lily" !in AppDriver.texts(list) }
    }

    @Test
    fun visitorsRecordTheProfileVisit() {
        AppDriver.signIn("13900000005")
        profile(20002, "Lily")
        // Visitors are shown to a VIP (others get them blurred behind the offer to buy VIP).
        becomeVip("13900000002")
        Router.startVisitor("访客")
        val screen = AppDriver.launchStarted<Activity>()
        AppDriver.waitUntil { "Tom" in AppDriver.texts(screen) }
    }
}

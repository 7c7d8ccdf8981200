package com.bririlor.user

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.mchat.AppDriver
import com.bririlor.mchat.R
import com.bririlor.service.Router
import com.bririlor.service.momory.AppManager
import com.bririlor.user.ui.accost.AccostSettingActivity
import com.bririlor.user.ui.accost.AccostTextImageActivity
import com.bririlor.user.ui.album.AlbumActivity
import com.bririlor.user.ui.hobby.SelectHobbyActivity
import com.bririlor.user.ui.me.VideoCallPriceActivity
import com.bririlor.user.ui.modify.ModifyUserInfoActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import io.rong.imlib.IMServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The own-profile screens: edit profile, the hobby picker, the album, accost replies and the call price. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditJobsTest {
    private lateinit var base: String

    @Before
    fun setUp() {
        IMServer.reset()
        base = AppDriver.startBackend()
    }

    /** The text of a view by id. */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The latest plain dialog (bottom sheets, pickers) and the view in it that shows this text. */
    private fun inDialog(text: String): View {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(root) ?: error("no \"$text\" in the dialog")
    }

    /** Swipes a picker wheel up by half its height, as a finger would. */
    private fun swipeUp(wheel: View) {
        val x = wheel.width / 2f
        val y = wheel.height * 0.75f
        for ((action, dy) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to wheel.height / 2f, MotionEvent.ACTION_UP to wheel.height / 2f))
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y - dy, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks a new picture in the gallery screen the app opened (PictureSelector hands it to the app's listener). */
    private fun pick(name: String) {
        AppDriver.awaitStarted()
        val f = File.createTempFile(name, ".png")
        f.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = f.path; path = f.path; cutPath = f.path }))
    }

    /** The text of the latest toast (a custom view). */
    private fun toast(): String {
        fun find(v: View): TextView? = v as? TextView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(ShadowToast.getLatestToast().view)!!.text.toString()
    }

    /** A screen started for a result finishes; its result goes back to the screen that started it. */
    private fun returnResult(child: Activity, parent: Activity) {
        AppDriver.waitUntil { child.isFinishing }
        val c = shadowOf(child)
        shadowOf(parent).receiveResult(shadowOf(parent).nextStartedActivityForResult.intent, c.resultCode, c.resultIntent)
    }

    private fun openModify(): ModifyUserInfoActivity {
        Router.startUserInfoModify()
        val modify = AppDriver.launchStarted<ModifyUserInfoActivity>()
        AppDriver.waitUntil { text(modify, R.id.tv_nick_name_value).isNotEmpty() }
        return modify
    }

    @Test
    fun editProfileLoadsAndSavesAvatarJobTagsAndCity() {
        AppDriver.signIn("13900000005")
        val modify = openModify()
        assertEquals("Tom", text(modify, R.id.tv_nick_name_value))

        AppDriver.press(modify, R.id.civ_avatar)
        pick("avatar")
        AppDriver.waitUntil { modify.vm!!.liveDataUserInfo.value!!.avatar!!.let { it.startsWith(base) && !it.contains("seed/") } }

        AppDriver.press(modify, R.id.tv_job_value)
        AppDriver.waitUntil { runCatching { inDialog("教师") }.isSuccess }
        AppDriver.press(inDialog("教师").parent as View) // the row takes the touch
        AppDriver.waitUntil { modify.vm!!.liveDataUserInfo.value!!.job == "教师" }

        AppDriver.press(modify, R.id.tv_personal_label_value)
        AppDriver.waitUntil { runCatching { AppDriver.viewWithText(modify, "幽默") }.isSuccess }
        AppDriver.press(AppDriver.viewWithText(modify, "幽默").parent as View) // the label takes the touch
        AppDriver.press(AppDriver.viewWithText(modify, "吃货").parent as View)
        AppDriver.press(modify, R.id.tv_confirm)
        AppDriver.waitUntil { modify.vm!!.liveDataUserInfo.value!!.tag.toSet() == setOf("幽默", "吃货") }

        // The area lists load at the app's start (SplashActivity).
        AppManager.initAreaJsonData()
        AppDriver.waitUntil { AppManager.getAreaOptionsProvince().isNotEmpty() }
        AppDriver.press(modify, R.id.tv_city_value)
        swipeUp(inDialog("确定").rootView.findViewById(R.id.options1))
        AppDriver.press(inDialog("确定"))
        AppDriver.waitUntil { modify.vm!!.liveDataUserInfo.value!!.cityName.orEmpty().let { it.contains(" ") && !it.startsWith("未知") } }

        // Opened again, the screen shows what was saved, by name.
        modify.finish()
        val again = openModify()
        assertEquals("教师", text(again, R.id.tv_job_value))
        assertEquals(setOf("幽默", "吃货"), text(again, R.id.tv_personal_label_value).split("、").toSet())
        assertEquals(modify.vm!!.liveDataUserInfo.value!!.cityName, text(again, R.id.tv_city_value))
    }

    @Test
    fun hobbyPickerSavesTheChosenHobbiesAndPreselectsThem() {
        AppDriver.signIn("13900000004")
        val modify = openModify()
        AppDriver.press(modify, R.id.tv_add_hobby)
        val picker = AppDriver.launchStarted<SelectHobbyActivity>()
        AppDriver.waitUntil { "跑步" in AppDriver.texts(picker) }
        AppDriver.press(AppDriver.viewWithText(picker, "跑步").parent as View) // the label takes the touch
        AppDriver.press(AppDriver.viewWithText(picker, "火锅").parent as View)
        AppDriver.press(picker, "保存")
        returnResult(picker, modify)
        AppDriver.waitUntil { modify.vm!!.liveDataUserInfo.value!!.hobby.toSet() == setOf("跑步", "火锅") }
        assertTrue(AppDriver.texts(modify).containsAll(listOf("跑步", "火锅")))

        // The picker opened again from the chips has both chosen.
        AppDriver.press(modify, R.id.fbl_hobby_layout)
        val again = AppDriver.launchStarted<SelectHobbyActivity>()
        AppDriver.waitUntil { "跑步" in AppDriver.texts(again) }
        AppDriver.press(again, "保存")
        assertEquals(setOf("跑步", "火锅"), again.let { shadowOf(it).resultIntent }
            .getParcelableExtra<com.bririlor.service.model.vo.UserHobbyResultBean>("hobbys")!!.sons.map { it.name }.toSet())
    }

    @Test
    fun albumUploadAppendsAndDeletes() {
        AppDriver.signIn("13900000004")
        Router.startAlbum()
        val album = AppDriver.launchStarted<AlbumActivity>()
        val grid = { album.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp).getChildAt(0) as RecyclerView }
        AppDriver.waitUntil { runCatching { grid().childCount == 1 }.getOrDefault(false) } // the add tile
        repeat(2) { n ->
            AppDriver.press(grid().getChildAt(grid().childCount - 1).findViewById(R.id.item_iv_content))
            AppDriver.press(inDialog("相册"))
            pick("photo$n")
            AppDriver.waitUntil { grid().childCount == n + 2 } // the photos, then the add tile
        }
        AppDriver.press(grid().getChildAt(0).findViewById(R.id.item_iv_delete))
        AppDriver.press(album, R.id.tv_confirm)
        AppDriver.waitUntil { grid().childCount == 2 }

        // The profile holds the one photo left, approved.
        album.finish()
        Router.startAlbum()
        val again = AppDriver.launchStarted<AlbumActivity>()
        AppDriver.waitUntil { (again.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp).getChildAt(0) as RecyclerView).childCount == 2 }
    }

    @Test
    fun accostRepliesAddAndDelete() {
        AppDriver.signIn("13900000003")
        Router.startAccostSetting()
        val accost = AppDriver.launchStarted<AccostSettingActivity>()
        AppDriver.waitUntil { "嗨，在吗？" in AppDriver.texts(accost) }
        AppDriver.press(accost, "添加图文")
        val add = AppDriver.launchStarted<AccostTextImageActivity>()
        add.findViewById<EditText>(R.id.et_content).setText("今晚一起看电影吗")
        AppDriver.press(add, "提交")
        returnResult(add, accost)
        AppDriver.waitUntil { "今晚一起看电影吗" in AppDriver.texts(accost) }

        val rows = accost.findViewById<RecyclerView>(R.id.rcv)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { r ->
            r.findViewById<TextView>(R.id.item_tv_text_content)?.text == "今晚一起看电影吗" }
        AppDriver.press(row.findViewById(R.id.item_iv_delete))
        AppDriver.press(accost, "确定")
        AppDriver.waitUntil { "今晚一起看电影吗" !in AppDriver.texts(accost) && "嗨，在吗？" in AppDriver.texts(accost) }
    }

    @Test
    fun callPriceStepsWithinTheRange() {
        AppDriver.signIn("13900000003")
        Router.startVideoCallPrice("1")
        val price = AppDriver.launchStarted<VideoCallPriceActivity>()
        AppDriver.waitUntil { text(price, R.id.tv_current_price) == "20钻石/分钟" }
        AppDriver.press(price, R.id.iv_add)
        AppDriver.waitUntil { text(price, R.id.tv_current_price) == "120钻石/分钟" }
        AppDriver.press(price, R.id.iv_add) // 220 is above the 200 maximum
        assertEquals("价格范围为0-200钻石/分钟", toast())
        assertEquals("120钻石/分钟", text(price, R.id.tv_current_price))
    }
}

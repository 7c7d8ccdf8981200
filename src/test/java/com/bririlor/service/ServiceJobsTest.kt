package com.bririlor.service

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.bririlor.login.ui.onekey.OneKeyLoginVM
import com.bririlor.mchat.AppDriver
import com.bririlor.service.momory.AppManager
import com.bririlor.user.im.conversation.ConversationVM
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File

/** The jobs com.bririlor.service offers by itself, each started from its route against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServiceJobsTest {
    private lateinit var base: String

    @Before
    fun setUp() {
        base = AppDriver.startBackend()
    }

    /** Signs in through the login screen's own view model: SMS code, then phone login. */
    private fun signIn(phone: String) {
        val vm = OneKeyLoginVM()
        vm.getSmsCode(phone)
        AppDriver.waitUntil { vm.liveDataSmsCode.value != null }
        vm.smsLogin(phone, Backend.lastSmsCode(phone)!!)
        AppDriver.waitUntil { vm.liveDataTokenBean.value != null }
        AppManager.saveUserLoginToken(vm.liveDataTokenBean.value!!)
    }

    private fun png(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    @Test
    fun webViewShowsTheTitleAndLoadsTheUrl() {
        Router.startWebView("用户协议", base + "h5/agreement.html")
        val screen = AppDriver.launchStarted<Activity>()
        assertTrue(AppDriver.texts(screen).contains("用户协议"))
        assertEquals(base + "h5/agreement.html", shadowOf(screen.findViewById<WebView>(R.id.vv)).lastLoadedUrl)
    }

    @Test
    fun fullScreenImageShowsThePictureAtTheUrl() {
        // The picture sits in the stand-in's file store, as an OSS upload leaves it.
        OkHttpClient().newCall(Request.Builder().url(base + "bx-asset/full.png")
            .put(png().toRequestBody("image/png".toMediaType())).build()).execute().close()
        Router.startFullScreenImage(true, url = base + "bx-asset/full.png")
        val iv = AppDriver.launchStarted<Activity>().findViewById<ImageView>(R.id.iv)
        AppDriver.waitUntil { iv.drawable != null }
    }

    @Test
    fun fullVideoPlaysTheUrlInALoop() {
        Router.startFullVideo(base + "bx-asset/v.mp4", "")
        val player = AppDriver.launchStarted<Activity>().findViewById<StandardGSYVideoPlayer>(R.id.gsy_player)
        // Without the url the player never starts.
        AppDriver.waitUntil { player.currentState == GSYVideoView.CURRENT_STATE_PLAYING }
        assertTrue(player.isLooping)
    }

    @Test
    fun textInputReturnsTheTypedText() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Router.startTextInput(caller, 7, true, "备注", "保存", 10)
        val request = AppDriver.awaitStartedForResult(caller)
        assertEquals(7, request.requestCode)
        val screen = AppDriver.launch<Activity>(request.intent)
        assertTrue(AppDriver.texts(screen).containsAll(listOf("备注", "保存")))
        screen.findViewById<EditText>(R.id.et_content_single_line).setText("老同学")
        AppDriver.press(screen, "保存")
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("老同学", shadowOf(screen).resultIntent.getStringExtra("str_content"))
    }

    @Test
    fun addedQuickTextIsListedAfterwards() {
        signIn("13700000001")
        Router.startAddOftenText()
        val screen = AppDriver.launchStarted<Activity>()
        screen.findViewById<EditText>(R.id.et_content).setText("晚上好，在忙吗")
        AppDriver.press(screen, "提交")
        AppDriver.waitUntil { screen.isFinishing }
        val vm = ConversationVM()
        vm.oftenTextList()
        AppDriver.waitUntil { vm.liveDataOftenTextList.value != null }
        assertTrue(vm.liveDataOftenTextList.value!!.any { it.content == "晚上好，在忙吗" })
    }

    @Test
    fun reportWithAPictureReachesTheBackend() {
        signIn("13700000002")
        Router.startReport("20001")
        val screen = AppDriver.launchStarted<Activity>()
        val reasons = screen.findViewById<RecyclerView>(R.id.rcv)
        AppDriver.waitUntil { reasons.adapter!!.itemCount > 0 && reasons.findViewHolderForAdapterPosition(1) != null }
        assertTrue(AppDriver.texts(screen).contains("骚扰谩骂"))
        AppDriver.press(reasons.findViewHolderForAdapterPosition(1)!!.itemView)
        // The picker is the library's screen: answer it as a person picking one picture would.
        val images = screen.findViewById<RecyclerView>(R.id.rcv_img)
        AppDriver.press(images.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.item_iv_add))
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "evidence.png").apply { writeBytes(png()) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = file.path }))
        AppDriver.press(screen, "提交")
        AppDriver.waitUntil {  Backend.reports().isNotEmpty() && screen.isFinishing }
        val report = Backend.reports().last()
        assertEquals("20001", report["report_id"])
        assertEquals("骚扰谩骂", report["reason"])
        assertNotNull(report["image"])
        assertTrue(report["image"]!!.contains("report/"))
    }
}

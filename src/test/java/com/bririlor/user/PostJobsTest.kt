package com.bririlor.user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.mchat.AppDriver
import com.bririlor.mchat.MainActivity
import com.bririlor.mchat.R
import com.bririlor.service.utils.player.GSYEmptyControlVideo
import com.bririlor.user.dynamic.DynamicCommonAdapter
import com.bririlor.user.dynamic.DynamicDetailsActivity
import com.bririlor.user.dynamic.PreviewVideoDynamicActivity
import com.bririlor.user.dynamic.issue.DynamicIssueActivity
import com.bririlor.user.smallvideo.issue.VideoIssueActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import io.rong.imlib.IMServer
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplay
import java.io.File
import java.time.Duration

/** Posts and small videos: the feed tab of the main screen, a post's details, publishing, the video preview. */
@RunWith(RobolectricTestRunner::class)
class PostJobsTest {

    @Before
    fun setUp() {
        IMServer.reset()
        AppDriver.startBackend()
    }

    /** Signs in, opens the main screen and its 动态 tab, and waits for the posts. */
    private fun feed(phone: String): MainActivity {
        AppDriver.signIn(phone)
        val main = AppDriver.launch<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        AppDriver.press(main, R.id.ll_tab_dynamic)
        AppDriver.waitUntil { feedList(main).adapter!!.itemCount >= 2 }
        return main
    }

    /** The post list that shows on the screen. */
    private fun feedList(activity: Activity): RecyclerView = views(activity.window.decorView)
        .filterIsInstance<RecyclerView>().first { it.isShown && it.adapter is DynamicCommonAdapter }

    /** The row of the post at this list position, scrolled into the list. */
    private fun rowAt(activity: Activity, position: Int): View {
        val list = feedList(activity)
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The row of the post with this text. */
    private fun row(activity: Activity, text: String): View =
        rowAt(activity, (feedList(activity).adapter as DynamicCommonAdapter).data.indexOfFirst { it.dynamicBean.content == text })

    private fun shown(row: View, id: Int) = row.findViewById<View>(id)?.isShown == true

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The view showing this text in the latest plain dialog (the bottom sheets). */
    private fun inDialog(text: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(ShadowDialog.getLatestDialog().window!!.decorView) ?: error("no \"$text\" in the dialog")
    }

    /** Picks the file in the gallery screen the app opened (PictureSelector hands it to the app's listener). */
    private fun pick(file: File) {
        AppDriver.awaitStarted()
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = file.path; path = file.path }))
    }

    /** Stands in for the soft keyboard: the visible display frame loses 300dp at the bottom. */
    private fun keyboard(activity: Activity) {
        val display = ShadowDisplay.getDefaultDisplay()
        shadowOf(display).setHeight(display.height - (300 * activity.resources.displayMetrics.density).toInt())
        activity.window.decorView.viewTreeObserver.dispatchOnGlobalLayout()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun feedShowsEachPostInItsRowAndLikesAndComments() {
        val main = feed("13900000005")
        // The seeded image post draws as an image row, the seeded video post as a video row.
        assertTrue(shown(row(main, "今天天气真好"), R.id.item_multi_rcv_photos))
        assertTrue(shown(row(main, "新的一天"), R.id.item_qmui_iv_cover))

        AppDriver.press(row(main, "今天天气真好").findViewById(R.id.item_lav_like_icon))
        AppDriver.waitUntil { row(main, "今天天气真好").findViewById<TextView>(R.id.item_tv_like_count).text == "1" }

        AppDriver.press(row(main, "今天天气真好"))
        val details = AppDriver.launchStarted<DynamicDetailsActivity>()
        AppDriver.press(details, R.id.tiv_comment)
        keyboard(details) // the comment bar rides on the soft keyboard the press asks for
        details.findViewById<EditText>(R.id.et_content).setText("拍得真好")
        AppDriver.press(details, R.id.tv_send)
        // Waits for the comment in the comment list (the input field keeps the sent text).
        AppDriver.waitUntil { views(details.findViewById(R.id.rcv_comment)).any { it is TextView && it.text.toString() == "拍得真好" } }
        assertTrue("1" in AppDriver.texts(details)) // the like shows on the details row too
    }

    @Test
    fun publishedImageAndVideoPostsShowInTheirRowTypes() {
        val main = feed("13900000004")
        val png = File.createTempFile("post", ".png")
        png.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        AppDriver.press(main, R.id.tiv_issue_dynamic)
        val issue = AppDriver.launchStarted<DynamicIssueActivity>()
        AppDriver.press((issue.findViewById<RecyclerView>(R.id.rcv)).getChildAt(0).findViewById(R.id.item_iv_content))
        AppDriver.press(inDialog("图片（相册中选择）"))
        pick(png)
        issue.findViewById<EditText>(R.id.et_content).setText("海边的日落")
        AppDriver.press(issue, R.id.tv_fabu)
        AppDriver.waitUntil { issue.isFinishing }

        // The round button opens the menu; its video button leads to the video publish screen.
        AppDriver.press(main, R.id.iv_issue)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppDriver.press(main, R.id.iv_issue_video)
        val video = AppDriver.launchStarted<VideoIssueActivity>()
        AppDriver.press(video, R.id.iv_content)
        val mp4 = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(256) { it.toByte() }) }
        pick(mp4)
        AppDriver.press(video, "发布")
        AppDriver.waitUntil { video.isFinishing }

        val again = feed("13900000004")
        assertTrue(shown(row(again, "海边的日落"), R.id.item_multi_rcv_photos))
        val items = (feedList(again).adapter as DynamicCommonAdapter).data
        val clip = items.indexOfFirst { it.dynamicBean.userName == "Coco" && it.dynamicBean.video?.endsWith(".mp4") == true }
        assertTrue(shown(rowAt(again, clip), R.id.item_qmui_iv_cover))
    }

    @Test
    fun videoPreviewAndTheVideoTabPlayTheVideoPosts() {
        val main = feed("13900000005")
        AppDriver.press(row(main, "新的一天").findViewById(R.id.item_qmui_iv_cover))
        val preview = AppDriver.launchStarted<PreviewVideoDynamicActivity>()
        AppDriver.waitUntil { preview.findViewById<View>(R.id.item_gsy_video_player)?.let { it.width > 0 && it.height > 0 } == true }
        AppDriver.press(preview, "关注")
        AppDriver.waitUntil { "已关注" in AppDriver.texts(preview) }

        AppDriver.press(main, "视频")
        AppDriver.waitUntil { views(main.window.decorView).any { it is GSYEmptyControlVideo && it.isShown && it.height > 0 } }
    }
}

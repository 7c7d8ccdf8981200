package com.bririlor.im

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.mchat.AppDriver
import com.bririlor.mchat.R
import com.alibaba.android.arouter.launcher.ARouter
import com.bririlor.live.ui.onetoone.AudioActivity
import com.bririlor.service.Router
import com.bririlor.service.core.IMCore
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.AudioRecordUtils
import com.bririlor.user.im.conversation.ConversationActivity
import com.bririlor.user.ui.blacklist.BlackListVM
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import io.rong.imlib.IMServer
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType.PRIVATE
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.time.Duration

/** The chat jobs: a signed-in user opens the chat with a peer from its route and sends and reads messages. */
@RunWith(RobolectricTestRunner::class)
// Real image decoding: the chat shows a picked picture (ImageView.setImageURI) before it sends it.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatJobTest {

    /** Signs in, then opens /user/im_conversation with the peer as Router.startConversation does. */
    private fun openChat(phone: String, peer: String, name: String): ConversationActivity {
        AppDriver.signIn(phone)
        // With this run's Application (ARouter keeps the first test's context).
        ARouter.getInstance().build("/user/im_conversation").withString("targetId", peer).withString("targetAvatarUrl", "")
            .withString("targetName", name).withInt("userType", 1).navigation(RuntimeEnvironment.getApplication())
        val intent = AppDriver.awaitStarted()
        assertEquals(ConversationActivity::class.java.name, intent.component!!.className)
        val chat = AppDriver.launch<ConversationActivity>(intent)
        // The peer's card loaded: a user (intimacy level shown), titled with the name.
        AppDriver.waitUntil { AppDriver.texts(chat).any { it.startsWith("lv.") } }
        return chat
    }

    /** The messages that reached the peer from this user, read from the peer's own client (which takes the connection). */
    private fun peerReceived(peer: String, from: String, count: Int): List<Message> {
        IMServer.registerToken("im_peer", peer)
        val got = mutableListOf<Message>()
        RongIMClient.connect("im_peer", object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String?) = IMCore.getLatestMessages(from, count, callback = object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(list: List<Message>) { got += list }
                override fun onError(errorCode: RongIMClient.ErrorCode?) = error("$errorCode")
            })
            override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) = error("$errorCode")
            override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {}
        })
        AppDriver.waitUntil { got.isNotEmpty() }
        return got.sortedBy { it.sentTime }
    }

    private lateinit var base: String

    @Before
    fun setUp() {
        IMServer.reset()
        base = AppDriver.startBackend()
    }

    @Test
    fun chatShowsHistoryAndSendsTextPictureAndVoice() {
        IMServer.sendMessage(PRIVATE, "20002", "20001", TextMessage.obtain("你好呀"))
        val chat = openChat("13900000001", "20002", "Lily")
        assertTrue("Lily" in AppDriver.texts(chat) && "星语客服" !in AppDriver.texts(chat))
        // The earlier text comes from history.
        AppDriver.waitUntil { "你好呀" in AppDriver.texts(chat) }

        // A blank text is refused and stays in the field.
        val input = chat.findViewById<EditText>(R.id.et_content)
        input.setText("   ")
        AppDriver.press(chat, R.id.tv_send)
        assertEquals("   ", input.text.toString())

        input.setText("晚上好")
        AppDriver.press(chat, R.id.tv_send)
        AppDriver.waitUntil { input.text.isEmpty() && "晚上好" in AppDriver.texts(chat) }

        // A picture: the album opens; the picker hands back the picked file.
        AppDriver.press(chat, R.id.ll_img_layout)
        AppDriver.awaitStarted()
        val picture = File(chat.cacheDir, "pick.png")
        picture.outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { realPath = picture.absolutePath; path = picture.absolutePath }))
        val rows = chat.findViewById<RecyclerView>(R.id.rcv)
        AppDriver.waitUntil { rows.adapter!!.itemCount >= 4 && chat.vm!!.liveDataSentImageMessage.value?.status == 2 }

        // Voice: the mic shows the recorder in place of the field; holding it over a second records.
        AppDriver.press(chat, R.id.iv_voice)
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.voice_view).visibility)
        assertEquals(View.GONE, input.visibility)
        val record = chat.findViewById<View>(R.id.tv_record)
        AppDriver.press(record)
        record.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN))
        // The recorder stand-in writes nothing: put a recording's bytes where the microphone would.
        File(AudioRecordUtils::class.java.getDeclaredField("filePath").apply { isAccessible = true }.get(AudioRecordUtils) as String)
            .writeBytes(ByteArray(256) { 1 })
        AppDriver.settle(1_200)
        record.dispatchTouchEvent(touch(MotionEvent.ACTION_UP))
        AppDriver.waitUntil { chat.vm!!.liveDataSentVoiceMessage.value?.status == 2 }

        // Exactly these three reached the peer: the blank text was never sent.
        val got = peerReceived("20002", "20001", 10).filter { it.senderUserId == "20001" }
        assertEquals(3, got.size)
        assertEquals("晚上好", (got[0].content as TextMessage).content)
        assertTrue(got[1].content is ImageMessage)
        assertTrue(got[2].content is HQVoiceMessage && (got[2].content as HQVoiceMessage).duration >= 1)
    }

    private fun touch(action: Int): MotionEvent =
        SystemClock.uptimeMillis().let { MotionEvent.obtain(it, it, action, 10f, 10f, 0) }

    @Test
    fun quickTextRemarkAndBlockFromTheChat() {
        val chat = openChat("13900000005", "20003", "阿杰")

        // A quick text (a user's list starts with a greeting) is sent with one press.
        AppDriver.waitUntil { "你好呀，很高兴认识你" in AppDriver.texts(chat) }
        AppDriver.press(AppDriver.viewWithText(chat, "你好呀，很高兴认识你").parent as View)
        AppDriver.waitUntil { chat.vm!!.liveDataSentTextMessage.value?.status == 2 }

        // A remark: more, 设置备注, type it and save; the title shows it.
        AppDriver.press(chat, R.id.v_more)
        press(popup(), "设置备注")
        val request = AppDriver.awaitStartedForResult(chat)
        val input = AppDriver.launch<Activity>(request.intent)
        input.findViewById<EditText>(R.id.et_content_single_line).setText("阿杰哥")
        AppDriver.press(input, R.id.tvRightTitle)
        shadowOf(chat).receiveResult(request.intent, shadowOf(input).resultCode, shadowOf(input).resultIntent)
        AppDriver.waitUntil { "阿杰哥" in AppDriver.texts(chat) }

        // Block: more, 拉黑; the peer is on the blacklist.
        AppDriver.press(chat, R.id.v_more)
        press(popup(), "拉黑")
        AppDriver.waitUntil { chat.vm!!.liveDataBlockList.value != null }
        val blacklist = BlackListVM().apply { blackList() }
        AppDriver.waitUntil { blacklist.liveDataMyBlackListBean.value != null }
        assertTrue(20003L in blacklist.liveDataMyBlackListBean.value!!.data.map { it.uid })

        // A message is then refused, saying which side blocked: Tom did, 阿杰 was blocked.
        chat.findViewById<EditText>(R.id.et_content).setText("还在吗")
        AppDriver.press(chat, R.id.tv_send)
        AppDriver.waitUntil { AppDriver.toast() == "你已将对方拉黑" && chat.isFinishing }
        AppDriver.signIn("13900000003")
        val refused = (URL(base + "api/im/check?toUid=20005").openConnection()).run {
            setRequestProperty("Authorization", "Bearer " + AppManager.token); getInputStream().readBytes().decodeToString()
        }
        assertTrue("对方已将你拉黑" in refused)
    }

    @Test
    fun customerServiceShowsTheAnswerToASentText() {
        AppDriver.signIn("13900000005")
        val custom = AppDriver.open { Router.startCustom() }
        AppDriver.waitUntil { custom.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount > 0 }
        // A person reads the questions first: the send comes in a later second than the page's
        // polling cursor (the stand-in stamps its answer with the send's second).
        AppDriver.settle(1_100)
        custom.findViewById<EditText>(R.id.et_content).setText("怎么提现")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the send button slides in
        AppDriver.press(custom, R.id.tv_send)
        AppDriver.waitUntil { "怎么提现" in AppDriver.texts(custom) }
        // The answer, stamped with the sent message's second, comes with a later poll (every 5 s).
        AppDriver.waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            "已收到您的消息，客服会尽快回复" in AppDriver.texts(custom)
        }
    }

    @Test
    fun voiceCallEntryStartsTheCallScreenForThePeer() {
        val chat = openChat("13900000005", "20002", "Lily")
        AppDriver.press(chat, R.id.ll_call_voice_layout)
        val intent = AppDriver.awaitStarted()
        assertEquals(AudioActivity::class.java.name, intent.component!!.className)
        assertEquals(20002, AppDriver.cancelCall(intent).user!!.uid)
    }

    private fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    private fun press(root: View, text: String) = AppDriver.press(find(root, text) ?: error("no \"$text\""))

    private fun find(v: View, text: String): View? = when {
        v.visibility != View.VISIBLE -> null
        v is android.widget.TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}

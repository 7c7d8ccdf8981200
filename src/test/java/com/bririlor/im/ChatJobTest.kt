package com.bririlor.im

import android.widget.EditText
import com.bririlor.mchat.AppDriver
import com.bririlor.mchat.R
import com.alibaba.android.arouter.launcher.ARouter
import com.bririlor.service.core.IMCore
import com.bririlor.user.im.conversation.ConversationActivity
import io.rong.imlib.IMServer
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType.PRIVATE
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The chat job: user 20001 signs in, opens the chat with 20002 from its route, and the two exchange texts. */
@RunWith(RobolectricTestRunner::class)
// Tall: activity_im_conversation.xml stacks its views, leaving the list only what is left below them.
@Config(qualifiers = "w411dp-h2000dp")
class ChatJobTest {
    @Test
    fun signedInUserChatsWithAnotherUser() {
        IMServer.reset()
        AppDriver.startBackend()
        assertEquals("20001", AppDriver.signIn("13900000001"))

        // As Router.startConversation, with this run's Application (ARouter keeps the first test's context).
        ARouter.getInstance().build("/user/im_conversation").withString("targetId", "20002").withString("targetAvatarUrl", "")
            .withString("targetName", "Lily").withInt("userType", 1).navigation(RuntimeEnvironment.getApplication())
        val intent = AppDriver.nextStarted()!!
        assertEquals(ConversationActivity::class.java.name, intent.component!!.className)
        val chat = AppDriver.launch<ConversationActivity>(intent)
        // The peer's card loaded: a user (intimacy level shown), titled with the name.
        AppDriver.waitUntil { AppDriver.texts(chat).any { it.startsWith("lv.") } }
        assertTrue("Lily" in AppDriver.texts(chat) && "星语客服" !in AppDriver.texts(chat))

        IMServer.sendMessage(PRIVATE, "20002", "20001", TextMessage.obtain("你好呀"))
        AppDriver.waitUntil { "你好呀" in AppDriver.texts(chat) }

        val input = chat.findViewById<EditText>(R.id.et_content)
        input.setText("晚上好")
        chat.findViewById<android.view.View>(R.id.tv_send).performClick()
        AppDriver.waitUntil { input.text.isEmpty() && "晚上好" in AppDriver.texts(chat) }

        // On 20002's side: the text has arrived from 20001.
        IMServer.registerToken("im_peer", "20002")
        val peer = mutableListOf<Message>()
        RongIMClient.connect("im_peer", object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String?) = IMCore.getLatestMessages("20001", 1, callback = object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(list: List<Message>) { peer += list }
                override fun onError(errorCode: RongIMClient.ErrorCode?) = error("$errorCode")
            })
            override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) = error("$errorCode")
            override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {}
        })
        AppDriver.waitUntil { peer.isNotEmpty() }
        assertEquals("晚上好", (peer.single().content as TextMessage).content)
        assertEquals("20001", peer.single().senderUserId)
    }
}

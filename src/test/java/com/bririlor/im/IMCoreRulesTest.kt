package com.bririlor.im

import com.bririlor.common.utils.LiveBus
import com.bririlor.mchat.AppDriver
import com.bririlor.service.constants.C
import com.bririlor.service.core.DaoCore
import com.bririlor.service.core.IMCore
import com.bririlor.service.event.IMRecallMessageEvent
import com.bririlor.service.model.ConversationUserBean
import com.bririlor.service.model.vo.ConversationItemVo.Companion as T
import io.rong.imlib.IMServer
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType.PRIVATE
import io.rong.imlib.model.Conversation.ConversationType.SYSTEM
import io.rong.imlib.model.Message
import io.rong.message.RecallNotificationMessage
import io.rong.message.TextMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the chat rests on, through IMCore and the IM replacement. Users: A = 20001 (the app's), B = 20002, C = 20003. */
@RunWith(RobolectricTestRunner::class)
class IMCoreRulesTest {
    private val a = "20001"
    private val b = "20002"

    @Before
    fun reset() = IMServer.reset()

    @Test
    fun checkMessageTypePicksOwnAndReceivedRowsAndHidesTheRest() {
        val shown = mapOf(
            "RC:TxtMsg" to (T.TYPE_TXT_SENT to T.TYPE_TXT_RECEIVE),
            "RC:ImgMsg" to (T.TYPE_IMAGE_SENT to T.TYPE_IMAGE_RECEIVE),
            "RC:HQVCMsg" to (T.TYPE_VOICE_SENT to T.TYPE_VOICE_RECEIVE),
            "Mchat:ConversationGift" to (T.TYPE_GIFT_SENT to T.TYPE_GIFT_RECEIVE),
            "Mchat:CancelInvite" to (T.TYPE_CANCEL_INVITE_SENT to T.TYPE_CANCEL_INVITE_RECEIVE),
            "Mchat:DenyInvite" to (T.TYPE_DENY_INVITE_SENT to T.TYPE_DENY_INVITE_RECEIVE),
            "Mchat:CallDuration" to (T.TYPE_CALL_FINISH_SENT to T.TYPE_CALL_FINISH_RECEIVE),
            "Mchat:Income" to (T.TYPE_INCOME_NOTIFY to T.TYPE_INCOME_NOTIFY))
        shown.forEach { (name, rows) ->
            assertEquals(name, rows, IMCore.checkMessageType(name, false) to IMCore.checkMessageType(name, true))
        }
        listOf(null, "RC:RecallNtf", "Mchat:CallInvite", "Mchat:Intimacy", "Mchat:PropMarquee", "RC:Unknown").forEach {
            assertEquals("$it", -1, IMCore.checkMessageType(it, false))
            assertEquals("$it", -1, IMCore.checkMessageType(it, true))
        }
    }

    @Test
    fun historyRowsShowOnlyChatMessagesWithTheRightAvatarAndTime() {
        connectAs(a)
        IMServer.sendMessage(PRIVATE, b, a, TextMessage.obtain("hi"))
        IMServer.sendMessage(PRIVATE, b, a, "Mchat:CallInvite", "{}")
        await { IMCore.sentTextMessage(b, "hello", androidx.lifecycle.MutableLiveData()) }
        val page = await { IMCore.getHistoryMessages(b, -1, PRIVATE) }
        assertEquals(listOf("RC:TxtMsg", "Mchat:CallInvite", "RC:TxtMsg"), page.map { it.objectName })
        val rows = IMCore.formatMessagesData(page, "peer.png", "me.png")
        assertEquals(listOf(T.TYPE_TXT_RECEIVE, T.TYPE_TXT_SENT), rows.map { it.itemType })
        assertEquals(listOf("peer.png", "me.png"), rows.map { it.avatarUrl })
        assertEquals(listOf("hi", "hello"), rows.map { (it.message.content as TextMessage).content })
        assertEquals(listOf(true, false), rows.map { it.isShowTime })
        // The time shows only past five minutes after the row before.
        val m = Message().apply { sentTime = 1_000_000L }
        assertEquals(false, IMCore.formatMessageData(m.sentTime - 5 * 60_000, m, null, T.TYPE_TXT_SENT).isShowTime)
        assertEquals(true, IMCore.formatMessageData(m.sentTime - 5 * 60_000 - 1, m, null, T.TYPE_TXT_SENT).isShowTime)
    }

    @Test
    fun conversationRowsCarryTheLatestMessageAndThePeerSavedByTheChat() {
        connectAs(a)
        DaoCore.getDaoSession().conversationUserBeanDao.insertOrReplace(ConversationUserBean().apply { uid = 20002L; name = "Lily" })
        IMServer.sendMessage(PRIVATE, b, a, TextMessage.obtain("first"))
        IMServer.sendMessage(PRIVATE, b, a, TextMessage.obtain("last"))
        IMServer.sendMessage(PRIVATE, "20003", a, TextMessage.obtain("yo"))
        IMServer.sendMessage(SYSTEM, C.IM.ROMG_SYSTEM_NOTICE, a, TextMessage.obtain("notice"))
        val rows = await { IMCore.getConversationListByPage(0, 20) }.map { IMCore.formatConversation(it) }
            .associateBy { it.conversation.targetId }
        assertEquals(setOf("20003", b), rows.keys)
        assertNull(rows["20003"]!!.userInfo)
        assertEquals("Lily", rows[b]!!.userInfo?.name)
        assertEquals("last", (rows[b]!!.conversation.latestMessage as TextMessage).content)
        assertEquals(2, rows[b]!!.conversation.unreadMessageCount)
        // The system notice has no user row (its id is no number).
        assertNull(IMCore.formatConversation(await { IMCore.getSystemConversation() }!!).userInfo)
    }

    @Test
    fun unreadCountsByConversationTypeAndTotalAndClearing() {
        connectAs(a)
        repeat(2) { IMServer.sendMessage(PRIVATE, b, a, TextMessage.obtain("m$it")) }
        IMServer.sendMessage(PRIVATE, "20003", a, TextMessage.obtain("c"))
        IMServer.sendMessage(PRIVATE, b, a, "Mchat:CallInvite", "{}") // kept, not counted
        IMServer.sendMessage(PRIVATE, b, a, "Mchat:Intimacy", "{}") // not kept
        IMServer.sendMessage(SYSTEM, C.IM.ROMG_SYSTEM_NOTICE, a, TextMessage.obtain("n"))
        fun counts() = listOf(await { IMCore.getUnreadCount(b) }, await { IMCore.getUnreadCount(PRIVATE) },
            await { IMCore.getUnreadCount(PRIVATE, SYSTEM) }, await { IMCore.getTotalUnreadCount() })
        assertEquals(listOf(2, 3, 4, 4), counts())

        val refreshed = mutableListOf<Any>()
        LiveBus.get("im_refresh_unread_count").observeForever { refreshed += it }
        IMCore.clearMessagesUnreadStatusFun(b)
        AppDriver.waitUntil { refreshed.isNotEmpty() }
        assertEquals(listOf<Any>(b), refreshed)
        assertEquals(listOf(0, 1, 2, 2), counts())
        assertTrue(await { IMCore.getLatestMessages(b, 10) }.all { it.receivedStatus.isRead })
        // A read receipt for the system notice clears the SYSTEM conversation, not a private one.
        IMCore.sendReadReceiptMessage(C.IM.ROMG_SYSTEM_NOTICE, System.currentTimeMillis())
        AppDriver.waitUntil { refreshed.size == 2 }
        assertEquals(listOf(0, 1, 1, 1), counts())
    }

    @Test
    fun onlyTheSenderRecallsAndThePeerSeesTheRecallNotice() {
        connectAs(b)
        val mine = await { IMCore.sentTextMessage(a, "oops", androidx.lifecycle.MutableLiveData()) }.message
        connectAs(a)
        val received = await { IMCore.getLatestMessages(b, 1) }.single()
        // A cannot recall what B sent.
        assertNull(await { IMCore.recallMessage(received, 4) }.message)
        assertTrue(await { IMCore.getLatestMessages(b, 1) }.single().content is TextMessage)

        val events = mutableListOf<IMRecallMessageEvent>()
        LiveBus.with("im_user_recall_msg", IMRecallMessageEvent::class.java).observeForever { events += it }
        assertTrue(IMServer.recallMessage(b, mine.uId))
        AppDriver.waitUntil { events.isNotEmpty() }
        assertEquals(received.messageId, events.single().message.messageId)
        val peerCopy = await { IMCore.getLatestMessages(b, 1) }.single()
        assertTrue(peerCopy.content is RecallNotificationMessage)
        // The chat no longer shows it; the conversation list shows the notice.
        assertEquals(-1, IMCore.checkMessageType(peerCopy.objectName, true))
        assertTrue(await { IMCore.getConversationListByPage(0, 5) }.single().latestMessage is RecallNotificationMessage)

        // The sender recalls its own through IMCore: the row's position comes back, the content is the notice.
        connectAs(b)
        val again = await { IMCore.sentTextMessage(a, "second", androidx.lifecycle.MutableLiveData()) }.message
        val result = await { IMCore.recallMessage(again, 3) }
        assertEquals(3, result.position)
        assertTrue(result.message!!.content is RecallNotificationMessage)
        assertTrue(await { IMCore.getLatestMessages(a, 1) }.single().content is RecallNotificationMessage)
    }

    private fun connectAs(uid: String) {
        IMServer.registerToken("im_$uid", uid)
        IMCore.disconnect()
        var connected: String? = null
        IMCore.connectRong("im_$uid", object : IMCore.IMConnectCallbackEx {
            override fun onSuccess(userId: String?) { connected = userId }
            override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) = error("connect: $errorCode")
        })
        AppDriver.waitUntil { connected == uid }
    }

    /** Runs an IMCore suspend call; its callbacks come on the main looper. */
    private fun <R> await(block: suspend () -> R): R {
        var result: Result<R>? = null
        CoroutineScope(Dispatchers.Unconfined).launch { result = runCatching { block() } }
        AppDriver.waitUntil { result != null }
        return result!!.getOrThrow()
    }
}

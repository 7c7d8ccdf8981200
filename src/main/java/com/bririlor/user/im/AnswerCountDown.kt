/*
 * Tracks a reply countdown of up to 1800 seconds for each conversation, started when a new
 * incoming message of the countdown type reaches an anchor. receiveMsg fetches the newest message
 * of a conversation and feeds updateCountDown, which resets that conversation's entry in
 * targetTimeCache and may set it to the maximum. One shared one-second interval on the main thread
 * decrements every entry and ends itself once the cache is empty. getTargetCountDownTask reads an
 * entry and removes it, and stopCountDown ends the timer for all entries.
 */
package com.bririlor.user.im

import android.util.Log

import com.bririlor.service.core.IMCore
import com.bririlor.service.model.vo.ConversationListItemVo
import com.bririlor.service.momory.AppManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import java.util.concurrent.TimeUnit

/**
 * 答题倒计时
 */
object AnswerCountDown {

    // 最大倒计时时间，单位：秒
    private const val MAX_COUNT_DOWN_TIME = 1800

    /**
     * The single timer shared by every conversation; startCountDown creates a new one only when
     * this is null or already disposed.
     */
    private var countDownTask: Disposable? = null

    // 存储targetId对应的剩余倒计时（单位：秒）
    private val targetTimeCache = mutableMapOf<String, Int>()

    /**
     * 获取 targetId 对应目标的倒计时
     */
    fun getTargetCountDownTask(targetId: String): Int {
        // Reading consumes the entry: a second call for the same targetId returns 0, and the
        // removed entry stops being counted down.
        return if (targetTimeCache.containsKey(targetId)) {
            val remainingTime = targetTimeCache[targetId]
            targetTimeCache.remove(targetId)
            remainingTime ?: 0
        } else 0
    }

    fun receiveMsg(conversation: Conversation?) {
        if (conversation == null) return
        // Formatted once here so that either callback branch sees the same user info.
        val formatConversation = IMCore.formatConversation(conversation)
        val targetId = conversation.targetId
        val conversationType = conversation.conversationType
        IMCore.getLatestMessages(
            targetId,
            1,
            callback = object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(messages: List<Message>?) {
                    // With no stored message, falls back to the conversation's own latest message
                    // content.
                    if (messages.isNullOrEmpty()) {
                        showConversationLastContent(
                            targetId,
                            formatConversation,
                            conversationType,
                            conversation
                        )
                    } else {
                        showMessageLastContent(
                            targetId,
                            formatConversation,
                            conversationType,
                            messages[0]
                        )
                    }
                }

                // On a fetch error, the conversation's latest message content is used instead.
                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    showConversationLastContent(
                        targetId,
                        formatConversation,
                        conversationType,
                        conversation
                    )
                }
            }
        )
    }

    private fun updateCountDown(
        targetId: String,
        formatConversation: ConversationListItemVo,
        conversationType: Conversation.ConversationType,
        isCountDownType: Boolean,
        isReceive: Boolean,
        receivedTime: Long
    ) {
        // Any earlier countdown for this target is dropped first, so a message that does not
        // qualify clears it instead of leaving it running.
        targetTimeCache.remove(targetId)
        // Starts only for a received countdown-type message whose receivedTime is no more than
        // 3000 ms before now, and only when the current user is an anchor; older messages, for
        // example ones loaded when a list is reopened, only clear the entry.
        if (isCountDownType && isReceive && System.currentTimeMillis() - receivedTime <= 3000 && AppManager.isAnchor()) {
            // A null userInfo or isUser counts as a user; a PRIVATE conversation qualifies
            // whatever isUser says.
            if (formatConversation.userInfo?.isUser != false || conversationType == Conversation.ConversationType.PRIVATE) {
                targetTimeCache[targetId] = MAX_COUNT_DOWN_TIME
                startCountDown()
            }
        }
    }

    private fun showConversationLastContent(
        targetId: String,
        formatConversation: ConversationListItemVo,
        conversationType: Conversation.ConversationType,
        conversation: Conversation
    ) {
        val isCountDownType =
            IMCore.checkMsgTypeCountDown(conversation.getLatestMessage())
        // Passes false as isReceive, so this path can only clear the entry and never start a
        // countdown.
        updateCountDown(
            targetId,
            formatConversation,
            conversationType,
            isCountDownType,
            false,
            conversation.receivedTime
        )
    }

    private fun showMessageLastContent(
        targetId: String,
        formatConversation: ConversationListItemVo,
        conversationType: Conversation.ConversationType,
        message: Message
    ) {
        val isCountDownType = IMCore.checkMsgTypeCountDown(message.content)
        val isReceive = message.messageDirection == Message.MessageDirection.RECEIVE
        updateCountDown(
            targetId,
            formatConversation,
            conversationType,
            isCountDownType,
            isReceive,
            message.receivedTime
        )
    }

    /**
     * The interval fires at once and then every 1000 ms, so an entry set to 1800 reads 1799 after
     * the first tick. It reaches 0 after 1800 ticks and is removed on the tick after that.
     */
    private fun startCountDown() {
        if (countDownTask == null || countDownTask?.isDisposed == true) {
            countDownTask = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Log.i("AnswerCountDown倒计时", "aLong:$it")
                    if (countDownTask!!.isDisposed)
                        return@subscribe
                    // The timer disposes itself when idle but keeps the reference; the isDisposed
                    // check above lets the next startCountDown create a new one.
                    if (targetTimeCache.isEmpty()) {
                        countDownTask?.dispose()
                        return@subscribe
                    }
                    // Uses the iterator so that expired entries can be removed while the map is
                    // being walked.
                    val iterator = targetTimeCache.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        val remainingTime = entry.value
                        if (remainingTime < 1) {
                            iterator.remove()
                        } else {
                            entry.setValue(remainingTime - 1)
                        }
                    }
                }
        }
    }

    /**
     * 结束倒计时
     */
    fun stopCountDown() {
        // Clearing the reference as well as disposing lets the next qualifying message start a
        // fresh timer.
        if (countDownTask != null && countDownTask?.isDisposed == false) {
            countDownTask?.dispose()
            countDownTask = null
        }
    }

}

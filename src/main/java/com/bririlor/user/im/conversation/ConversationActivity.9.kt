package com.bririlor.user.im.conversation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setVisible
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.core.IMCore
import com.bririlor.service.model.vo.IMSentMessageResult
import com.bririlor.service.utils.MediaNotifyUtil
import com.bririlor.user.R
import com.bririlor.user.im.helper.KeyboardHeightObserver
import com.bririlor.user.im.helper.KeyboardHeightProvider
import io.rong.imlib.model.Message

// Holds the lottery banner animations, the voice callback, the long-press handling,
// the message status updates and the activity lifecycle callbacks.
// Members declared elsewhere in the class and used here: binding, startCall, itemLongClick.
class ConversationActivity : MChatActivity(),
    KeyboardHeightObserver {
    companion object {}

    private val speed = 1.3f
    private val animatorSet3 = AnimatorSet()
    private val animatorSet4 = AnimatorSet()
    private val adapter = ConversationAdapter()
    private var keyboardHeightProvider: KeyboardHeightProvider? = null

    /**
     * Both banner sets share this listener. When a set ends, the banner is hidden again.
     */
    private val giftBannerAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            binding.fltLottery.setGone(true)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    fun staticContentLotteryAnimator() {
        // This runs before x is read below. Because x includes translationX, the slide-in starts
        // one screen width to the right.
        binding.fltLottery.translationX = ScreenUtils.getScreenWidth().toFloat()
        binding.fltLottery.setVisible(true)
        val animator1 = ObjectAnimator.ofFloat(
            binding.fltLottery,
            "translationX",
            binding.fltLottery.x,
            0f
        )
        animator1.duration = 528
        animator1.interpolator = LinearInterpolator()
        val animator2 = ObjectAnimator.ofFloat(
            binding.fltLottery,
            "translationX",
            0f,
            -ScreenUtils.getScreenWidth().toFloat()
        )
        animator2.duration = 528
        // The slide-in ends at 528 ms, so the banner rests for 2500 ms and has left the screen by
        // 3556 ms.
        animator2.startDelay = 3028
        animator2.interpolator = LinearInterpolator()

        // Both animators start together, and their start delays turn them into a sequence.
        animatorSet3.playTogether(animator1, animator2)
        // The set is reused on every call, so old listeners are removed first to stop them piling
        // up.
        animatorSet3.removeAllListeners()
        animatorSet3.addListener(giftBannerAnimatorListener)
        animatorSet3.start()
    }

    fun dynamicContentLotteryAnimator(scrollX: Int) {
        binding.fltLottery.translationX = ScreenUtils.getScreenWidth().toFloat()
        // Clears the scroll offset left by the previous run before x is read below.
        binding.tvLotteryContent.translationX = 0f
        binding.fltLottery.setVisible(true)
        // Every touch is consumed, so the user cannot scroll the banner text while it animates.
        binding.hsvLottery.setOnTouchListener { _, _ -> return@setOnTouchListener true }
        val animator1 = ObjectAnimator.ofFloat(
            binding.fltLottery,
            "translationX",
            binding.fltLottery.x,
            0f
        )
        animator1.duration = 528
        animator1.interpolator = LinearInterpolator()

        // Scroll speed is 1.3 px per ms, so the duration is scrollX / 1.3. For example, scrollX =
        // 650 gives 500 ms; the result is truncated to whole milliseconds.
        val contentShowTime = (scrollX / speed).toLong()
        val animator2 = ObjectAnimator.ofFloat(
            binding.tvLotteryContent,
            "translationX",
            binding.tvLotteryContent.x,
            binding.tvLotteryContent.x - scrollX
        )
        animator2.duration = contentShowTime
        // Scrolling starts 1650 ms after the 528 ms slide-in ends.
        animator2.startDelay = 2178
        animator2.interpolator = LinearInterpolator()

        val animator3 = ObjectAnimator.ofFloat(
            binding.fltLottery,
            "translationX",
            0f,
            -ScreenUtils.getScreenWidth().toFloat()
        )
        animator3.duration = 990
        // The exit starts 4528 ms after the set starts, plus the scroll time. The scroll ends at
        // 2178 + contentShowTime, so the fully scrolled text stays still for 2350 ms. With scrollX
        // = 650, the exit runs from 5028 ms to 6018 ms.
        animator3.startDelay = 4528 + contentShowTime
        animator3.interpolator = LinearInterpolator()

        animatorSet4.playTogether(animator1, animator2, animator3)
        animatorSet4.removeAllListeners()
        animatorSet4.addListener(giftBannerAnimatorListener)
        animatorSet4.start()
    }

    private fun voiceCallback(sysType: Int?) {
        // A null sysType does nothing. Types 1, 3 and 4 start call type 1, type 2 starts call type
        // 2, and any other value is ignored.
        sysType ?: return
        when (sysType) {
            1, 3, 4 -> startCall(1)
            2 -> startCall(2)
            else -> {
            }
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private var civAnimatorSet: AnimatorSet? = null
    private var heartBeatAnimatorSet: AnimatorSet? = null
    @JvmField
    var userType: Int = 0

    private fun onItemChildLongClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        // Closes the keyboard and the emoji panel before the long-press action runs.
        hideSoftInput()
        val item = adapter.getItem(position)
        when (view.id) {
            // Only the text bubble passes true and its text. The other targets pass false and no
            // text.
            R.id.item_tv_content -> itemLongClick(
                view,
                item.message,
                position,
                true,
                (view as TextView).text.toString()
            )
            R.id.item_iv_content -> itemLongClick(
                view,
                item.message,
                position,
                false
            )
            R.id.item_voice_layout -> itemLongClick(
                view,
                item.message,
                position,
                false
            )
            R.id.item_gift_layout -> itemLongClick(
                view,
                item.message,
                position,
                false
            )
            R.id.item_ll_content_layout -> itemLongClick(
                view,
                item.message,
                position,
                false
            )
            R.id.v_voice_click -> itemLongClick(
                view,
                item.message,
                position,
                false
            )
        }
        return false
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        // Listeners come off before cancel() because cancelling fires onAnimationEnd, which would
        // touch the banner during destroy.
        animatorSet3.removeAllListeners()
        animatorSet4.removeAllListeners()
        animatorSet3.cancel()
        animatorSet4.cancel()
        try {
            // Exceptions from clearing the tip text are ignored so that the rest of the cleanup
            // still runs.
            binding.tvSafeTip.text = ""
            binding.tvSafeTip.movementMethod = null
        } catch (e: Exception) {
        }
        binding.lavIntimacyUpgrade.cancelAnimation()
        civAnimatorSet?.cancel()
        heartBeatAnimatorSet?.cancel()
        IMCore.setReadReceiptListener(null)
        IMCore.setTypingStatusListener(null)
        adapter.release()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        keyboardHeightProvider!!.close()
        super.onDestroy()
    }

    private var mediaNotifyUtil : MediaNotifyUtil? = null
    private fun copyTxt(content: String) {
        ClipboardUtils.copyText(content)
        ToastUtils.showShort("已复制")
    }

    private fun hideSoftInput(): Boolean {
        binding.emoji.setGone(true)
        KeyboardUtils.hideSoftInput(this)
        return false
    }

    private fun showSoftInput(): Boolean {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.showSoftInput(this)
        }
        return false
    }

    private fun getListLastMessageTime(): Long {
        // Returns 0 when the list is empty or the last item has no message.
        return adapter.data.lastOrNull()?.message?.sentTime ?: 0
    }

    private fun getMessageInListPosition(messageId: Int): Int {
        val list = adapter.data
        if (list.isEmpty()) return -1
        // Searches from the end because recent messages sit there. Returns the last match, or -1
        // when the list is empty or there is no match.
        for (i in list.indices.reversed()) {
            if (list[i].message.messageId == messageId) {
                return i
            }
        }
        return -1
    }


    private fun setReadStatus() {
        val list = adapter.data
        if (list.size == 0) return
        // Walks from newest to oldest. Failed and sending messages are skipped. The walk stops at
        // the first message already marked READ, so older messages are left as they are.
        for (i in list.indices.reversed()) {
            val item = list[i]
            val message = item.message
            val sentStatusValue = message.sentStatus.value
            if (sentStatusValue == Message.SentStatus.FAILED.value
                || sentStatusValue == Message.SentStatus.SENDING.value
            ) continue
            if (sentStatusValue == Message.SentStatus.READ.value) break
            // Each newly read message is also reported to IMCore and redrawn with payload 1.
            item.message.sentStatus = Message.SentStatus.READ
            IMCore.setMessageRead(message.messageId)
            notifyItemChanged(i, 1)
        }
    }

    private fun disposeMessageResult(it: IMSentMessageResult) {
        // Status 2 marks the message sent and status 3 marks it failed. Other statuses leave the
        // list as it is.
        when (it.status) {
            2 ->
                setMessageSendSuccess(it.message.messageId, it.message)
            3 ->
                setMessageSendFailure(it.message.messageId, it.message)
            else -> {
            }
        }
    }

    private fun setMessageSending(messageId: Int) {
        val position = getMessageInListPosition(messageId)
        if (position < 0) return
        val item = adapter.getItem(position)
        item.message.sentStatus = Message.SentStatus.SENDING
        notifyItemChanged(position, 1)
    }

    private fun setMessageSendSuccess(messageId: Int, message: Message) {
        val position = getMessageInListPosition(messageId)
        if (position < 0) return
        val item = adapter.getItem(position)
        item.message.sentStatus = Message.SentStatus.SENT
        item.message.sentTime = message.sentTime
        notifyItemChanged(position, 1)
    }

    private fun setMessageSendFailure(messageId: Int, message: Message) {
        val position = getMessageInListPosition(messageId)
        if (position < 0) return
        val item = adapter.getItem(position)
        item.message.sentStatus = Message.SentStatus.FAILED
        item.message.sentTime = message.sentTime
    }

    private fun notifyItemChanged(position: Int, msg: Int) {
        // Adapter positions count header views, so the header count is added to the data index.
        adapter.notifyItemChanged(position + adapter.headerLayoutCount, msg)
    }

    override fun onVisible() {
        super.onVisible()
        if (userType == 1) {
            vm?.prizeDrawInit()
        }
    }

    override fun onHidden() {
        adapter.stopVoice()
        binding.gameStatus.release()
        // Only when a player exists is it stopped and then dropped.
        mediaNotifyUtil?.apply {
            stop()
        }?.run {
            mediaNotifyUtil = null
        }
        super.onHidden()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with non-null data is handled. For request 88, a missing str_content
        // becomes an empty name, and the name is trimmed before it is sent.
        when (resultCode) {
            Activity.RESULT_OK -> {
                data ?: return
                when (requestCode) {
                    88 -> {
                        val remarksName = data.getStringExtra("str_content") ?: ""
                        showLoadingDialog()
                        vm?.remarkName(targetId, remarksName.trim())
                    }
                }
            }
            else -> {
            }
        }
    }

    @JvmField
    var targetId = ""

    var vm: ConversationVM? = null

}

package com.bririlor.user.im.conversation

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.core.IMCore
import com.bririlor.service.event.IMRecallMessageEvent
import com.bririlor.service.event.IMReceiveMessageEvent
import com.bririlor.service.model.im.IMCustomConversationGiftMessage
import com.bririlor.service.model.im.IMCustomGiftBannerMessage
import com.bririlor.service.momory.AppManager
import com.bririlor.user.im.helper.KeyboardHeightObserver
import io.rong.imlib.MessageTag
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.typingmessage.TypingStatus
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

class ConversationActivity : MChatActivity(), KeyboardHeightObserver {

    var userType = 0

    var vm: ConversationVM? = null

    var targetId: String = ""

    var targetAvatarUrl: String = ""

    var targetName: String = ""

    private lateinit var adapter: ConversationAdapter

    private var isShowGift = false

    private var layoutManager: LinearLayoutManager? = null

    private lateinit var CHECK_SUCCESS: String

    private var messageType: Conversation.ConversationType? = null


    private fun initIMListener() {
        LiveBus.with("im_user_recall_msg", IMRecallMessageEvent::class.java)
            .observe(this) {
                it.message.apply {
                    adapter.data.forEachIndexed { index, conversationItemVo ->
                        if (conversationItemVo.message.messageId == messageId) {
                            try {
                                // A failed removal is ignored.
                                adapter.removeAt(index)
                            } catch (e: Exception) {
                            }
                            // Leaving the observer right after the removal stops the scan, so it
                            // never walks on over a list that just shifted by one.
                            return@observe
                        }
                    }
                }
            }

        LiveBus.with("im_intimacy_msg", String::class.java).observe(this) {
            //亲密度显示
            if (userType == 1) {
                jsonIntimacy(it)
            }
        }

        // 注册收到消息回调
        LiveBus.with("im_receive_message", IMReceiveMessageEvent::class.java).observe(this) {
            val message = it.message
            // This if has no braces and wraps only the marquee check: a system message with any
            // other object name falls through to the target check below.
            if (message.conversationType == Conversation.ConversationType.SYSTEM)
                if (message.objectName == "Mchat:PropMarquee"){
                    try {
                        message.content.run {
                            this as? IMCustomGiftBannerMessage
                        }?.content?.apply {
                            addNewBanner(this)
                        }?:return@observe
                    }catch (e:Exception){
                        return@observe
                    }
                    // A marquee message always ends here, whether or not its content was a banner,
                    // so it never reaches the chat list.
                    return@observe
                }
            // Past this point only messages for the open conversation are handled.
            if (message.targetId != targetId) return@observe
            val isReceive = message.messageDirection == Message.MessageDirection.RECEIVE
            val messageType = IMCore.checkMessageType(message.objectName, isReceive)
            // A type of -1 means the message is not shown in this list.
            if (messageType == -1) return@observe

            adapter.addData(
                IMCore.formatMessageData(
                    getListLastMessageTime(),
                    message,
                    if (isReceive) targetAvatarUrl else AppManager.getAvatar(),
                    messageType
                )
            )
            // The new message is marked read at once and a receipt is sent up to its sentTime.
            IMCore.setMessageRead(message.messageId)
            IMCore.sendReadReceiptMessage(targetId, message.sentTime)
            // Auto-scroll only when the user was already near the bottom. With 20 items after the
            // add, the last visible position must be 18 or 19. With no layout manager the position
            // counts as 0, so this only scrolls while the list holds fewer than 3 items.
            if ((layoutManager?.findLastVisibleItemPosition() ?: 0) > adapter.data.size - 3) {
                smoothScrollToPosition()
            }
            message.content.apply {
                if (message.objectName == "Mchat:ConversationGift"){
                    // The gift animation plays only when the sender is the peer or the current
                    // user, compared as uid strings.
                    if (StringUtils.equals(message.senderUserId,targetId) ||StringUtils.equals(message.senderUserId,AppManager.getUid().toString())){
                        (this as? IMCustomConversationGiftMessage)?.run {
                            bean?.run {
                                giftSvga
                            }
                        }?.apply {
                            binding.svgaGift.showGiftSvga(this)
                        }
                    }
                }
            }

        }

        IMCore.setTypingStatusListener(object : IMCore.TypingStatusListenerEx {
            override fun onTypingStatusChanged(
                type: Conversation.ConversationType,
                id: String,
                typingStatusSet: MutableCollection<TypingStatus>
            ) {
                if (type == Conversation.ConversationType.PRIVATE && id == targetId) {
                    if (typingStatusSet.isNotEmpty()) {
                        // Only the first typing status in the set is read.
                        val objectName = typingStatusSet.iterator().next().typingContentType
                        // The status object name is matched against the MessageTag values of the
                        // text and voice message classes. Any other type leaves the title
                        // unchanged.
                        val textTag = TextMessage::class.java.getAnnotation(MessageTag::class.java)
                        val voiceTag = HQVoiceMessage::class.java.getAnnotation(MessageTag::class.java)
                        if (objectName == textTag.value) {
                            setTitleStatus("对方正在输入...")
                            // 显示 "对方正在输入...":
                        } else if (objectName == voiceTag.value) {
                            setTitleStatus("对方正在讲话...")
                        }
                    } else {
                        // 之前正在输入的人，没有人了，标题要换回来
                        setTitleStatus(if (userType == 1) targetName else "悦恋客服")
                    }
                }
            }
        })


        IMCore.setReadReceiptListener(object : IMCore.ReadReceiptListenerEx {
            override fun onReadReceiptReceived(message: Message) {
                if (
                    (message.conversationType == Conversation.ConversationType.PRIVATE ||
                            message.conversationType == Conversation.ConversationType.PRIVATE) &&
                    message.targetId == targetId
                )
                    setReadStatus()
            }
        })

        vm?.liveDataTxtCheckImAllowUse?.observe(this) {
            // The input is cleared and the send button re-enabled whatever the check returned.
            binding.etContent.setText("")
            setSendTextViewStatus(true)
            dismissLoadingDialog()
            // CHECK_SUCCESS is lateinit and must be assigned before any of these check results
            // arrive, or reading it throws.
            if (it.data == CHECK_SUCCESS) {
                AppManager.resetAccountRefresh()
            }
        }

        vm?.liveDataImageCheckImAllowUse?.observe(this) {
            dismissLoadingDialog()
            if (it.data == CHECK_SUCCESS) {
                vm?.sentImageMessage(targetId, it.filePath)
                AppManager.resetAccountRefresh()
            }
        }

        vm?.liveDataVoiceCheckImAllowUse?.observe(this) {
            dismissLoadingDialog()
            if (it.data == CHECK_SUCCESS) {
                vm?.sentVoiceMessage(targetId, it.filePath, it.duration)
                AppManager.resetAccountRefresh()
            }
        }

        vm?.liveDataGiftCheckImAllowUse?.observe(this){
            dismissLoadingDialog()
            // Props are reloaded and the animation shown whatever the check returned. Only the
            // account refresh depends on success.
            isShowGift = false
            vm?.propsListNew()
            showGiftAnim()
            if (it.data == CHECK_SUCCESS) {
                AppManager.resetAccountRefresh()
            }
        }

        vm?.liveDataSentTextMessageToDatabase?.observe(this) {
            if (it.status == 1) {
                insertMessageToRcv(it.message, 1)
            }
        }

        vm?.liveDataSentTextMessage?.observe(this) {
            disposeMessageResult(it)
        }

        vm?.liveDataSentCustomMessageToDatabase?.observe(this) {
        }

        vm?.liveDataSentCustomMessage?.observe(this) {
            disposeMessageResult(it)
        }

        vm?.liveDataSentImageMessageToDatabase?.observe(this) {
            if (it.status == 1) {
                insertMessageToRcv(it.message, 3)
            }
        }

        vm?.liveDataSentImageMessage?.observe(this) {
            disposeMessageResult(it)
        }

        vm?.liveDataImageUploadProgressListener?.observe(this) {
            setMessageSending(it.message.messageId)
        }

        vm?.liveDataSentVoiceMessageToDatabase?.observe(this) {
            if (it.status == 1) {
                insertMessageToRcv(it.message, 7)
            }
        }

        vm?.liveDataSentVoiceMessage?.observe(this) {
            disposeMessageResult(it)
        }

        vm?.liveDataVoiceUploadProgressListener?.observe(this) {
            setMessageSending(it.message.messageId)
        }

        vm?.liveDataSentGiftMessageToDatabase?.observe(this){
            if (it.status == 1) {
                insertMessageToRcv(it.message, 9)
            }
        }

        vm?.liveDataSentGiftMessage?.observe(this){
            disposeMessageResult(it)
        }

        vm?.liveDataResentMessage?.observe(this) {
            dismissLoadingDialog()
            if (it == null) return@observe
            val message = it.message
            val position = it.position
            // A negative position means the message has no row in the list, so nothing is removed.
            if (position < 0 || message == null) return@observe

            // The failed row is dropped first. The resend below inserts a fresh row through the
            // matching to-database observer.
            adapter.removeAt(position)

            // Only voice, image and gift content start a new send here.
            when (val content = message.content) {
                is HQVoiceMessage -> {
                    vm?.resentVoiceMessage(targetId, content.localPath, content.duration)
                }

                is ImageMessage -> {
                    vm?.resentImageMessage(targetId, content.localPath)
                }

                is IMCustomConversationGiftMessage -> {
                    content.bean?.run {
                        vm?.sentGiftMessage(targetId,giftId,giftName,giftUrl,count, giftSvga)
                    }
                }
                else -> {}
            }
        }

        vm?.liveDataRecallMessage?.observe(this) {
            dismissLoadingDialog()
            if (it == null) return@observe
            val message = it.message
            val position = it.position
            if (position < 0 || message == null) return@observe
            adapter.removeAt(position)
        }

        vm?.liveDataDeleteMessage?.observe(this) {
            dismissLoadingDialog()
            if (it == null) return@observe
            val message = it.message
            val position = it.position
            if (position < 0 || message == null) return@observe
            adapter.removeAt(position)
        }

        vm?.liveDataHistoryMessages?.observe(this) {
            // Taken before the page is added, so only the very first load sends a read receipt and
            // jumps to the bottom. Later pages keep the scroll position.
            val isNoData = adapter.data.size == 0
            if (it.isEmpty()) {
                binding.srl.finishLoadMore()
                binding.srl.setEnableLoadMore(false)
            } else {
                // 详细数据
                val result = IMCore.formatMessagesData(it, targetAvatarUrl, AppManager.getAvatar())
                // 数据添加到列表
                adapter.addData(0, result)
                // A page shorter than 30 is taken as the last one, so load-more is turned off.
                if (result.size < 30) {
                    binding.srl.finishLoadMore()
                    binding.srl.setEnableLoadMore(false)
                } else {
                    binding.srl.finishLoadMore()
                }
                if (isNoData) {
                    // The receipt uses the sentTime of the last message in the page, or 0 when it
                    // has none.
                    IMCore.sendReadReceiptMessage(targetId, it.lastOrNull()?.sentTime ?: 0L)
                }
            }
            if (isNoData) {
                binding.rcv.scrollToPosition(adapter.itemCount - 1)
            }
        }
    }


}

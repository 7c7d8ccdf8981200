package com.bririlor.user.im.conversation

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.bririlor.service.core.DaoCore
import com.bririlor.service.model.CheckGiftType
import com.bririlor.service.model.CheckImageType
import com.bririlor.service.model.CheckTxtType
import com.bririlor.service.model.CheckVoiceType
import com.bririlor.service.model.ConversationUserBean
import com.bririlor.service.model.GameNow
import com.bririlor.service.model.GameResult
import com.bririlor.service.model.Gift
import com.bririlor.service.model.GiftBean
import com.bririlor.service.model.IntimacyBean
import com.bririlor.service.model.PrizeDrawBean
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserAccostGiftCountBean
import com.bririlor.service.model.UserConversationInfoCardBean
import com.bririlor.service.model.UserOftenTextBean
import com.bririlor.service.model.UserRemarkNameBean
import com.bririlor.service.model.vo.IMDeleteMessageResult
import com.bririlor.service.model.vo.IMRecallMessageResult
import com.bririlor.service.model.vo.IMSentImageMessageProgressVo
import com.bririlor.service.model.vo.IMSentMessageResult
import com.bririlor.service.model.vo.IMSentVoiceMessageProgressVo
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

// The request blocks and success handlers that ConversationRepo hands to launch, over the
// request, loader and setter helpers beside it. Success handlers run on the main thread.

internal fun gameNowSuccess(liveData: MutableLiveData<GameNow>) = GameNowSetter(liveData)
internal fun prizeDrawInitSuccess(liveData: MutableLiveData<PrizeDrawBean>): suspend (PrizeDrawBean) -> Unit = { PrizeDrawInitObserver(liveData)(it) }
internal fun getRewardOutcomeSuccess(liveData: MutableLiveData<GameResult>) = RewardOutcomeSetter(liveData)
internal fun getRewardRecordSuccess(liveData: MutableLiveData<List<String>>) = RewardRecordSetter(liveData)
internal fun receivedRewardSuccess(liveData: MutableLiveData<String>): suspend (String) -> Unit = { ReceivedRewardObserver(liveData)(it) }
internal fun getChatImtimacySuccess(liveData: MutableLiveData<IntimacyBean>) = ChatImtimacySetter(liveData)
internal fun propsListNewSuccess(liveData: MutableLiveData<GiftBean>): suspend (GiftBean) -> Unit = { PropsListNewObserver(liveData)(it) }
internal fun propsListUserSuccess(liveData: MutableLiveData<List<Gift>>): suspend (List<Gift>) -> Unit = { PropsListUserObserver(liveData)(it) }
internal fun blockListSuccess(liveData: MutableLiveData<String>): suspend (String) -> Unit = { blockListResult(liveData, it) }
internal fun invisibleSuccess(liveData: MutableLiveData<String>) = InvisibleSetter(liveData)

internal fun checkTxtSuccess(liveData: MutableLiveData<CheckTxtType>, targetId: String, content: String): suspend (String) -> Unit =
    { checkTxtResult(liveData, it, targetId, content) }

internal fun checkImageSuccess(liveData: MutableLiveData<CheckImageType>, targetId: String, filePath: String): suspend (String) -> Unit =
    { checkImageResult(liveData, it, targetId, filePath) }

internal fun checkVoiceSuccess(liveData: MutableLiveData<CheckVoiceType>, targetId: String, filePath: String, duration: Int): suspend (String) -> Unit =
    { checkVoiceResult(liveData, it, targetId, filePath, duration) }

internal fun ConversationRepo.checkGiftBlock(targetId: String, propId: Int, count: Int, entry: String, tabType: String): suspend () -> String =
    { sendGift(targetId, propId, count, entry, tabType) }

internal fun checkGiftSuccess(
    liveData: MutableLiveData<CheckGiftType>, targetId: String, propId: Int, giftName: String, giftUrl: String, count: Int
): suspend (String) -> Unit = { checkGiftResult(liveData, it, targetId, propId, giftName, giftUrl, count) }

internal fun sentTextMessageBlock(targetId: String, content: String, liveDataToDatabase: MutableLiveData<IMSentMessageResult>): suspend () -> IMSentMessageResult =
    { sentTextMessage(targetId, content, liveDataToDatabase) }

internal fun sentTextMessageSuccess(liveData: MutableLiveData<IMSentMessageResult>): suspend (IMSentMessageResult) -> Unit = { setSentMessageValue(it, liveData) }

internal fun sentImageMessageBlock(
    targetId: String, filePath: String, liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
    progressLiveData: MutableLiveData<IMSentImageMessageProgressVo>
): suspend () -> IMSentMessageResult = { sentImageMessageByPath(targetId, filePath, liveDataToDatabase, progressLiveData) }

internal fun sentImageMessageSuccess(liveData: MutableLiveData<IMSentMessageResult>): suspend (IMSentMessageResult) -> Unit = { setSentMessageValue(it, liveData) }

internal fun sentImageMessageUriBlock(
    targetId: String, uri: Uri, liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
    progressLiveData: MutableLiveData<IMSentImageMessageProgressVo>
): suspend () -> IMSentMessageResult = { sentImageMessageByUri(targetId, uri, liveDataToDatabase, progressLiveData) }

internal fun sentImageMessageUriSuccess(liveData: MutableLiveData<IMSentMessageResult>): suspend (IMSentMessageResult) -> Unit = { setSentMessageValue(it, liveData) }

internal fun sentVoiceMessageBlock(
    targetId: String, filePath: String, duration: Int, liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
    progressLiveData: MutableLiveData<IMSentVoiceMessageProgressVo>
): suspend () -> IMSentMessageResult = { sentVoiceMessage(targetId, filePath, duration, liveDataToDatabase, progressLiveData) }

internal fun sentVoiceMessageSuccess(liveData: MutableLiveData<IMSentMessageResult>): suspend (IMSentMessageResult) -> Unit = { SentVoiceMessageResultSetter(liveData)(it) }

internal fun sentVoiceMessageUriBlock(
    targetId: String, uri: Uri, duration: Int, liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
    progressLiveData: MutableLiveData<IMSentVoiceMessageProgressVo>
): suspend () -> IMSentMessageResult = { SentVoiceMessageRequest(targetId, uri, duration, liveDataToDatabase, progressLiveData)() }

internal fun sentVoiceMessageUriSuccess(liveData: MutableLiveData<IMSentMessageResult>): suspend (IMSentMessageResult) -> Unit = { SentVoiceMessageResultForwarder(liveData)(it) }

internal fun sentCustomGiftMessageBlock(targetId: String, content: MessageContent, liveDataToDatabase: MutableLiveData<IMSentMessageResult>): suspend () -> IMSentMessageResult =
    { SentCustomGiftMessageRequest(targetId, content, liveDataToDatabase)() }

internal fun sentCustomGiftMessageSuccess(liveData: MutableLiveData<IMSentMessageResult>): suspend (IMSentMessageResult) -> Unit = { SentCustomGiftMessageObserver(liveData)(it) }

internal fun sentCustomMessageBlock(targetId: String, content: MessageContent, liveDataToDatabase: MutableLiveData<IMSentMessageResult>): suspend () -> IMSentMessageResult =
    { sentCustomMessageResult(targetId, content, liveDataToDatabase) }

internal fun sentCustomMessageSuccess(liveData: MutableLiveData<IMSentMessageResult>): suspend (IMSentMessageResult) -> Unit = { setSentMessageValue(it, liveData) }

internal fun getHistoryMessagesBlock(targetId: String, lastMessageId: Int, type: Conversation.ConversationType) = HistoryMessagesLoader(targetId, lastMessageId, type)
internal fun getHistoryMessagesSuccess(liveData: MutableLiveData<List<Message>>) = HistoryMessagesSetter(liveData)

internal fun recallMessageBlock(message: Message, position: Int): suspend () -> IMRecallMessageResult = { RecallMessageRequest(message, position)() }
internal fun recallMessageSuccess(liveData: MutableLiveData<IMRecallMessageResult>): suspend (IMRecallMessageResult) -> Unit = { RecallMessageObserver(liveData)(it) }

internal fun deleteMessageBlock(message: Message, position: Int): suspend () -> IMDeleteMessageResult = { deleteMessage(message, position) }
internal fun deleteMessageSuccess(liveData: MutableLiveData<IMDeleteMessageResult>): suspend (IMDeleteMessageResult) -> Unit = { deleteMessageResult(liveData, it) }

internal fun oftenTextListSuccess(liveData: MutableLiveData<List<UserOftenTextBean>>): suspend (List<UserOftenTextBean>) -> Unit = { OftenTextListObserver(liveData)(it) }
internal fun oftenTextDeleteSuccess(liveData: MutableLiveData<Int>, position: Int) = OftenTextDeleteSetter(liveData, position)

internal fun userInfoCardSuccess(liveData: MutableLiveData<UserConversationInfoCardBean>): suspend (UserConversationInfoCardBean) -> Unit = { UserInfoCardSetter(liveData)(it) }

internal fun ConversationRepo.getUserInfoBlock(targetId: String) = UserInfoLoader(targetId, this)

/** 聊天界面用户信息: a fetched one is kept in the database, where UserInfoLoader looks first. */
internal fun getUserInfoSuccess(liveData: MutableLiveData<ConversationUserBean>): suspend (ConversationUserBean?) -> Unit = { bean ->
    bean?.let {
        it.saveTime = System.currentTimeMillis()
        runCatching { DaoCore.getDaoSession().conversationUserBeanDao.insertOrReplace(it) }
        UserInfoSetter(liveData)(it)
    }
}

internal fun ConversationRepo.accostUserBlock(toUid: String): suspend () -> String = { strikeUp(toUid) }
internal fun accostUserSuccess(liveData: MutableLiveData<RcvPositionAnyBean>): suspend (String) -> Unit = { accostResult(liveData, it) }

internal fun getAccostGiftCountSuccess(liveData: MutableLiveData<UserAccostGiftCountBean>) = AccostGiftCountSetter(liveData)

internal fun ConversationRepo.remarkNameBlock(uid: String, remarkName: String): suspend () -> UserRemarkNameBean = { RemarkNameRequest(uid, remarkName, this)() }
internal fun remarkNameSuccess(uid: String, liveData: MutableLiveData<UserRemarkNameBean>): suspend (UserRemarkNameBean) -> Unit = { RemarkNameObserver(uid, liveData)(it) }

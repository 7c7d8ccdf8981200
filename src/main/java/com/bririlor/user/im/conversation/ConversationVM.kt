/*
 * Exposes a chat screen's data operations as one-line calls that each forward their arguments to a
 * lazily built ConversationRepo together with a matching MutableLiveData field. The repo posts its
 * results into that field, and the UI reads results by observing it rather than from return
 * values. The fields hold no initial value, so observers see nothing until the repo posts. Feature
 * groups are lucky draw, intimacy, props, block and invisibility lookups, content checks, sending,
 * message history and edits, saved phrases, and user profile data.
 */
package com.bririlor.user.im.conversation

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.http.ApiException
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
import com.bririlor.service.model.im.IMCustomConversationGiftMessage
import com.bririlor.service.model.vo.IMCustomConversationGiftBean
import com.bririlor.service.model.vo.IMDeleteMessageResult
import com.bririlor.service.model.vo.IMRecallMessageResult
import com.bririlor.service.model.vo.IMSentImageMessageProgressVo
import com.bririlor.service.model.vo.IMSentMessageResult
import com.bririlor.service.model.vo.IMSentVoiceMessageProgressVo
import com.bririlor.service.utils.toJson
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

class ConversationVM : BaseViewModel() {
    /**
     * Built on first use. It receives viewModelScope and the base class's errorLiveData, so
     * anything the repo launches in that scope is cancelled when this ViewModel is cleared.
     */
    private val repo: ConversationRepo by lazy {
        ConversationRepo(viewModelScope, errorLiveData)
    }

    /**
     * Block and invisibility lookups deliver to separate String fields, so a screen can observe
     * one without the other.
     */
    val liveDataBlockList: MutableLiveData<String> = MutableLiveData()
    val liveDataInvisibleList: MutableLiveData<String> = MutableLiveData()
    val liveDataGiftBean: MutableLiveData<GiftBean> = MutableLiveData()
    val liveUserDataGiftBean: MutableLiveData<List<Gift>> = MutableLiveData()
    /**
     * The four check fields each carry their own result type, so text, image, voice and gift
     * checks never share an observer.
     */
    val liveDataTxtCheckImAllowUse: MutableLiveData<CheckTxtType> = MutableLiveData()
    val liveDataImageCheckImAllowUse: MutableLiveData<CheckImageType> = MutableLiveData()
    val liveDataVoiceCheckImAllowUse: MutableLiveData<CheckVoiceType> = MutableLiveData()
    val liveDataGiftCheckImAllowUse: MutableLiveData<CheckGiftType> = MutableLiveData()
    val liveDataHistoryMessages: MutableLiveData<List<Message>> = MutableLiveData()
    val liveDataDeleteMessage: MutableLiveData<IMDeleteMessageResult> = MutableLiveData()
    val liveDataResentMessage: MutableLiveData<IMDeleteMessageResult> = MutableLiveData()
    val liveDataRecallMessage: MutableLiveData<IMRecallMessageResult> = MutableLiveData()
    /**
     * Every send path owns a pair of fields: one named ToDatabase and one for the final result.
     * Both are handed to the repo, which decides what each one receives.
     */
    val liveDataSentCustomMessageToDatabase: MutableLiveData<IMSentMessageResult> = MutableLiveData()
    val liveDataSentCustomMessage: MutableLiveData<IMSentMessageResult> = MutableLiveData()
    val liveDataSentTextMessageToDatabase: MutableLiveData<IMSentMessageResult> = MutableLiveData()
    val liveDataSentTextMessage: MutableLiveData<IMSentMessageResult> = MutableLiveData()
    val liveDataSentGiftMessageToDatabase: MutableLiveData<IMSentMessageResult> = MutableLiveData()
    val liveDataSentGiftMessage: MutableLiveData<IMSentMessageResult> = MutableLiveData()
    val liveDataSentImageMessageToDatabase: MutableLiveData<IMSentMessageResult> = MutableLiveData()
    val liveDataSentImageMessage: MutableLiveData<IMSentMessageResult> = MutableLiveData()
    /**
     * Image and voice sends each get an extra progress field. It is filled by both the first send
     * and the resend of that media type.
     */
    val liveDataImageUploadProgressListener: MutableLiveData<IMSentImageMessageProgressVo> = MutableLiveData()
    val liveDataSentVoiceMessageToDatabase: MutableLiveData<IMSentMessageResult> = MutableLiveData()
    val liveDataSentVoiceMessage: MutableLiveData<IMSentMessageResult> = MutableLiveData()
    val liveDataVoiceUploadProgressListener: MutableLiveData<IMSentVoiceMessageProgressVo> = MutableLiveData()
    val liveDataOftenTextList: MutableLiveData<List<UserOftenTextBean>> = MutableLiveData()
    /**
     * Holds an Int, not a list, because deletion of a saved phrase reports through the position
     * the caller passed to oftenTextDelete.
     */
    val liveDataOftenTextDelete: MutableLiveData<Int> = MutableLiveData()
    val liveDataUserInfoCard: MutableLiveData<UserConversationInfoCardBean> = MutableLiveData()
    val liveDataGetUserInfo: MutableLiveData<ConversationUserBean> = MutableLiveData()
    val liveDataAccostUser: MutableLiveData<RcvPositionAnyBean> = MutableLiveData()
    val liveDataGetAccostGiftCount: MutableLiveData<UserAccostGiftCountBean> = MutableLiveData()
    val liveDataRemarkName: MutableLiveData<UserRemarkNameBean> = MutableLiveData()
    val liveDataIntimacyBean: MutableLiveData<IntimacyBean> = MutableLiveData()

    // 抽奖
    val liveDataPrizeDrawInitBean: MutableLiveData<PrizeDrawBean> = MutableLiveData()
    /**
     * The lucky-draw group (init, outcome, game time, record, claim) shares no state here. Each
     * call fills only its own field.
     */
    val liveDataGetRewardOutcomeBean: MutableLiveData<GameResult> = MutableLiveData()
    val liveDataGetRewardGameTimeBean: MutableLiveData<GameNow> = MutableLiveData()
    val liveDataGetRewardRecordBean: MutableLiveData<List<String>> = MutableLiveData()
    val liveDataReceivedRewardBean: MutableLiveData<String> = MutableLiveData()

    fun gameNow() {
        repo.gameNow(liveDataGetRewardGameTimeBean)
    }

    fun prizeDrawInit() {
        repo.prizeDrawInit(liveDataPrizeDrawInitBean)
    }

    fun getRewardOutcome() {
        repo.getRewardOutcome(liveDataGetRewardOutcomeBean)
    }

    fun getRewardRecord() {
        repo.getRewardRecord(liveDataGetRewardRecordBean)
    }

    /**
     * The round_id is passed unchanged to the repo, which posts the claim result as a String.
     */
    fun receivedReward(round_id: String) {
        repo.receivedReward(round_id, liveDataReceivedRewardBean)
    }

    // 聊天亲密度
    fun getChatImtimacy(toUid: String) {
        // Intimacy is fetched per target user. Each call overwrites liveDataIntimacyBean, so the
        // latest response for any user wins.
        repo.getChatImtimacy(toUid, liveDataIntimacyBean)
    }

     // 道具列表
     fun propsListNew() {
        // Delivers a whole GiftBean. propsListUser below delivers only a List of Gift.
        repo.propsListNew(liveDataGiftBean)
     }

    fun propsListUser(){
        repo.propsListUser(liveUserDataGiftBean)
    }

    // 查询是否隐身屏蔽
    fun blockList(uid: String) {
        repo.blockList(uid, liveDataBlockList)
    }

    fun invisible(uid: String){
        repo.invisible(uid, liveDataInvisibleList)
    }

    // check

    // 文字
    fun checkTxt(targetId: String, content: String, error: suspend (ApiException) -> Unit) {
        repo.checkTxt(targetId, content, error, liveDataTxtCheckImAllowUse)
    }

    // 图片
    fun checkImage(targetId: String, filePath: String) {
        repo.checkImage(targetId, filePath, liveDataImageCheckImAllowUse)
    }

    // 音频
    fun checkVoice(targetId: String, filePath: String, duration: Int) {
        repo.checkVoice(targetId, filePath, duration, liveDataVoiceCheckImAllowUse)
    }

    // 礼物
    fun checkGift(
        tabType: String,
        targetId: String,
        giftName: String,
        giftUrl: String,
        propId: Int,
        count: Int,
        entry:String,
    ) {
        repo.checkGift(tabType, targetId, giftName, giftUrl, propId, count, entry, liveDataGiftCheckImAllowUse)
    }

    // sent message
    fun sentTextMessage(targetId: String, content: String) {
        repo.sentTextMessage(targetId, content, liveDataSentTextMessageToDatabase, liveDataSentTextMessage)
    }

    fun sentImageMessage(targetId: String, filePath: String) {
        // Sends from a file path. The resend variant below calls a Uri overload of the same repo
        // method with the same three fields, so observers cannot tell a first send from a resend.
        repo.sentImageMessage(targetId, filePath,
            liveDataSentImageMessageToDatabase,
            liveDataImageUploadProgressListener,
            liveDataSentImageMessage)
    }

    fun resentImageMessage(targetId: String, uri: Uri) {
        repo.sentImageMessage(targetId, uri,
            liveDataSentImageMessageToDatabase,
            liveDataImageUploadProgressListener,
            liveDataSentImageMessage)
    }

    fun sentVoiceMessage(targetId: String, filePath: String, duration: Int) {
        // The same pattern as images: the path and duration version and the Uri version share the
        // voice fields.
        repo.sentVoiceMessage(targetId, filePath, duration,
            liveDataSentVoiceMessageToDatabase,
            liveDataVoiceUploadProgressListener,
            liveDataSentVoiceMessage)
    }

    fun resentVoiceMessage(targetId: String, uri: Uri, duration: Int) {
        repo.sentVoiceMessage(targetId, uri, duration,
            liveDataSentVoiceMessageToDatabase,
            liveDataVoiceUploadProgressListener,
            liveDataSentVoiceMessage)
    }

    fun sentGiftMessage(targetId: String, giftId: Int, giftName: String, giftUrl: String, count: Int, giftSvga: String) {
        // The gift fields and two 0L values are packed into IMCustomConversationGiftBean,
        // serialized with toJson, and wrapped by obtain into the message content that is sent.
        val customMessage = IMCustomConversationGiftMessage.obtain(IMCustomConversationGiftBean(giftId, giftName, giftUrl, count, giftSvga, 0L, 0L).toJson())
        repo.sentCustomGiftMessage(targetId, customMessage, liveDataSentGiftMessageToDatabase, liveDataSentGiftMessage)
    }

    fun sentCustomMessage(targetId: String, messageContent: MessageContent) {
        // Accepts any MessageContent, so custom types other than gifts go through this path with
        // their own pair of fields.
        repo.sentCustomMessage(targetId, messageContent, liveDataSentCustomMessageToDatabase, liveDataSentCustomMessage)
    }


    fun getHistoryMessages(targetId: String, lastMessageId: Int, type: Conversation.ConversationType) {
        // The target, lastMessageId and conversation type go through as is, and the result
        // replaces liveDataHistoryMessages.
        repo.getHistoryMessages(targetId, lastMessageId, type, liveDataHistoryMessages)
    }

    fun resentMessage(message: Message, position: Int) {
        // Calls the repo's deleteMessage, as deleteMessage below does, but posts to
        // liveDataResentMessage. This lets the screen handle the result of a resend separately
        // from the result of a plain delete.
        repo.deleteMessage(message, position, liveDataResentMessage)
    }

    fun deleteMessage(message: Message, position: Int) {
        repo.deleteMessage(message, position, liveDataDeleteMessage)
    }

    fun recallMessage(message: Message, position: Int) {
        // Like delete and resend, this passes the list position through to the repo alongside the
        // message.
        repo.recallMessage(message, position, liveDataRecallMessage)
    }

    fun oftenTextList() {
        repo.oftenTextList(liveDataOftenTextList)
    }

    /**
     * Both the server-side id and the list position go to the repo, which reports through
     * liveDataOftenTextDelete.
     */
    fun oftenTextDelete(id: Long, position: Int) {
        repo.oftenTextDelete(id, position, liveDataOftenTextDelete)
    }

    fun userInfoCard(targetId: String) {
        repo.userInfoCard(targetId, liveDataUserInfoCard)
    }

    /**
     * userInfoCard above and getUserInfo here both take a targetId but fill different fields with
     * different bean types.
     */
    fun getUserInfo(targetId: String) {
        repo.getUserInfo(targetId, liveDataGetUserInfo)
    }

    fun accostUser(toUid: String) {
        repo.accostUser(toUid, liveDataAccostUser)
    }

    fun getAccostGiftCount() {
        // Takes no user argument. The count is posted to liveDataGetAccostGiftCount, separately
        // from accostUser's result.
        repo.getAccostGiftCount(liveDataGetAccostGiftCount)
    }

    fun remarkName(uid: String, remarkName: String) {
        // The uid and the new remark name are forwarded together, and the repo's answer arrives as
        // a UserRemarkNameBean.
        repo.remarkName(uid, remarkName, liveDataRemarkName)
    }

}

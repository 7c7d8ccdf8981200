/*
 * Runs the server and messaging requests that a chat conversation needs, and hands each one to
 * BaseRepository's launch as a request block paired with a success callback. Simple endpoints have
 * an inline block: it builds parameters with ParamUtils.buildParam, calls api.get or api.post, and
 * parses the reply with toBean or toList. Sending, history, recall, delete and several user calls
 * instead get their block from a matching Block helper. Every public method returns Unit and
 * passes the caller's MutableLiveData only to its Success helper, so callers read results from the
 * LiveData they supplied. The constructor passes its scope and error LiveData straight to
 * BaseRepository.
 */
package com.bririlor.user.im.conversation

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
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
import kotlinx.coroutines.CoroutineScope

class ConversationRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(
        coroutineScope, errorLiveData
    ) {

    fun gameNow(liveData: MutableLiveData<GameNow>) {
        launch(
            {
                // buildParam is called with no map, so this GET carries no request-specific
                // fields; the same holds for every other call below that uses buildParam().
                val result = api.get("api/now", ParamUtils.buildParam())
                result.toBean(GameNow::class.java)
            }, gameNowSuccess(liveData)
        )
    }

    fun prizeDrawInit(liveData: MutableLiveData<PrizeDrawBean>) {
        launch(
            {
                val result = api.post("api/props/prizeDraw/init", ParamUtils.buildParam())
                result.toBean(PrizeDrawBean::class.java)
            }, prizeDrawInitSuccess(liveData)
        )
    }

    fun getRewardOutcome(liveData: MutableLiveData<GameResult>) {
        launch(
            {
                // The reward outcome comes from a POST even though it only takes the base
                // parameters, unlike gameNow, which uses GET.
                val result =
                    api.post("api/props/prizeDraw/getRewardOutcome", ParamUtils.buildParam())
                result.toBean(GameResult::class.java)
            }, getRewardOutcomeSuccess(liveData)
        )
    }

    fun getRewardRecord(liveData: MutableLiveData<List<String>>) {
        launch(
            {
                val result = api.post("api/props/prizeDraw/getRewardRecord", ParamUtils.buildParam())
                // The reply is parsed as a list of plain strings rather than into a bean.
                result.toList(String::class.java)
            }, getRewardRecordSuccess(liveData)
        )
    }

    fun receivedReward(round_id: String, liveData: MutableLiveData<String>) {
        launch(
            {
                // round_id is forwarded exactly as the caller gives it, under the same key name.
                val result = api.post(
                    "api/props/prizeDraw/receivedReward",
                    ParamUtils.buildParam(mutableMapOf("round_id" to round_id))
                )
                result.toBean(String::class.java)
            }, receivedRewardSuccess(liveData)
        )
    }

    fun getChatImtimacy(toUid: String, liveData: MutableLiveData<IntimacyBean>) {
        launch(
            {
                // The target user travels under the key toUid here, while blockList and
                // userInfoCard send their user id as uid.
                val result = api.get(
                    "api/im/getChatImtimacyNew",
                    ParamUtils.buildParam(mutableMapOf("toUid" to toUid))
                )
                result.toBean(IntimacyBean::class.java)
            }, getChatImtimacySuccess(liveData)
        )
    }

    fun propsListNew(liveData: MutableLiveData<GiftBean>) {
        launch(
            {
                // Both gift lists read with GET; this one parses a single GiftBean, while
                // propsListUser parses a list of Gift.
                val result = api.get("api/props/propsList", ParamUtils.buildParam())
                result.toBean(GiftBean::class.java)
            }, propsListNewSuccess(liveData)
        )
    }

    fun propsListUser(liveData: MutableLiveData<List<Gift>>) {
        launch(
            {
                val result = api.get("api/props/userProps", ParamUtils.buildParam())
                result.toList(Gift::class.java)
            }, propsListUserSuccess(liveData)
        )
    }

    fun blockList(uid: String, liveData: MutableLiveData<String>) {
        launch(
            {
                // The id goes under the key uid, while invisible sends its id as to_uid.
                val result =
                    api.post("api/relationship/block", ParamUtils.buildParam(mutableMapOf("uid" to uid)))
                result.toBean(String::class.java)
            }, blockListSuccess(liveData)
        )
    }

    fun invisible(uid: String, liveData: MutableLiveData<String>) {
        launch(
            {
                // state is always the literal "1"; this method has no parameter that could send
                // any other value.
                val result = api.post(
                    "api/vip/setInvisible",
                    ParamUtils.buildParam(mutableMapOf("to_uid" to uid, "state" to "1"))
                )
                result.toBean(String::class.java)
            }, invisibleSuccess(liveData)
        )
    }

    fun checkTxt(
        targetId: String,
        content: String,
        error: (suspend (ApiException) -> Unit),
        liveData: MutableLiveData<CheckTxtType>
    ) {
        // Only this check takes an error callback from the caller; the image, voice and gift
        // checks omit error, so launch's own default for that parameter applies to them.
        launch(
            block = {
                val result = api.post(
                    "api/im/check",
                    ParamUtils.buildParam(
                        mutableMapOf(
                            "toUid" to targetId,
                            "type" to "1",
                            "content" to content
                        )
                    )
                )
                result.toBean(String::class.java)
            },
            success = checkTxtSuccess(liveData, targetId, content),
            error = error,
        )
    }

    /**
     * The image check posts type "2" with the target only; filePath is never sent here and reaches
     * only checkImageSuccess.
     */
    fun checkImage(targetId: String, filePath: String, liveData: MutableLiveData<CheckImageType>) {
        launch(
            block = {
                val result = api.post(
                    "api/im/check",
                    ParamUtils.buildParam(
                        mutableMapOf(
                            "toUid" to targetId,
                            "type" to "2"
                        )
                    )
                )
                result.toBean(String::class.java)
            },
            success = checkImageSuccess(liveData, targetId, filePath),
        )
    }

    fun checkVoice(
        targetId: String,
        filePath: String,
        duration: Int,
        liveData: MutableLiveData<CheckVoiceType>
    ) {
        // Voice checks post type "3"; filePath and duration go only to checkVoiceSuccess, not to
        // the server.
        launch(
            block = {
                val result = api.post(
                    "api/im/check",
                    ParamUtils.buildParam(
                        mutableMapOf(
                            "toUid" to targetId,
                            "type" to "3"
                        )
                    )
                )
                result.toBean(String::class.java)
            },
            success = checkVoiceSuccess(liveData, targetId, filePath, duration),
        )
    }

    fun checkGift(
        tabType: String,
        targetId: String,
        giftName: String,
        giftUrl: String,
        propId: Int,
        count: Int,
        entry: String,
        liveData: MutableLiveData<CheckGiftType>
    ) {
        // tabType and entry are used only by the request block and giftName and giftUrl only by
        // the success helper, while targetId, propId and count go to both.
        launch(
            block = checkGiftBlock(targetId, propId, count, entry, tabType),
            success = checkGiftSuccess(liveData, targetId, propId, giftName, giftUrl, count),
        )
    }

    fun sentTextMessage(
        targetId: String,
        content: String,
        liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
        liveData: MutableLiveData<IMSentMessageResult>
    ) {
        // Two LiveData objects take separate routes: liveDataToDatabase goes into the request
        // block, and liveData goes to the success helper.
        launch(
            block = sentTextMessageBlock(targetId, content, liveDataToDatabase),
            success = sentTextMessageSuccess(liveData),
        )
    }

    fun sentImageMessage(
        targetId: String,
        filePath: String,
        liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
        progressLiveData: MutableLiveData<IMSentImageMessageProgressVo>,
        liveData: MutableLiveData<IMSentMessageResult>
    ) {
        // The image block also receives progressLiveData in addition to liveDataToDatabase.
        launch(
            block = sentImageMessageBlock(targetId, filePath, liveDataToDatabase, progressLiveData),
            success = sentImageMessageSuccess(liveData),
        )
    }

    /**
     * This overload differs from the one above only by taking a Uri instead of a file path, so
     * Kotlin picks it from the argument's static type and routes it to the separate Uri block and
     * success helpers.
     */
    fun sentImageMessage(
        targetId: String,
        uri: Uri,
        liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
        progressLiveData: MutableLiveData<IMSentImageMessageProgressVo>,
        liveData: MutableLiveData<IMSentMessageResult>
    ) {
        launch(
            block = sentImageMessageUriBlock(targetId, uri, liveDataToDatabase, progressLiveData),
            success = sentImageMessageUriSuccess(liveData),
        )
    }

    fun sentVoiceMessage(
        targetId: String,
        filePath: String,
        duration: Int,
        liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
        progressLiveData: MutableLiveData<IMSentVoiceMessageProgressVo>,
        liveData: MutableLiveData<IMSentMessageResult>
    ) {
        // Duration is passed only to the block, next to the file path, and the voice progress
        // LiveData uses its own progress type.
        launch(
            block = sentVoiceMessageBlock(
                targetId,
                filePath,
                duration,
                liveDataToDatabase,
                progressLiveData
            ),
            success = sentVoiceMessageSuccess(liveData),
        )
    }

    /**
     * The Uri form of the voice send, chosen by argument type just like the Uri image overload.
     */
    fun sentVoiceMessage(
        targetId: String,
        uri: Uri,
        duration: Int,
        liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
        progressLiveData: MutableLiveData<IMSentVoiceMessageProgressVo>,
        liveData: MutableLiveData<IMSentMessageResult>
    ) {
        launch(
            block = sentVoiceMessageUriBlock(
                targetId,
                uri,
                duration,
                liveDataToDatabase,
                progressLiveData
            ),
            success = sentVoiceMessageUriSuccess(liveData),
        )
    }

    fun sentCustomGiftMessage(
        targetId: String,
        messageContent: MessageContent,
        liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
        liveData: MutableLiveData<IMSentMessageResult>
    ) {
        // Same shape as sentCustomMessage below, but it uses the gift-specific block and success
        // helpers.
        launch(
            block = sentCustomGiftMessageBlock(targetId, messageContent, liveDataToDatabase),
            success = sentCustomGiftMessageSuccess(liveData),
        )
    }

    fun sentCustomMessage(
        targetId: String,
        messageContent: MessageContent,
        liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
        liveData: MutableLiveData<IMSentMessageResult>
    ) {
        launch(
            block = sentCustomMessageBlock(targetId, messageContent, liveDataToDatabase),
            success = sentCustomMessageSuccess(liveData),
        )
    }

    /**
     * Because type has a default but comes before liveData, a caller who wants PRIVATE must name
     * the last argument, as in getHistoryMessages(id, 0, liveData = data).
     */
    fun getHistoryMessages(
        targetId: String,
        lastMessageId: Int,
        type: Conversation.ConversationType = Conversation.ConversationType.PRIVATE,
        liveData: MutableLiveData<List<Message>>
    ) {
        launch(
            block = getHistoryMessagesBlock(targetId, lastMessageId, type),
            success = getHistoryMessagesSuccess(liveData)
        )
    }

    fun recallMessage(
        message: Message,
        position: Int,
        liveData: MutableLiveData<IMRecallMessageResult>
    ) {
        // position is never read in this class; it is only passed into recallMessageBlock together
        // with the message.
        launch(
            block = recallMessageBlock(message, position),
            success = recallMessageSuccess(liveData),
        )
    }

    fun deleteMessage(
        message: Message,
        position: Int,
        liveData: MutableLiveData<IMDeleteMessageResult>
    ) {
        // As with recall, the list position rides along into deleteMessageBlock and is not used
        // here.
        launch(
            block = deleteMessageBlock(message, position),
            success = deleteMessageSuccess(liveData),
        )
    }

    fun oftenTextList(liveData: MutableLiveData<List<UserOftenTextBean>>) {
        launch(
            {
                val result = api.get("api/phrase/getList", ParamUtils.buildParam())
                result.toList(UserOftenTextBean::class.java)
            }, oftenTextListSuccess(liveData)
        )
    }

    fun oftenTextDelete(id: Long, position: Int, liveData: MutableLiveData<Int>) {
        launch(
            {
                // The Long id is sent as decimal text, so 42L goes out as "42"; the position is
                // kept out of the request and only given to the success helper.
                val result =
                    api.post("api/phrase/del", ParamUtils.buildParam(mutableMapOf("id" to id.toString())))
                result.toBean(String::class.java)
            }, oftenTextDeleteSuccess(liveData, position)
        )
    }

    fun userInfoCard(targetId: String, liveData: MutableLiveData<UserConversationInfoCardBean>) {
        launch(
            {
                // The user to describe is sent under the key uid, and the reply parses into a
                // UserConversationInfoCardBean.
                val result = api.get(
                    "api/im/getUserTapInfo",
                    ParamUtils.buildParam(mutableMapOf("uid" to targetId))
                )
                result.toBean(UserConversationInfoCardBean::class.java)
            }, userInfoCardSuccess(liveData)
        )
    }

    fun getUserInfo(targetId: String, liveData: MutableLiveData<ConversationUserBean>) {
        // The request for this method is built entirely by getUserInfoBlock; only targetId is
        // passed in.
        launch(
            block = getUserInfoBlock(targetId),
            success = getUserInfoSuccess(liveData),
        )
    }

    fun accostUser(toUid: String, liveData: MutableLiveData<RcvPositionAnyBean>) {
        // accostUserBlock receives only toUid, and the reply type is RcvPositionAnyBean.
        launch(
            block = accostUserBlock(toUid),
            success = accostUserSuccess(liveData),
        )
    }

    fun getAccostGiftCount(liveData: MutableLiveData<UserAccostGiftCountBean>) {
        launch(
            {
                // Uses GET with only the base parameters, and the reply parses into a
                // UserAccostGiftCountBean.
                val result = api.get(
                    "api/props/userStrikeupProps",
                    ParamUtils.buildParam()
                )
                result.toBean(UserAccostGiftCountBean::class.java)
            }, getAccostGiftCountSuccess(liveData)
        )
    }

    fun remarkName(uid: String, remarkName: String, liveData: MutableLiveData<UserRemarkNameBean>) {
        // uid goes to both the block and the success helper, so the result can be tied back to the
        // user whose remark name changed.
        launch(
            block = remarkNameBlock(uid, remarkName),
            success = remarkNameSuccess(uid, liveData),
        )
    }
}

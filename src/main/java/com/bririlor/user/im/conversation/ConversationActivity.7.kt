package com.bririlor.user.im.conversation

import android.Manifest
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.bririlor.common.ext.getDp2px
import com.bririlor.common.ext.moveToViewRight
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setVisible
import com.bririlor.common.utils.PictureSelectorUtils
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.Gift
import com.bririlor.service.model.UserOftenTextBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.ui.dialog.NewGiftDialog
import com.bririlor.service.utils.PermissionAssist
import com.bririlor.user.R
import com.bririlor.user.dialog.OftenTextDialog
import com.bririlor.user.im.helper.KeyboardHeightObserver
import io.rong.imlib.model.Message

// Chat screen: handlers for the gift, voice, picture, often-used text and more/long-press popups.
class ConversationActivity : MChatActivity(), KeyboardHeightObserver {

    private var isShowGift = false

    private var giftNewDialog: NewGiftDialog? = null


    //《星际探秘》玩法开放状态，0 为未开放
    private var openState = 0
    var targetId: String = ""
    var vm: ConversationVM? = null


    private var popupItem: QMUIPopup? = null

    private var popupMore: QMUIPopup? = null

    private fun onRecordPermissionResult(
        isAllGranted: Boolean,
        granted: MutableList<String>,
        deniedForever: MutableList<String>,
        denied: MutableList<String>
    ) {
        // If any permission is refused, the voice view stays hidden and the text input is
        // unchanged.
        if (!isAllGranted) {
            ToastUtils.showShort("需要同意开启权限哦~")
            return
        }
        // The voice recorder takes the place of the text field while recording is available.
        binding.voiceView.setVisible(true)
        binding.etContent.setGone(true)
        binding.tvSend.moveToViewRight(200)
        binding.voiceView.apply {
            //录制的最小时间
            setRecordMinDuration(1)
            //录制的最大时间
            setMaxReadDuration(60)
            setResultListener(RecordVoiceResultListener(this@ConversationActivity))
        }
    }

    private fun smoothScrollToPosition() {
        val collection = adapter.data
        // With no data, itemCount - 1 could be -1, so scrolling is skipped.
        if (collection.isEmpty()) {
            return
        }
        binding.rcv.smoothScrollToPosition(adapter.itemCount - 1)
    }

    private fun scrollToBottom() {
        val collection = adapter.data
        // Same guard as smoothScrollToPosition: an empty list has no last position.
        if (collection.isEmpty()) {
            return
        }
        binding.rcv.scrollToPosition(adapter.itemCount - 1)
    }

    /**
     * 打开系统相册
     */
    private fun picture() {
        // The keyboard is hidden before the album opens. A missing network connection stops the
        // flow before any permission is requested.
        hideSoftInput()
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("请检查网络连接~")
            return
        }
        PermissionAssist.permission(
            null,
            { isAllGranted, granted, deniedForever, denied ->
                if (!isAllGranted) {
                    ToastUtils.showShort("需要同意开启权限哦~")
                    return@permission
                }
                // Runs only when both storage permissions are granted.
                PictureSelectorUtils.image(this@ConversationActivity, PictureResultListener(this@ConversationActivity))
            },
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,

            )
    }

    private fun showUserOftenTextDialog(list: MutableList<UserOftenTextBean>?) {
        // With a null or empty list the row is left as it was.
        if (list.isNullOrEmpty()) {
            return
        }
        binding.rcvUserOftenTxt.layoutManager = LinearLayoutManager(this@ConversationActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvUserOftenTxt.addItemDecoration(UserOftenTextItemDecoration())
        val adapter = UserOftenTxtAdapter(list)
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = list[position]
            vm?.checkTxt(targetId, data.content ?: "", UserOftenTextCheckCallback(this))
        }
        binding.rcvUserOftenTxt.adapter = adapter
    }

    private fun showOftenTextDialog(list: MutableList<UserOftenTextBean>?) {
        // Any earlier dialog is dismissed and dropped first, so only one often-text dialog exists
        // at a time.
        if (mOftenTextDialog != null) {
            if (mOftenTextDialog!!.isShowing) {
                mOftenTextDialog?.dismiss()
            }
            mOftenTextDialog = null
        }
        mOftenTextDialog = OftenTextDialog(this)
        mOftenTextDialog!!.setData(list)
        mOftenTextDialog!!.setListener(OftenTextResultListener(mOftenTextDialog!!, this))
        mOftenTextDialog!!.show()
    }

    private var mOftenTextDialog: OftenTextDialog? = null

    internal fun showNewGiftDialog() {
        binding.emoji.setGone(true)
        isShowGift = true
        // A dialog already built only has its gift list refreshed. Building it for the first time
        // also shows the loading dialog until the list arrives.
        if (giftNewDialog != null) {
            vm?.propsListNew()
        } else {
            giftNewDialog = NewGiftDialog(this).apply {
                setListener(object : NewGiftDialog.OnGiftDialogListener {
                    override fun onSentGift(tabType: String, count: Int, gift: Gift) {
                        // Prize-list gifts pass three gates in order: the mode must be open, the
                        // game status must be 1, and no gift animation may be pending. Any failure
                        // returns before anything is sent.
                        if (tabType == "prizeList" && this@ConversationActivity.openState == 0) {
                            ToastUtils.showShort("《星际探秘》玩法暂未开放")
                            return
                        }
                        if (tabType == "prizeList" && 1 != binding.gameStatus.GAME_CURRENT) {
                            ToastUtils.showShort("请于《星际探秘》状态中赠送礼物")
                            return
                        }
                        if (tabType == "prizeList") {
                            // isShow works as a send lock for prize gifts: a second tap while it
                            // is true is dropped. showHintRechargeDialog clears it, so a send that
                            // ends in the low-balance prompt does not leave later prize gifts
                            // blocked.
                            if (giftAnimDialog.isShow) {
                                return
                            }
                            giftAnimDialog.isShow = true
                        }
                        sentGift(tabType, count, gift)
                        // Only non-prize gifts close the dialog; with prize gifts it stays open
                        // for repeated sending.
                        if (tabType != "prizeList") {
                            if (giftNewDialog != null) {
                                giftNewDialog!!.dismiss()
                            }
                        }
                        // Sending from the user's own props changes their counts, so that list is
                        // fetched again.
                        if (tabType == "userPropList") {
                            vm?.propsListUser()
                        }
                        giftAnimDialog.apply {
                            setDataItem(gift)
                            setCount(count)
                            setTabType(tabType)
                        }
                    }

                    override fun onRecharge() {
                        Router.startRecharge()
                    }

                    override fun onRefreshUserGift() {
                        vm?.propsListUser()
                    }

                    override fun onRefreshGame() {
                        vm?.getRewardRecord()
                        binding.gameStatus.GAME_CURRENT
                    }
                })
            }
            showLoadingDialog()
            vm?.propsListNew()
        }
    }

    private fun showHintRechargeDialog(content: String) {
        // Releases the prize-gift send lock taken in onSentGift.
        getGiftAnimDialog().isShow = false
        val dialog = HintHasTitleDialog(272, 221)
        dialog.setStrTitle("您的余额不足")
        dialog.setStrContent("充值后就可以和Ta聊天了\n别让Ta等太久哦～")
        dialog.setStrLeftBtnText("取消")
        dialog.setStrRightBtnText("立即充值")
        dialog.setLeftBtnListener { dialog.dismiss() }
        dialog.setRightBtnListener {
            dialog.dismiss()
            Router.startRecharge()
        }
        dialog.show(supportFragmentManager)
    }

    private fun more() {
        val popupView = layoutInflater.inflate(R.layout.dialog_popup_conversation_more_layout, null)
        val pullInvisible = popupView.findViewById<TextView>(R.id.tv_pull_invisible)
        val line = popupView.findViewById<View>(R.id.line_invisible)
        // The invisible item and its divider appear only for VIP users.
        pullInvisible.setGone(!AppManager.isVip)
        line.setGone(!AppManager.isVip)

        val tvStartRule = popupView.findViewById<View>(R.id.tv_start_rule)
        tvStartRule.setGone(openState == 0)
        pullInvisible.setOnClickListener {
            popupMore?.dismiss()
            showLoadingDialog()
            vm?.invisible(targetId)
        }
        popupView.findViewById<TextView>(R.id.tv_report).setOnClickListener {
            popupMore?.dismiss()
            Router.startReport(targetId)
        }
        popupView.findViewById<TextView>(R.id.tv_start_rule).setOnClickListener {
            popupMore?.dismiss()
            val dialog = StartRuleDialog()
            dialog.show(supportFragmentManager)
        }
        popupView.findViewById<TextView>(R.id.tv_pull_black).setOnClickListener {
            popupMore?.dismiss()
            showLoadingDialog()
            vm?.blockList(targetId)
        }
        popupView.findViewById<TextView>(R.id.tv_remarks_name).setOnClickListener {
            popupMore?.dismiss()
            Router.startTextInput(
                this, 88, true,
                getString(R.string.str_remarks_name), getString(R.string.str_save), 10, "", "请输入备注名", true
            )
        }
        // The popup height follows openState: 150dp without the rule item, which is hidden when
        // openState is 0, and 198dp with it.
        popupMore = QMUIPopups.popup(this, getDp2px(140), getDp2px(if (openState == 0) 150 else 198))
            .view(popupView)
            .animStyle(2)
            .preferredDirection(1)
            .shadow(true)
            .borderWidth(0)
            .arrow(false)
            .bgColor(Color.TRANSPARENT)
            .skinManager(QMUISkinManager.defaultInstance(this))
            .onDismiss {

            }
            .show(binding.vMore)
    }

    private fun itemLongClick(
        view: View,
        message: Message,
        position: Int,
        isTxt: Boolean,
        txt: String = ""
    ) {
        val popupView = layoutInflater.inflate(R.layout.dialog_conversation_item_more_layout, null)
        // Copy and its divider appear only for text messages; for other messages txt keeps its
        // empty default and is never copied.
        popupView.findViewById<View>(R.id.v_line).setGone(!isTxt)
        popupView.findViewById<View>(R.id.tv_copy).setGone(!isTxt).setOnClickListener {
            copyTxt(txt)
            popupItem?.dismiss()
        }
        popupView.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            vm?.deleteMessage(message, position)
            popupItem?.dismiss()
        }
        popupItem = QMUIPopups.popup(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .view(popupView)
            .animStyle(0)
            .preferredDirection(0)
            .shadow(false)
            .borderWidth(0)
            .radius(getDp2px(4))
            .arrow(false)
            .bgColor(Color.TRANSPARENT)
            .skinManager(QMUISkinManager.defaultInstance(this))
            .show(view)
    }

    private val adapter = ConversationAdapter()

    private val layoutManager by lazy {
        LinearLayoutManager(this)
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {

    }

    override fun keyboardHeightShowWhenChanged(height: Int, orientation: Int) {

    }

}

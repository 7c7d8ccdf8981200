package com.bririlor.user.im.conversation

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.constants.C
import com.bririlor.service.model.PrizeDrawBean
import com.bririlor.service.model.im.MessageIntimacyBean
import com.bririlor.service.ui.dialog.BlackModePasswordDialog
import com.bririlor.service.ui.dialog.NewGiftDialog
import com.bririlor.service.utils.SpUtils
import com.bririlor.service.view.GameStatusView
import com.bririlor.user.im.helper.KeyboardHeightObserver

class ConversationActivity : MChatActivity(), KeyboardHeightObserver {

    private var giftNewDialog: NewGiftDialog? = null
    private var layoutManager: LinearLayoutManager? = null
    var vm: ConversationVM? = null
    private var mPlayType = 1 //1视频 2语音
    private val adapter = ConversationAdapter()

    /**
     * 数量大于0时滑动到底部
     */
    private fun onMessageCountChanged(it: Int) {
        // A zero or negative count leaves the list where it is.
        if (it <= 0) {
            return
        }
        val lastVisiblePosition = layoutManager?.findLastVisibleItemPosition() ?: 0
        // Smooth-scroll only when the last visible item is within 8 of the end, otherwise jump.
        // With 50 items, position 45 (> 42) scrolls smoothly and 30 jumps. Under 8 items the limit
        // is negative, so it always scrolls smoothly.
        if (lastVisiblePosition > adapter.data.size - 8) {
            smoothScrollToPosition()
        } else {
            scrollToBottom()
        }
    }

    /** -------------------------- 触摸收起键盘 -------------------------- */
    /**
     * 触摸时收起软键盘
     */
    private fun onTouchOutside(view: View, ev: MotionEvent): Boolean {
        return hideSoftInput()
    }

    /** -------------------------- 输入框 -------------------------- */

    // 显示最大字数提示
    private fun showMaxLengthToast(maxLength: Int) {
        ToastUtils.showShort("最多输入 $maxLength 个字哦~")
    }

    private fun initGameUI(prizeDrawBean: PrizeDrawBean) {
        showRewardDialog(prizeDrawBean.my_reward_props)
        binding.gameStatus.initStatus(prizeDrawBean.timestamp)
        binding.gameStatus.setListener(object : GameStatusView.OnGameStatusListener{
            override fun onGameStatusTime() {
                vm?.gameNow()
            }
            override fun onGameStatus(gameType: Int) {
                giftNewDialog?.setGameType(gameType)
                when (gameType) {
                    // Only type 3 fetches the outcome and hides the gift animation. Every type
                    // still reaches the gift dialog.
                    3 -> {
                        vm?.getRewardOutcome()
                        giftAnimDialog.setShow(false)
                    }
                }
            }
        })
    }

    /**----------------BlackMode 密码----------------- */
    private fun showBlackModePasswordDialog() {
        val dialog = BlackModePasswordDialog(272, 250, true)
        dialog.setStrLeftBtnText("取消")
        dialog.setStrRightBtnText("立即开启")
        dialog.setStrContent("输入密码后直接和TA进入语音/视频聊天")
        // Type 2 shows the voice title; every other value shows the video title.
        dialog.setStrTitle(if (mPlayType == 2) "语音房密码" else "视频房密码")
        dialog.setLeftBtnListener {
            dialog.hideSoftInput()
            dialog.dismiss()
        }
        dialog.setRightBtnListener {
            // Passwords shorter than 6 characters are rejected and the dialog stays open.
            if (dialog.getPassword().isEmpty() || dialog.getPassword().length < 6) {
                ToastUtils.showShort("请输入6位数字密码")
                return@setRightBtnListener
            }
            startCall(mPlayType, dialog.getPassword())
            dialog.hideSoftInput()
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * 亲密度操作
     */
    private fun jsonIntimacy(event: String) {
        val json = SpUtils.decodeString(C.SP.INTIMACY_CACHE_KEY + event)
        if (!json.isNullOrEmpty()) {
            // The key is removed before parsing, so each cached entry is used once, even if
            // parsing fails.
            SpUtils.removeKey(C.SP.INTIMACY_CACHE_KEY + event)
            val msgBean = GsonUtils.fromJson(json, MessageIntimacyBean ::class.java)
            intimacyUpgrade(msgBean)
        }
    }

    private fun giftBanner() {
        // Any failure while reading the cache or adding the banner is ignored.
        try {
            val json = SpUtils.decodeString(C.SP.GIFT_BANNER_CACHE_KEY)
            if (!json.isNullOrEmpty()) {
                SpUtils.removeKey(C.SP.GIFT_BANNER_CACHE_KEY)
                addNewBanner(json)
            }
        } catch (e: Exception) {
        }
    }
}

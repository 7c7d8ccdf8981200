/*
 * Shows an intimacy dialog built from an IntimacyBean: both users' avatars, the current level, the
 * next level with the diamonds still needed, and two HTML tips. The close button dismisses it, and
 * the send button calls the OnGiftListener when the network is up. The dialog also watches an
 * AvVm. An error closes it and then either opens a recharge prompt for ERROR_NOT_MONEY_CODE or
 * toasts the message. An ask reply without a user opens a room-password dialog, whose confirm
 * sends realtimeAsk with that password. A reply with a user starts the call through Router and
 * closes this dialog.
 */
package com.bririlor.user.dialog

import android.os.Bundle
import android.text.Html
import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SpanUtils
import com.hi.dhl.binding.viewbind
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.toColor
import com.bririlor.service.Router
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.model.IntimacyBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.BlackModePasswordDialog
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.vm.AvVm
import com.bririlor.user.R
import com.bririlor.user.databinding.DialogIntimacyBinding
import com.bririlor.service.http.CodeConstant.Companion.ERROR_NOT_MONEY_CODE

/**
 * intimacyBean feeds the texts in setData, avatarOtherUrl is the other user's avatar, and targetId
 * is the id sent with the password request.
 */
class IntimacyDialog constructor(val intimacyBean: IntimacyBean, val avatarOtherUrl: String, val targetId: String) :
    MChatBaseDialog() {

    private val binding: DialogIntimacyBinding by viewbind()
    var listener: OnGiftListener? = null
    /**
     * Returns this dialog, so the listener can be set in a chained call right after construction.
     */
    fun setListener(value: OnGiftListener?) = apply { listener = value }

    init {
        _width = 272.dp2px
        _height = 325.dp2px
    }

    override fun getLayoutId(): Int = R.layout.dialog_intimacy

    override fun init(view: View, savedInstanceState: Bundle?) {
        ImageLoader.loadImage(
            binding.civAvatarOther,
            avatarOtherUrl,
            placeholder = R.drawable.icon_app_placeholder,
            error = R.drawable.icon_app_placeholder
        )
        // The own avatar comes from AppManager and uses the same placeholder as the other avatar,
        // both while loading and on failure.
        ImageLoader.loadImage(
            binding.civAvatarSelf,
            AppManager.avatar,
            placeholder = R.drawable.icon_app_placeholder,
            error = R.drawable.icon_app_placeholder
        )
        setData()
    }

    override fun onClick() {
        super.onClick()
        // Close and send share one 400 ms throttle. When offline, send only shows the toast.
        setNoRepeatClick(binding.ivClose, binding.tvVideo, interval = 400L) { v ->
            if (v != binding.ivClose && !NetworkUtils.isConnected()) {
                ToastUtils.showShort("请检查网络连接~")
                return@setNoRepeatClick
            }
            if (v == binding.ivClose) {
                dismiss()
            } else if (v == binding.tvVideo) {
                // With no listener set, a connected tap on send does nothing beyond the throttle.
                listener?.onSentGift()
            }
        }
    }

    /**
     * This stays null until initViewModel runs. observe uses safe calls, so no observers are
     * registered while it is still null.
     */
    private var avVm: AvVm? = null
    override fun initViewModel() {
        avVm = getFragmentViewModel(AvVm::class.java)
    }

    override fun observe() {
        avVm?.errorLiveData?.observe(this) {
            dismiss()
            // Only ERROR_NOT_MONEY_CODE leads to the recharge prompt. Every other error shows its
            // message as a toast after the dialog has closed.
            if (it.errorCode == ERROR_NOT_MONEY_CODE) {
                showHintRechargeDialog()
            } else {
                ToastUtils.showShort(it.errorMessage)
            }
        }
        avVm?.liveDataAsk?.observe(this) {
            // A reply with a null user is handled as needing a room password. This dialog stays
            // open and hosts the password prompt in its child fragment manager.
            if (it.user == null) {
                showBlackModePasswordDialog()
            } else {
                Router.startCallByCheckType(it)
                dismiss()
            }
        }
    }

    // 1 = video room, 2 = voice room
    private var mPlayType: Int = 1

    private fun showBlackModePasswordDialog() {
        BlackModePasswordDialog(272, 250, true).run {
            strLeftBtnText = "取消"
            strRightBtnText = "立即开启"
            strContent = "输入密码后直接和TA进入语音/视频聊天"
            // mPlayType keeps its initial value 1 in this class, so the title always reads 视频房密码.
            strTitle = (if (mPlayType == 2) "语音房" else "视频房") +
                    "密码"
            setLeftBtnListener {
                hideSoftInput()
                this.dismiss()
            }
            setRightBtnListener {
                // Only the length is checked. "12345" is rejected with a toast and the prompt
                // stays open, while "123456" goes on to the request.
                if (getPassword().isEmpty() || getPassword().length < 6) {
                    ToastUtils.showShort("请输入6位数字密码")
                    return@setRightBtnListener
                }
                // The result does not come back here. It arrives through liveDataAsk or
                // errorLiveData, which observe handles.
                avVm?.realtimeAsk("IM", targetId, "1", getPassword())
                hideSoftInput()
                this.dismiss()
            }
            show(this@IntimacyDialog.childFragmentManager)
        }
    }

    private fun showHintRechargeDialog() {
        // The left button only closes the prompt. The right button closes it and then opens
        // recharge through Router.
        HintHasTitleDialog(272, 221).run {
            strTitle = "您的余额不足"
            strContent = "充值后就可以和Ta聊天了\n别让Ta等太久哦～"
            strLeftBtnText = "取消"
            strRightBtnText = "立即充值"
            setLeftBtnListener {
                dismiss()
            }
            setRightBtnListener {
                dismiss()
                Router.startRecharge()
            }
            // This dialog is being dismissed, so the prompt goes to the manager that holds it.
            show(this@IntimacyDialog.parentFragmentManager)
        }
    }


    private fun setData() {
        // The label and the level are given two separate colours. Level 3, for example, reads
        // "当前密友等级3".
        SpanUtils.with(binding.tvMyLv).append("当前密友等级")
            .setForegroundColor(R.color.color_ff333333.toColor)
            .append(intimacyBean.intimacyLevel.toString())
            .setForegroundColor(R.color.color_ffff5969.toColor).create()
        // With intimacyNextLevel 4 and leftDiamond 120 this reads "距离密友4级还差 120钻石". The level and
        // the diamond part use the highlight colour, and the connecting words use the grey one.
        SpanUtils.with(binding.tvUpgradeTip).append("距离密友")
            .setForegroundColor(R.color.color_ff999999.toColor)
            .append(intimacyBean.intimacyNextLevel.toString())
            .setForegroundColor(R.color.color_ffff5969.toColor)
            .append("级还差")
            .setForegroundColor(R.color.color_ff999999.toColor)
            .append(" " + intimacyBean.leftDiamond + "钻石")
            .setForegroundColor(R.color.color_ffff5969.toColor).create()

        binding.tvVideo.text = "赠送礼物"
        // If a tip fails to parse, the exception is swallowed and that text view keeps its layout
        // text.
        try {
            binding.tvTip1.text = Html.fromHtml(intimacyBean.intimacyTip1)
        } catch (e: Exception) {
        }
        try {
            binding.tvTip2.text = Html.fromHtml(intimacyBean.intimacyTip2)
        } catch (e: Exception) {
        }
    }

    interface OnGiftListener {
        /**
         * The empty default body means an implementer does not have to override onSentGift.
         */
        fun onSentGift() {}
    }
}

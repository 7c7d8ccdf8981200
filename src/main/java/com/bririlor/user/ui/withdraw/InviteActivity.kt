/*
 * Runs the invite screen. It loads invite data through the view model, fills the invite code, the
 * percentages and a scrolling marquee from it, and switches among three bottom tabs that change
 * the headline count and which action buttons show. Tapping the invite area asks the view model
 * for verification status, and the observer then opens a share dialog or prompts the user to
 * verify. A share event arriving on LiveBus triggers the view model's share call. The inviteBean
 * field is the state shared by the display, tab, withdraw, details and share code, and until it
 * loads those leave views unchanged or do nothing.
 */
package com.bririlor.user.ui.withdraw

import android.os.Bundle
import com.blankj.utilcode.util.ClipboardUtils
import com.hi.dhl.binding.viewbind
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.BuildConfig
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.event.WeChatShareEvent
import com.bririlor.service.model.InviteBean
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.ui.dialog.ShareDialog
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.utils.WxApi
import com.bririlor.service.vm.InviteVm
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityInviteBinding

class InviteActivity : MChatActivity() {
    private val binding: ActivityInviteBinding by viewbind()
    /**
     * Latest data delivered by liveDataInviteIndex. It is null until the first load, and every
     * reader guards on that.
     */
    private var inviteBean: InviteBean? = null
    private var vm: InviteVm? = null
    /**
     * Current bottom tab, one of the companion constants. onResume reloads only when it is
     * MY_INCOME, and the details tap routes by it.
     */
    private var type: Int = MY_INCOME

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
    }

    /**
     * Copies inviteBean into the header views and then forces the income tab, so tvCount shows the
     * balance after every load. It does nothing while inviteBean is null.
     */
    private fun setData() {
        inviteBean?.run {
            binding.tvIntroduceCodeAnchor.text = "我的邀请码:${inviteCode}"
            binding.tvVipPercent.text = "${vipPercent}%"
            binding.tvRechargePercent.text = "${rechargePercent}%"
            binding.tvIncomePercent.text = "${incomePercent}%"
            switchBottomSelect(MY_INCOME)
            val payUserList = marquee
            if (!payUserList.isNullOrEmpty()) {
                // Join the marquee entries, separated by wide spacing
                var str = ""
                // Example: entries ["a","b","c"] join to "a      b      c", with no separator
                // after the last entry.
                payUserList.forEachIndexed { index, s ->
                    str += s
                    if (index != payUserList.lastIndex) str += "      "
                }
                // A list holding only empty strings joins to an empty string, which hides the view
                // the same way a null or empty list does.
                if (str.isNotEmpty()) {
                    binding.tvAd.setVisible(true)
                    binding.tvAd.text = str
                } else {
                    binding.tvAd.setGone(true)
                }
            } else {
                binding.tvAd.setGone(true)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invite
    }

    override fun initViewModel() {
        // observe subscribes to the view model only through vm?, so nothing is registered if vm is
        // still null when observe runs.
        vm = getActivityViewModel(InviteVm::class.java)
    }

    override fun observe() {
        // Any WeChatShareEvent posted under this key triggers the view model's share call,
        // whichever tab is active.
        LiveBus.with("wChatShareCode", WeChatShareEvent::class.java).observe(this) {
            vm?.share()
        }
        vm?.run {
            // The error, index and rule observers each dismiss the loading dialog, but the status
            // observer below does not.
            errorLiveData.observe(this@InviteActivity) {
                dismissLoadingDialog()
                ToastUtils.showShort(it.errorMessage)
            }
            liveDataInviteIndex.observe(this@InviteActivity) {
                dismissLoadingDialog()
                inviteBean = it
                setData()
            }
            liveDataInviteRule.observe(this@InviteActivity) {
                dismissLoadingDialog()
                InviteRuleDialog(it).show(supportFragmentManager)
            }
            // Results of queryAuthStatus arrive here. Example: shimingAuth 1 with zhenrenAuth 0
            // shows the prompt dialog instead of sharing.
            liveDataRealStatusBean.observe(this@InviteActivity) {
                // Sharing requires both real-name and real-person verification
                if (it.shimingAuth == 1 && it.zhenrenAuth == 1) {
                    shareInvite()
                } else {
                    showShiMingTipDialog()
                }
            }
        }
    }

    private fun showShiMingTipDialog() {
        val dialog = HintHasTitleDialog(272, 185, true)
        dialog.strTitle = "邀请需先通过实名认证,真人认证,请前往用户认证中心。"
        dialog.strLeftBtnText = "取消"
        dialog.strRightBtnText = "前往认证"
        dialog.setLeftBtnListener { dialog.dismiss() }
        dialog.setRightBtnListener {
            dialog.dismiss()
            // AppManager.resetAccountRefresh is called before the auth center opens, as it is
            // before the withdraw screen opens.
            AppManager.resetAccountRefresh()
            Router.startAuthCenter()
        }
        dialog.show(supportFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        // The data reloads on each return to the screen, but only while the income tab is
        // selected. A successful load then resets the tab to income through setData.
        if (type == MY_INCOME)
            vm?.inviteIndex()
    }

    override fun onClick() {
        setNoRepeatClick(
            binding.ivRule, binding.ivRule,
            binding.tvOtherInvite, binding.vInviteAnchor, binding.vCopyAnchor,
            binding.ivWithdraw, binding.ivExchange, binding.ivDetails,
            binding.ivIncome, binding.ivMaster, binding.ivInvite
        ) {
            when (it) {
                binding.ivRule -> vm?.inviteRule()
                binding.tvOtherInvite -> Router.startInviteOther()
                binding.vInviteAnchor -> vm?.queryAuthStatus()
                binding.vCopyAnchor -> {
                    // Copies the label's full text, including its prefix, not just the bare code.
                    ClipboardUtils.copyText(binding.tvIntroduceCodeAnchor.text)
                    ToastUtils.showShort("已复制")
                }
                binding.ivWithdraw -> {
                    AppManager.resetAccountRefresh()
                    inviteBean?.run {
                        // Passes the loaded income balance. Without loaded data the tap only
                        // performs the reset.
                        Router.startWithdraw(true, incomeBean)
                    }
                }
                binding.ivExchange -> Router.startExchange()
                binding.ivDetails -> {
                    // Taps are ignored until data loads. On the income tab this button is hidden,
                    // and no branch handles MY_INCOME.
                    if (inviteBean == null) return@setNoRepeatClick
                    when (type) {
                        MASTER_INCOME -> Router.startInviteIncome()
                        MY_INVITE -> Router.startInviteNumber()
                    }
                }
                binding.ivIncome -> switchBottomSelect(MY_INCOME)
                binding.ivMaster -> switchBottomSelect(MASTER_INCOME)
                binding.ivInvite -> switchBottomSelect(MY_INVITE)
            }
        }
    }

    private fun shareInvite() {
        if (BuildConfig.DEBUG)
            ToastUtils.showShort("调用分享方法成功")
        // Missing data turns into empty strings, and the dialog is still shown.
        val shareUrl = inviteBean?.inviteShareUrl ?: ""
        val shareTitle = inviteBean?.inviteShareTitle ?: ""
        val shareContent = inviteBean?.inviteShareContent ?: ""
        try {
            val shareDialog = ShareDialog(this)
            shareDialog.url = shareUrl
            shareDialog.listener = object : ShareDialog.OnResultListener {
                // Both callbacks dismiss the dialog and call WxApi.share with the dialog's url and
                // the same title, content and launcher icon. They differ only in the second
                // argument.
                override fun chat(dialog: ShareDialog) {
                    dialog.dismiss()
                    WxApi.share(
                        shareDialog.url,
                        0,
                        shareTitle,
                        shareContent,
                        com.bririlor.service.R.drawable.ic_launcher_round
                    )
                }

                override fun pyq(dialog: ShareDialog) {
                    dialog.dismiss()
                    WxApi.share(
                        shareDialog.url,
                        1,
                        shareTitle,
                        shareContent,
                        com.bririlor.service.R.drawable.ic_launcher_round
                    )
                }
            }
            shareDialog.show()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    /**
     * The parameter shadows the field, so this.type stores it. Each branch highlights one tab icon
     * and sets the label. Withdraw and exchange show only on the income tab, and details shows on
     * the other two. An unknown value updates the field but leaves the views as they were.
     */
    private fun switchBottomSelect(type: Int) {
        this.type = type
        when (type) {
            MY_INCOME -> {
                binding.ivIncome.setImageResource(R.drawable.ic_invite_my_income_selected)
                binding.ivMaster.setImageResource(R.drawable.ic_invite_master_income_normal)
                binding.ivInvite.setImageResource(R.drawable.ic_invite_my_invite_normal)
                binding.tvTypeTip.text = "收益余额(金豆)"
                inviteBean?.run {
                    // When inviteBean is null, tvCount keeps whatever text it had before.
                    binding.tvCount.text = incomeBean.toString()
                }
                binding.ivWithdraw.setVisible(true)
                binding.ivExchange.setVisible(true)
                binding.ivDetails.setVisible(false)
            }
            MASTER_INCOME -> {
                binding.ivIncome.setImageResource(R.drawable.ic_invite_my_income_normal)
                binding.ivMaster.setImageResource(R.drawable.ic_invite_master_income_selected)
                binding.ivInvite.setImageResource(R.drawable.ic_invite_my_invite_normal)
                binding.tvTypeTip.text = "本日邀请总收益(金豆)"
                inviteBean?.run {
                    binding.tvCount.text = todayBean.toString()
                }
                binding.ivWithdraw.setVisible(false)
                binding.ivExchange.setVisible(false)
                binding.ivDetails.setVisible(true)
            }
            MY_INVITE -> {
                binding.ivIncome.setImageResource(R.drawable.ic_invite_my_income_normal)
                binding.ivMaster.setImageResource(R.drawable.ic_invite_master_income_normal)
                binding.ivInvite.setImageResource(R.drawable.ic_invite_my_invite_selected)
                binding.tvTypeTip.text = "成功邀请(人)"
                inviteBean?.run {
                    binding.tvCount.text = inviteUserCnt.toString()
                }
                binding.ivWithdraw.setVisible(false)
                binding.ivExchange.setVisible(false)
                binding.ivDetails.setVisible(true)
            }
        }
    }

    companion object {
        /**
         * Tab identifiers compared in switchBottomSelect, onResume and the details tap. MY_INCOME
         * is also the initial value of type.
         */
        const val MY_INCOME = 1
        const val MASTER_INCOME = 2
        const val MY_INVITE = 3
    }
}

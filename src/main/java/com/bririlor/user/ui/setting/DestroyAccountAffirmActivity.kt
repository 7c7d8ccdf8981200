/*
 * Account-deletion confirmation screen: it shows the current uid, blocks the confirm button until
 * the rbtn check box is ticked, then asks again through a two-button dialog before calling
 * DestroyAccountAffirmVM.destroyAccount. A loading dialog stays up from that call until either
 * errorLiveData or liveDataDestroyAccountResult fires, and both observers dismiss it. On success
 * the screen posts an ExitAppEvent on the "exit_app" LiveBus channel and closes itself.
 */
package com.bririlor.user.ui.setting

import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.utils.LiveBus
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.event.ExitAppEvent
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityDestroyAccountAffirmBinding

class DestroyAccountAffirmActivity : MChatActivity() {
    /**
     * Null until initViewModel runs; observe and the dialog's confirm listener reach it only
     * through safe calls, so while it is null nothing is observed and no request is sent.
     */
    private var vm: DestroyAccountAffirmVM? = null

    private val binding by ActivityViewBinding(ActivityDestroyAccountAffirmBinding::class.java, this)

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        binding.tvUserId.text = "(ID:${AppManager.uid})"

    }

    override fun getLayoutId(): Int = R.layout.activity_destroy_account_affirm

    override fun initViewModel() {
        vm = getActivityViewModel(DestroyAccountAffirmVM::class.java)
    }

    override fun observe() {
        vm?.run {
            errorLiveData.observeKtNoNull {
                dismissLoadingDialog()
                ToastUtils.showShort(errorMessage)
            }

            liveDataDestroyAccountResult.observeKtNoNull {
                dismissLoadingDialog()
                // Subscribers on the "exit_app" key receive this event; the string returned by the
                // server is not inspected here, so any non-null result counts as success.
                LiveBus.get("exit_app").post(
                    ExitAppEvent(
                        2,
                        "注销成功"
                    )
                )
                finish()
            }
        }
    }

    override fun onClick() {
        setNoRepeatClick(binding.tvConfirm) {
            if (!binding.rbtn.isChecked) {
                com.blankj.utilcode.util.ToastUtils.showShort("请仔细阅读注销提示，在确认无误后进行勾选")
                return@setNoRepeatClick
            }

            showTipDialog()
        }
    }

    private fun showTipDialog() {
        HintHasTitleDialog(272, 230).apply {
            setStrTitle("注销提示")
            setStrContent("注销账号后，账号冻结7天，7天内重新登录即可恢复账号，7天内不登录则注销成功。")
            setStrLeftBtnText("取消")
            setStrRightBtnText("确认注销")
            setLeftBtnListener {
                dismiss()
            }

            setRightBtnListener {
                dismiss()
                showLoadingDialog()
                vm?.destroyAccount(AppManager.uid.toString())
            }
        }.show(supportFragmentManager)
    }
}

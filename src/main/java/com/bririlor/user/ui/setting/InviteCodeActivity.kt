/*
 * Invite-code entry screen: submit reads the text field, rejects an empty value with a toast, and
 * otherwise passes the code to InviteCodeVM.submitModifyUserInfo. The screen then waits on two
 * LiveData streams: errorLiveData shows the error message, and liveDataModifyInfo shows a success
 * toast and finishes the activity.
 */
package com.bririlor.user.ui.setting

import android.os.Bundle
import android.text.TextUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityInviteCodeBinding

class InviteCodeActivity:  MChatActivity() {

    private var vm: InviteCodeVM? = null

    private val binding by ActivityViewBinding(ActivityInviteCodeBinding::class.java, this)

    override fun init(savedInstanceState: Bundle?) {
       titleBar(binding)
    }

    override fun initViewModel() {
        vm = getActivityViewModel(InviteCodeVM::class.java)
    }

    override fun observe() {
        vm?.run {
            errorLiveData.observeKtNoNull {
                dismissLoadingDialog()
                ToastUtils.showShort(errorMessage)
            }

            liveDataModifyInfo.observeKtNoNull {
                dismissLoadingDialog()
                ToastUtils.showShort("填写成功!")
                finish()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_invite_code

    override fun onClick() {
        setNoRepeatClick(binding.tvSubmit) {
            // The when compares the callback argument with tvSubmit, the only view registered
            // here, so no other view passed in would trigger a submit.
            when (it) {
                binding.tvSubmit -> {
                    val inviteCode = binding.etInviteCode.text.toString()
                    // TextUtils.isEmpty rejects only a null or zero-length string, so input made
                    // only of spaces is still submitted.
                    if (TextUtils.isEmpty(inviteCode)) {
                        ToastUtils.showShort("请输邀请码~")
                        return@setNoRepeatClick
                    }
                    vm?.submitModifyUserInfo(inviteCode)
                }
            }
        }
    }
}

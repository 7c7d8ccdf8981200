/*
 * Shows the stored phone number and routes taps on three rows to the phone-binding,
 * account-destroy or invite-code screens. The view model's info() is requested whenever the screen
 * becomes visible. A failure dismisses the loading dialog and shows a toast. A success dismisses
 * it too, then reloads the phone label from AppManager.
 */
package com.bririlor.user.ui.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.momory.AppManager
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityAccountSafetyBinding

class AccountSafetyActivity : MChatActivity() {
    private val binding by ActivityViewBinding(ActivityAccountSafetyBinding::class.java, this)
    private var vm: SafeVM? = null

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        // A null phone from AppManager is shown as an empty label rather than the text "null".
        binding.tvPhoneNumber.text = AppManager.getPhone() ?: ""
    }

    override fun initViewModel() {
        vm = getActivityViewModel(SafeVM::class.java)
    }

    override fun observe() {
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        vm?.liveDataInfo?.observe(this) {
            dismissLoadingDialog()
            // The emitted value is ignored; the label is reread from AppManager, so it shows
            // whatever that store holds at this moment.
            binding.tvPhoneNumber.text = AppManager.getPhone() ?: ""
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Called here rather than in init, so the request repeats each time the base class reports
        // the screen as visible.
        vm?.info()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_safety
    }

    override fun onClick() {
        arrayOf<View>(binding.rlBingPhoneLayout, binding.rlDestroyAccountLayout, binding.rlInviteCodeLayout).setNoRepeatClick {
            when (it) {
                binding.rlBingPhoneLayout -> {
                    // isEmpty is true for both null and "", so either case opens phone binding; an
                    // existing number only produces a toast.
                    if (TextUtils.isEmpty(AppManager.getPhone())) {
                        Router.startBindingPhone("auth_center_enter")
                    } else {
                        com.bririlor.service.utils.ToastUtils.showShort("已绑定手机号码")
                    }
                }
                binding.rlDestroyAccountLayout -> {
                    Router.startDestroyAccount()
                }
                binding.rlInviteCodeLayout -> {
                    Router.startInviteCode()
                }
            }
        }
    }
}

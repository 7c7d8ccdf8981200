package com.bririlor.user.ui.setting

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import com.blankj.utilcode.util.RegexUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityBindingPhoneBinding

/**
 * 绑定手机号: sends the SMS code, then binds the number.
 */
class BindingPhoneActivity : MChatActivity() {

    /**
     * changePhone, LoginFail, defaultOff or auth_center_enter; filled by the injector.
     */
    @JvmField
    var enterType: String = ""

    private val binding by ActivityViewBinding(ActivityBindingPhoneBinding::class.java, this)

    private var vm: BindingPhoneVM? = null

    private var timer: CountDownTimer? = null

    private var phone = ""

    override fun getLayoutId(): Int = R.layout.activity_binding_phone

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
    }

    override fun initViewModel() {
        vm = getActivityViewModel(BindingPhoneVM::class.java)
    }

    override fun observe() {
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        vm?.liveDataCode?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort("获取验证码成功")
            startCountDown(if (it.resend_wait > 0) it.resend_wait else 60)
        }
        vm?.liveDataBindingResult?.observe(this) {
            dismissLoadingDialog()
            AppManager.phone = phone
            ToastUtils.showShort("绑定成功")
            finish()
        }
    }

    override fun onClick() {
        setNoRepeatClick(binding.tvCode, binding.tvConfirmBinding) {
            val number = binding.etPhoneNumber.text.toString().trim()
            if (!RegexUtils.isMobileSimple(number)) {
                ToastUtils.showShort("请输入正确的手机号码")
                return@setNoRepeatClick
            }
            when (it) {
                binding.tvCode -> {
                    showLoadingDialog()
                    vm?.getCode(number)
                }
                binding.tvConfirmBinding -> {
                    val code = binding.etCode.text.toString().trim()
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showShort("请输入验证码")
                        return@setNoRepeatClick
                    }
                    phone = number
                    showLoadingDialog()
                    vm?.binding(number, code)
                }
            }
        }
    }

    private fun startCountDown(seconds: Int) {
        timer?.cancel()
        binding.tvCode.isEnabled = false
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvCode.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                binding.tvCode.isEnabled = true
                binding.tvCode.text = "重新获取"
            }
        }.start()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }
}

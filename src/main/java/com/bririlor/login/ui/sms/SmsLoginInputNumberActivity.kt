/*
 * Runs the phone-number and SMS-code login screen. Typed digits are regrouped as 3-4-rest with
 * spaces. "Get code" validates the stripped number and asks the view model for a code, and success
 * starts a 60-second countdown on that button. "Login" checks policy consent and both inputs, then
 * stores them in number and code before calling checkPhoneLogin. The check's observer reads those
 * fields back, after an optional confirm dialog, to call smsLogin, and the token result is handed
 * to the base class login.
 */
package com.bririlor.login.ui.sms

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.utils.CustomTextWatcher
import com.bririlor.login.R
import com.bririlor.login.databinding.ActivitySmsLoginInputNumberBinding
import com.bririlor.login.ui.onekey.OneKeyLoginVM
import com.bririlor.service.Router
import com.bririlor.service.base.AbsGenderLoginActivity
import com.bririlor.service.constants.U
import com.bririlor.service.utils.ToastUtils
import com.bririlor.service.utils.policyChecked

class SmsLoginInputNumberActivity : AbsGenderLoginActivity() {

    private val binding: ActivitySmsLoginInputNumberBinding by ActivityViewBinding(ActivitySmsLoginInputNumberBinding::class.java, this)
    private var timer: CountDownTimer? = null
    /**
     * Separator used both to insert the grouping spaces and to strip them before validation or
     * sending.
     */
    private val BLANK = " "
    /**
     * Set by login() and read later by the checkPhoneLogin observer, so they must hold the values
     * that were submitted.
     */
    var number = ""
    var code = ""

    var vm: OneKeyLoginVM? = null

    /**
     * Mirrors the checkbox; login() refuses to proceed while false.
     */
    private var isAssentPolicy = false
    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)?.setBackClick { toLogin() }
        //刚进入页面就出现软键盘
        KeyboardUtils.showSoftInput(binding.etInputNumber)
        isAssentPolicy = binding.cb.isChecked
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sms_login_input_number
    }

    override fun initViewModel() {
        vm = getActivityViewModel(OneKeyLoginVM::class.java)
    }

    override fun observe() {
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        vm?.liveDataSmsCode?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort("获取验证码成功")
            startCountDownTimer()
        }
        // The token result goes to the base class's login(it), not to the private login() below.
        vm?.liveDataTokenBean?.observe(this) {
            dismissLoadingDialog()
            login(it)
        }
        // A popup result shows a confirm dialog, and smsLogin only runs if the user accepts;
        // otherwise it is sent at once with the stored number and code.
        vm?.liveDataCheckPhoneLogin?.observe(this) {
            dismissLoadingDialog()
            //只有当返回的值是true才二次确认
            if (it.popup) {
                destroyAccountTipDialog(it.msg, object : AbsGenderLoginActivity.DestroyAccountCallBack {
                    override fun ok() {
                        showLoadingDialog()
                        vm?.smsLogin(number, code)
                    }
                })
            } else {
                showLoadingDialog()
                vm?.smsLogin(number, code)
            }
        }
        binding.etInputNumber.addTextChangedListener(customNumberTextWatcher)
        binding.etInputCode.addTextChangedListener(customCodeTextWatcher)
    }

    private val customNumberTextWatcher = object : CustomTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Formatting runs only for single-character typing or deletion, so a multi-character
            // paste keeps its raw text. The setText calls inside setContent fire this again with
            // count equal to the new length, so strings longer than one character are not
            // reformatted a second time.
            when (count) {
                0, 1 -> {
                    setContent(s)
                }
            }
            // The underline is dimmed to 20% opacity while the field is empty.
            binding.vNumberLine.alpha = if (binding.etInputNumber.text.toString().isEmpty()) .2f else 1f
        }
    }

    private val customCodeTextWatcher = object : CustomTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.vCodeLine.alpha = if (binding.etInputCode.text.toString().isEmpty()) .2f else 1f
        }
    }

    private fun setContent(s: CharSequence) {
        //有空格的手机号码
        val numberWithBlank = binding.etInputNumber.text.toString()
        val number = numberWithBlank.replace(BLANK, "")
        // Strips a trailing space left by a deletion: deleting "4" from "138 4" gives "138 "
        // (length 4), which is reset to "138".
        if (number.length <= 3 && s.toString().length == 4) {
            binding.etInputNumber.setText(number)
        }
        // Example: "1381234" becomes "138 1234".
        if (number.length in 4..7) {
            binding.etInputNumber.setText(StringBuilder().apply {
                append(number.substring(0, 3))
                append(BLANK)
                append(number.substring(3, number.length))
            }.toString())
        }
        // Example: "13812345678" becomes "138 1234 5678".
        if (number.length > 7) { //添加两个空格
            binding.etInputNumber.setText(StringBuilder().apply {
                append(number.substring(0, 3))
                append(BLANK)
                append(number.substring(3, 7))
                append(BLANK)
                append(number.substring(7, number.length))
            }.toString())
        }
        // setText moves the cursor to the start, so it is put back at the end.
        binding.etInputNumber.setSelection(binding.etInputNumber.text.toString().length)
    }

    override fun onClick() {
        // The listener is attached before the assignment below, so restoring a stored checked
        // state also updates isAssentPolicy and reports activation. The listener fires only if the
        // value actually changes.
        binding.cb.setOnCheckedChangeListener { buttonView, isChecked ->
            isAssentPolicy = isChecked
            if (isChecked) {
                vm?.activationStatistics()
            }
        }
        binding.cb.isChecked = policyChecked(this)
        arrayOf<View>(
            binding.tvTv1,
            binding.tvSmsLogin,
            binding.tvGetVerificationCode,
            binding.tvUserRotocol,
            binding.tvPrivacyPolicy
        ).setNoRepeatClick {
            // This applies to every listed view, including the consent label and the agreement
            // links.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("请检查网络连接~")
                return@setNoRepeatClick
            }
            when (it) {
                binding.tvTv1 -> {
                    binding.cb.toggle() //设置checkbox的值反转
                }
                binding.tvSmsLogin -> {
                    login()
                }
                binding.tvGetVerificationCode -> {
                    getCode()
                }
                binding.tvUserRotocol -> {
                    Router.startWebView("用户协议", U.App.AGREEMENT_USER_PROTOCOL)
                }
                binding.tvPrivacyPolicy -> {
                    Router.startWebView("隐私政策", U.App.AGREEMENT_PRIVACY_POLICY)
                }
            }
        }
    }

    private fun login() {
        hideKeyboard()
        if (!isAssentPolicy) {
            hideKeyboard()
            ToastUtils.showShort(R.string.str_assent_assent_policy)
            return
        }
        // Spaces are removed so the view model receives bare digits.
        number = binding.etInputNumber.text.toString().replace(BLANK, "")
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showShort("请输入手机号码哦~")
            return
        }
        code = binding.etInputCode.text.toString()
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码哦~")
            return
        }
        showLoadingDialog()
        vm?.checkPhoneLogin(number)
    }

    /**
     * 获取验证码
     */
    private fun getCode() {
        hideKeyboard()
        // Shadows the number field, so requesting a code does not change what login() will later
        // submit.
        val number = binding.etInputNumber.text.toString().replace(BLANK, "")
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showShort("请输入手机号码哦~")
            return
        }
        // Rejects numbers that fail the library's simple mobile-number pattern before any request
        // is made.
        if (!RegexUtils.isMobileSimple(number)) {
            ToastUtils.showShort(R.string.str_please_enter_correct_phone_number)
            return
        }
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showShort("请输入手机号码哦~")
            return
        }
        showLoadingDialog()
        vm?.getSmsCode(number)
    }

    private fun toLogin() {
        hideKeyboard()
        Router.startOneKeyLogin()
        // finish() is posted to the view's queue, so it runs after this click or back event has
        // been handled and the one-key login screen has been started.
        binding.cb.post {
            finish()
        }
    }

    private fun startCountDownTimer() {
        // The button is disabled until onFinish re-enables it, which blocks repeat requests during
        // the countdown.
        binding.tvGetVerificationCode.text = "60s"
        binding.tvGetVerificationCode.isEnabled = false
        // The timer is created only once; later calls restart the same instance from 60 seconds.
        if (timer == null) {
            timer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 59999 ms shows "59s".
                    val value = millisUntilFinished / 1000
                    binding.tvGetVerificationCode.text = "${value}s"
                }

                override fun onFinish() {
                    binding.tvGetVerificationCode.isEnabled = true
                    binding.tvGetVerificationCode.text = getString(R.string.str_get_verification_code)
                }
            }
        }
        timer?.start()
    }

    override fun onHidden() {
        super.onHidden()
        hideKeyboard()
    }

    override fun onBackPressed() {
        toLogin()
    }

    private fun hideKeyboard() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    override fun onDestroy() {
        // Cancelling stops pending ticks from updating views after the activity is destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}

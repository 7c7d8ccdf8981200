package com.bririlor.user.ui.setting

import android.os.Bundle
import android.text.Editable
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.utils.CustomTextWatcher
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.constants.C
import com.bririlor.service.utils.SpUtils
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivitySettingYouthModePasswordBinding

/**
 * 青少年模式密码: type 0 sets the password (entered twice) and turns the mode on, 1 checks it and
 * turns the mode off, 2 sets a new one.
 */
class YouthModePasswordActivity : MChatActivity() {

    @JvmField
    var type: Int = 0

    private val binding by ActivityViewBinding(ActivitySettingYouthModePasswordBinding::class.java, this)

    private var firstPassword = ""

    override fun getLayoutId(): Int = R.layout.activity_setting_youth_mode_password

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        binding.tvTitleSub.text = if (type == 1) "请输入密码" else "请设置密码"
        binding.tvHint.text = "密码为4位数字"
        setGone(binding.tvReset, type != 1)
        binding.etCode.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) == PASSWORD_LENGTH) input(s.toString())
            }
        })
    }

    override fun onClick() {
        setNoRepeatClick(binding.tvReset) {
            Router.startCustom()
        }
    }

    private fun input(password: String) {
        binding.etCode.setText("")
        if (type == 1) {
            if (password == SpUtils.decodeString(C.SP.YOUTH_MODE_PWD, "")) {
                SpUtils.removeKey(C.SP.YOUTH_MODE_PWD)
                ToastUtils.showShort("青少年模式已关闭")
                finish()
            } else {
                ToastUtils.showShort("密码错误")
            }
            return
        }
        if (firstPassword.isEmpty()) {
            firstPassword = password
            binding.tvTitleSub.text = "请再次输入密码"
        } else if (firstPassword == password) {
            SpUtils.encode(C.SP.YOUTH_MODE_PWD, password)
            ToastUtils.showShort("青少年模式已开启")
            finish()
        } else {
            firstPassword = ""
            binding.tvTitleSub.text = "请设置密码"
            ToastUtils.showShort("两次密码不一致")
        }
    }

    companion object {
        private const val PASSWORD_LENGTH = 4
    }
}

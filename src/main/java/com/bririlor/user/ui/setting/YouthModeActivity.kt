package com.bririlor.user.ui.setting

import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.constants.C
import com.bririlor.service.utils.SpUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivitySettingYouthModeBinding

/**
 * 青少年模式: the mode is on while a password is stored under C.SP.YOUTH_MODE_PWD.
 */
class YouthModeActivity : MChatActivity() {

    /**
     * 0 from the settings, 1 when MainActivity finds the mode on at start; filled by the injector.
     */
    @JvmField
    var type: Int = 0

    private val binding by ActivityViewBinding(ActivitySettingYouthModeBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_setting_youth_mode

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
    }

    override fun onVisible() {
        super.onVisible()
        val isOpen = isOpen()
        binding.tvCurrentStatus.text = if (isOpen) "青少年模式已开启" else "青少年模式未开启"
        binding.tvSetting.text = if (isOpen) "关闭青少年模式" else "开启青少年模式"
    }

    override fun onClick() {
        setNoRepeatClick(binding.tvSetting) {
            Router.startYouthModePassword(if (isOpen()) 1 else 0)
        }
    }

    private fun isOpen() = !SpUtils.decodeString(C.SP.YOUTH_MODE_PWD, "").isNullOrEmpty()
}

package com.bririlor.user.ui.setting

import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.momory.AppManager
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityDestroyAccountBinding

/**
 * 注销账号: the notice; the next step leads to the confirmation screen.
 */
class DestroyAccountActivity : MChatActivity() {

    private val binding by ActivityViewBinding(ActivityDestroyAccountBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_destroy_account

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        binding.tvUserId.text = "(ID:${AppManager.uid})"
    }

    override fun onClick() {
        setNoRepeatClick(binding.tvNextStep) {
            Router.startDestroyAccountAffirm()
            finish()
        }
    }
}

/*
 * Fixed-size 302×354 dp dialog that sends the welfare text, the ivVip image and the ivRecharge
 * image to their Router destinations and closes after any of them is tapped.
 */
package com.bririlor.user.dialog

import android.os.Bundle
import android.view.View
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.Router
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.user.R
import com.bririlor.user.databinding.DialogVipGuideBinding

class VipGuideDialog : MChatBaseDialog(true) {
    private lateinit var binding: DialogVipGuideBinding

    init {
        set_width(302.dp2px)
        set_height(354.dp2px)
    }

    override fun getLayoutId(): Int = R.layout.dialog_vip_guide

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogVipGuideBinding.bind(view)
    }

    override fun onClick() {
        super.onClick()

        // One handler covers all three views and receives the tapped view as it, so the when
        // matches by view identity. Each branch navigates before it dismisses.
        setNoRepeatClick(binding.tvWelfare, binding.ivVip, binding.ivRecharge) {
            when (it) {
                binding.tvWelfare -> {
                    Router.startWelfareCenter()
                    dismiss()
                }
                binding.ivVip -> {
                    Router.startOne()
                    dismiss()
                }
                binding.ivRecharge -> {
                    Router.startRecharge()
                    dismiss()
                }
            }
        }
    }
}

/*
 * A confirm dialog for a video call that shows the per-minute diamond cost passed through setData,
 * which must be called before init runs or the text shows 0. A no-remind toggle starts checked.
 * Confirming while it is checked stores true under a key built from v_c_k_p and the uid and then
 * dismisses, and cancel only dismisses.
 */
package com.bririlor.live.ui.dialog

import android.os.Bundle
import android.view.View
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.live.R
import com.bririlor.live.databinding.LiveDialogVideoArtistBinding
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.utils.SpUtils

class VideoArtistDialog : MChatBaseDialog(false) {

    override fun getLayoutId() = R.layout.live_dialog_video_artist

    private lateinit var binding: LiveDialogVideoArtistBinding


    private var minuteCost = 0
    private var uid = 0


    private var isCheck = true

    fun setData(minuteCost: Int, uid: Int) = apply {
        this.minuteCost = minuteCost
        this.uid = uid
    }


    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = LiveDialogVideoArtistBinding.bind(view)
        binding.tvPrice.text = "与Ta视频将消耗${minuteCost}钻石/分钟"
    }


    override fun onClick() {
        setNoRepeatClick(binding.ivClickNoRemind, binding.tvCancel, binding.tvConfirm) {

            if (it == binding.ivClickNoRemind) {
                // The image shows the state after the flip, so a checked toggle gets the uncheck
                // icon and isCheck then turns false.
                binding.ivClickNoRemind.setImageResource(if (isCheck) R.drawable.icon_no_remind_uncheck else R.drawable.icon_no_remind_selected)
                isCheck = !isCheck
            }

            if (it == binding.tvCancel) {
                dismiss()
            }

            if (it == binding.tvConfirm) {
                if (isCheck) {
                    SpUtils.encode("v_c_k_p$uid", true)
                }
                dismiss()
            }
        }
    }
}

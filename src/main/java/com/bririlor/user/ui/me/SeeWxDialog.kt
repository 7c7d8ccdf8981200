/*
 * Shows two duration values and a text from SeeWxBean, plus one action button. When isComplete is
 * true, the button copies the shown text to the clipboard and toasts. Otherwise it asks the
 * registered CallBack to start a video call. Either way, the dialog then closes.
 */
package com.bririlor.user.ui.me

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.bririlor.common.ext.dp2px
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.model.SeeWxBean
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.DialogSeeWxBinding

class SeeWxDialog(val seeWxBean: SeeWxBean) : MChatBaseDialog(true) {
    private lateinit var binding: DialogSeeWxBinding
    private var callBack: CallBack? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_see_wx
    }

    /**
     * The size is fixed at 318dp by 315dp when the object is constructed, before any view exists.
     */
    init {
        set_width(318.dp2px)
        set_height(315.dp2px)
    }

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogSeeWxBinding.bind(view)
        // For example, nowDuration 3 and duration 5 show 3/5.
        binding.tvCallTime.text = "${seeWxBean.nowDuration}/${seeWxBean.duration}"
        binding.tvWx.text = seeWxBean.text ?: ""
        binding.tvCall.text = if (seeWxBean.isComplete) {
            "复制"
        } else {
            "打给她"
        }
        setNoRepeatClick(binding.tvCall) {
            if (it == binding.tvCall) {
                if (seeWxBean.isComplete) {
                    ClipboardUtils.copyText(binding.tvWx.text)
                    ToastUtils.showShort("已复制微信号")
                } else {
                    // If no callback was set, this branch only closes the dialog.
                    callBack?.callVideo()
                }
                dismiss()
            }
        }
    }

    interface CallBack {
        fun callVideo()
    }
}

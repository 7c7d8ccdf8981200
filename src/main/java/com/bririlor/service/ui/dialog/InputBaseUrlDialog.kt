/*
 * Debug dialog for viewing, replacing or clearing a base URL kept by SpUtils under
 * C.SP.IS_DEV_BE_BUG_BASE_URL. init fills the edit field from that entry. The left button writes
 * an empty string and closes the dialog. The right button stores the typed text and relaunches the
 * app, but only if the text starts with an http or https scheme.
 */
package com.bririlor.service.ui.dialog

import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import com.blankj.utilcode.util.AppUtils
import com.bririlor.common.ext.getDp2px
import com.bririlor.common.ext.getToColor
import com.bririlor.service.R
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.constants.C
import com.bririlor.service.databinding.DialogInputBaseUrlLayoutBinding
import com.bririlor.service.utils.SpUtils
import com.bririlor.service.utils.ToastUtils

/**
 * 描述：输入调试地址的弹窗
 */
class InputBaseUrlDialog : MChatBaseDialog(false) {

    /**
     * Fixed size of 330 by 230, passed through getDp2px at construction; the dialog is built as
     * not cancelable.
     */
    init {
        set_width(getDp2px(330))
        set_height(getDp2px(230))
    }

    private lateinit var binding: DialogInputBaseUrlLayoutBinding

    private var strTitle: String = "调试模式"                                           //标题
    private var strContent: String = ""                                         //内容
    var strLeftBtnText: String = "清除调试Url"                                  //左边按钮的文字
    var strRightBtnText: String = "重启并开始调试"                                 //右边按钮的文字
    var bgLeftBtnDrawable: Int = R.drawable.bg_corner_radius_f6f6f6_21  //左边按钮的背景
    var bgRightBtnDrawable: Int = R.drawable.bg_gradual_lr_c856fa_972bf3_21 //右边按钮的背景
    var leftBtnTextColor: Int = getToColor(R.color.color_ff999999)      //左边按钮的文字颜色
    var rightBtnTextColor: Int = getToColor(R.color.color_white)        //右边按钮的文字颜色

    override fun getLayoutId(): Int {
        return R.layout.dialog_input_base_url_layout
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogInputBaseUrlLayoutBinding.bind(view)

        binding.tvCancel.setBackgroundResource(bgLeftBtnDrawable)
        binding.tvConfirm.setBackgroundResource(bgRightBtnDrawable)

        binding.tvCancel.setTextColor(leftBtnTextColor)
        binding.tvConfirm.setTextColor(rightBtnTextColor)

        binding.tvTitle.text = strTitle
        // Read again each time init runs, so the field's initial empty value is never what the
        // user sees; a null stored value becomes an empty string.
        strContent = SpUtils.decodeString(C.SP.IS_DEV_BE_BUG_BASE_URL, "") ?: ""
        binding.etContent.setText(strContent)
        binding.tvCancel.text = strLeftBtnText
        binding.tvConfirm.text = strRightBtnText
        binding.tvCancel.setOnClickListener {
            SpUtils.encode(C.SP.IS_DEV_BE_BUG_BASE_URL, "")
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            val baseUrl = binding.etContent.text.toString()
            // URLUtil checks only the scheme prefix, so the rest of the text is not validated. Any
            // other input shows a toast and keeps the dialog open with the typed text intact.
            if (URLUtil.isHttpUrl(baseUrl) || URLUtil.isHttpsUrl(baseUrl)) {
                // The new value is stored before AppUtils.relaunchApp is called, so the restarted
                // app can read it.
                SpUtils.encode(C.SP.IS_DEV_BE_BUG_BASE_URL, baseUrl)
                dismiss()
                AppUtils.relaunchApp()
            } else {
                ToastUtils.showLong("请输入正确的 http 或者 https 地址")
            }
        }
    }
}

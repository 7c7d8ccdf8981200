/*
 * Shows a dialog with a title, a message, two buttons and a password field, and keeps the typed
 * text in password. Callers set texts and listeners through the properties or the chainable
 * setters before the view is created, because init(view) reads them only once, when it binds the
 * layout. After binding, a text watcher copies the input into password, and the soft keyboard is
 * opened 100 ms later.
 */
package com.bririlor.service.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.bririlor.common.ext.getDp2px
import com.bririlor.service.R
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.databinding.DialogBlackModePasswordLayoutBinding

/**
 * 输入密码弹窗
 */
class BlackModePasswordDialog(
    val width: Int,
    val height: Int,
    cancelable: Boolean = false
) : MChatBaseDialog(cancelable) {
    /**
     * The no-argument form gives a 272 x 221 dp dialog that can be cancelled, unlike the primary
     * constructor's default of false.
     */
    constructor() : this(272, 221, true)

    var strTitle: String = ""
    var strContent: String = ""
    var strLeftBtnText: String = "取消"
    var strRightBtnText: String = "确定"

    @JvmField
    var password: String = ""
    fun getPassword() = password

    /** 按钮点击事件 */
    var leftBtnListener: View.OnClickListener? = null
    var rightBtnListener: View.OnClickListener? = null

    // Setter-call style, chainable: dialog.setStrTitle("a").setLeftBtnListener { ... }
    fun setStrTitle(s: String) = apply { strTitle = s }
    fun setStrContent(s: String) = apply { strContent = s }
    fun setStrLeftBtnText(s: String) = apply { strLeftBtnText = s }
    fun setStrRightBtnText(s: String) = apply { strRightBtnText = s }
    fun setLeftBtnListener(l: View.OnClickListener?) = apply { leftBtnListener = l }
    fun setRightBtnListener(l: View.OnClickListener?) = apply { rightBtnListener = l }

    /**
     * Width and height are given in dp and turned into pixels here, so the no-argument form passes
     * 272 and 221 through getDp2px.
     */
    init {
        set_width(width.getDp2px())
        set_height(height.getDp2px())
    }

    private lateinit var binding: DialogBlackModePasswordLayoutBinding
    override fun getLayoutId() = R.layout.dialog_black_mode_password_layout

    /**
     * Needs binding, so calling this before init(view) throws, because the lateinit field is still
     * unset.
     */
    fun hideSoftInput() {
        KeyboardUtils.hideSoftInput(binding.etInputNumber)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogBlackModePasswordLayoutBinding.bind(view)

        /** 标题、内容及左右按钮文字赋值 */
        binding.tvTitle.text = strTitle
        binding.tvContent.text = strContent
        binding.tvCancel.text = strLeftBtnText
        binding.tvConfirm.text = strRightBtnText

        /** 点击左右按钮事件 */
        leftBtnListener?.run {
            binding.etInputNumber.clearFocus()
            binding.tvCancel.setOnClickListener(this)
        }
        rightBtnListener?.run {
            KeyboardUtils.hideSoftInput(binding.etInputNumber)
            binding.tvConfirm.setOnClickListener(this)
        }

        // 添加文本变化监听器
        binding.etInputNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                password = binding.etInputNumber.text.toString()
            }
        })

        // The keyboard request is posted to run 100 ms after binding rather than right away.
        binding.etInputNumber.postDelayed({
            KeyboardUtils.showSoftInput(binding.etInputNumber)
        }, 100)

        // 设置对话框关闭监听器
        dialog?.setOnDismissListener {
        }
    }
}

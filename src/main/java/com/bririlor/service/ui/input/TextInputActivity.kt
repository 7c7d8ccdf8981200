/*
 * Generic text-entry screen that returns the typed text to its caller. The @JvmField fields are
 * set by the ARouter injector from intent extras before init reads them. init shows either the
 * single-line or the multi-line group, prefills hint and content, installs the length and char
 * filters, and opens the keyboard after 50 ms. Tapping the title bar's right text calls result.
 * result can reject empty input, then hides the keyboard and returns the text under "str_content"
 * with RESULT_OK.
 */
package com.bririlor.service.ui.input

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.utils.CharFilter
import com.bririlor.common.utils.CustomTextWatcher
import com.bririlor.common.utils.MaxLengthEditTextFilter
import com.bririlor.service.R
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.databinding.ActivityTextInputBinding

class TextInputActivity : MChatActivity() {

    private val binding: ActivityTextInputBinding by ActivityViewBinding(ActivityTextInputBinding::class.java, this)

    private var watcher: CustomTextWatcher? = null

    @JvmField
    var _singleLine = true

    @JvmField
    var _title = ""

    @JvmField
    var _rightTitleText = ""

    @JvmField
    var _content = ""

    @JvmField
    var _hintText = ""

    /**
     * Default cap of 10 characters, also shown as the denominator of the multi-line counter.
     */
    @JvmField
    var _maxLength = 10

    /**
     * When false, result refuses to return empty text.
     */
    @JvmField
    var _canNull = true

    override fun init(savedInstanceState: Bundle?) {
        val titleBarView = titleBar(binding)
        titleBarView?.let {
            it.setTitle(_title)
            it.setRightTitle(_rightTitleText)
            it.setRightTitleClick { view -> result() }
        }

        // One filter instance serves whichever field is active and toasts the cap when input would
        // exceed it.
        val maxLengthEditTextFilter = MaxLengthEditTextFilter(_maxLength)
        maxLengthEditTextFilter.setListener { maxLength -> ToastUtils.showShort("最多输入 $maxLength 个字哦！") }
        if (_singleLine) {
            binding.gSingleLine.visibility = View.VISIBLE
            binding.gMultiLine.visibility = View.GONE
            binding.ivClear.visibility = View.VISIBLE

            binding.etContentSingleLine.hint = _hintText
            binding.etContentSingleLine.setText(_content)
            // Keyboard opening is posted 50 ms later rather than done at once; the isFinishing
            // check skips it if the screen is already closing.
            binding.etContentSingleLine.postDelayed(
                {
                    if (!isFinishing) {
                        KeyboardUtils.showSoftInput(binding.etContentSingleLine)
                    }
                },
                50
            )
            // Filters are installed after setText, so a prefilled _content longer than _maxLength
            // is not trimmed; only later edits are limited.
            binding.etContentSingleLine.filters = arrayOf<InputFilter>(maxLengthEditTextFilter, CharFilter.wnrCharFilter())
            // Cursor goes to the end of the prefilled text, which at this point is exactly
            // _content.
            binding.etContentSingleLine.setSelection(_content.length)
        } else {
            binding.gSingleLine.visibility = View.GONE
            binding.gMultiLine.visibility = View.VISIBLE
            binding.ivClear.visibility = View.GONE

            binding.etContentMultiLine.hint = _hintText
            binding.etContentMultiLine.setText(_content)
            binding.etContentMultiLine.filters = arrayOf<InputFilter>(maxLengthEditTextFilter, CharFilter.wnrCharFilter())
            watcher = object : CustomTextWatcher() {
                override fun afterTextChanged(p0: Editable?) {
                    val inputLength = binding.etContentMultiLine.length()
                    // Updates the counter on every edit, e.g. 3 characters with a cap of 10 shows
                    // "3/10".
                    binding.tvInputNumber.text = "$inputLength/$_maxLength"
                    val lineCount = binding.etContentMultiLine.lineCount
                }
            }
            binding.etContentMultiLine.addTextChangedListener(watcher)
            // The watcher fires only on changes, so the counter for the prefilled text is set once
            // here.
            val inputLength = binding.etContentMultiLine.length()
            binding.tvInputNumber.text = "$inputLength/$_maxLength"
            binding.etContentMultiLine.postDelayed(
                {
                    if (!isFinishing) {
                        KeyboardUtils.showSoftInput(binding.etContentMultiLine)
                    }
                },
                50
            )
            binding.etContentMultiLine.setSelection(_content.length)
        }
        // The clear button is visible only in single-line mode and clears only that field.
        binding.ivClear.setOnClickListener {
            binding.etContentSingleLine.setText("")
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_text_input
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun result() {
        // Reads from whichever field matches the current mode.
        val inputContent = (if (_singleLine) binding.etContentSingleLine else binding.etContentMultiLine).text.toString()
        if (!_canNull) {
            // Whitespace-only text is not empty, so it passes this check.
            if (TextUtils.isEmpty(inputContent)) {
                ToastUtils.showShort("不能为空哟!")
                return
            }
        }

        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
        val intent = Intent()
        // Callers read the result under the key "str_content".
        intent.putExtra("str_content", inputContent)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}

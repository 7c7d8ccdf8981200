/*
 * Lets the user type a phrase of up to 50 characters and submit it through AddOftenTextVM, closing
 * the screen once the add succeeds. vm stays null until initViewModel runs, and every vm?. call in
 * observe and onClick does nothing while it is null. A submit checks connectivity and non-empty
 * text before calling oftenTextAdd. The success LiveData dismisses loading, toasts the returned
 * string and finishes. errorLiveData only dismisses loading and toasts the message, leaving the
 * screen open for another try.
 */
package com.bririlor.service.ui.input

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.utils.CharFilter
import com.bririlor.common.utils.MaxLengthEditTextFilter
import com.bririlor.service.R
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.databinding.ActivityAddOftenTextBinding
import com.bririlor.service.utils.ToastUtils

class AddOftenTextActivity : MChatActivity() {

    private val binding: ActivityAddOftenTextBinding by ActivityViewBinding(ActivityAddOftenTextBinding::class.java, this)

    private var vm: AddOftenTextVM? = null

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        // The listener receives the cap (here 50) when typing would exceed it, so the toast reads
        // with that number.
        val maxLengthEditTextFilter = MaxLengthEditTextFilter(50)
        maxLengthEditTextFilter.setListener { maxLength->
            ToastUtils.showShort("最多输入 $maxLength 个字哦！")
        }
        binding.etContent.filters = arrayOf<InputFilter>(maxLengthEditTextFilter, CharFilter.wnrCharFilter())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_often_text
    }

    override fun initViewModel() {
        vm = getActivityViewModel(AddOftenTextVM::class.java)
    }

    override fun observe() {
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }
        vm?.liveDataOftenTextAdd?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it)
            finish()
        }
    }

    override fun onClick() {
        setNoRepeatClick(binding.tvSubmit, binding.clRootLayout) {
            when (it) {
                binding.tvSubmit -> {
                    // Connectivity is checked first, so no request is sent while offline, even for
                    // empty text.
                    if (!NetworkUtils.isConnected()) {
                        ToastUtils.showShort("无网络,请检查网络~")
                        return@setNoRepeatClick
                    }
                    val content = binding.etContent.text.toString()
                    // isEmpty rejects only zero-length text, so whitespace-only content is still
                    // sent.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShort("请输入常用语")
                        return@setNoRepeatClick
                    }

                    vm?.oftenTextAdd(content)
                }
                // A tap on the root layout just hides the keyboard.
                binding.clRootLayout -> {
                    KeyboardUtils.hideSoftInput(this)
                }
            }

        }
    }

}

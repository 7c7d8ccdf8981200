/*
 * Collects feedback text, checks it locally and submits it through FeedbackVM. The title bar's
 * right action validates the text, shows a loading dialog and sends it. The observers close that
 * dialog on either an error or a result, and a result also closes the screen.
 */
package com.bririlor.user.ui.feedback

import android.os.Bundle
import android.text.TextUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.utils.CharFilter
import com.bririlor.common.utils.MaxLengthEditTextFilter
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityFeedBackBinding

class FeedbackActivity : MChatActivity() {

    private val binding by ActivityViewBinding(ActivityFeedBackBinding::class.java, this)

    /**
     * This stays null until initViewModel assigns it, so every vm?. call before then does nothing.
     */
    private var vm: FeedbackVM? = null
    override fun getLayoutId() = R.layout.activity_feed_back

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)?.setRightTitleClick {
            val content = binding.etContent.text.toString()
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入反馈内容")
                return@setRightTitleClick
            }
            // Only text of 11 or more characters passes: a 10-character entry has length 10 and is
            // rejected here.
            if (content.length <= 10) {
                ToastUtils.showShort("请输入10个字以上，反馈更及时哦~")
                return@setRightTitleClick
            }

            showLoadingDialog()
            vm?.feedback(content)
        }

        // Input is capped at 200 characters; the listener's argument is shown in a toast.
        val filter = MaxLengthEditTextFilter(200)
        filter.setListener {
            ToastUtils.showShort("最多输入 $it 个字哦！")
        }
        binding.etContent.filters =
            arrayOf(filter, CharFilter.wnrCharFilter())
    }

    override fun initViewModel() {
        vm = getActivityViewModel(FeedbackVM::class.java)
    }

    override fun observe() {
        vm?.errorLiveData?.observeKtNoNull {
            dismissLoadingDialog()
            ToastUtils.showShort(errorMessage)
        }
        vm?.liveDataResult?.observeKtNoNull {
            dismissLoadingDialog()
            // The server's reply string is shown as is, and then the activity finishes.
            ToastUtils.showShort(this)
            finish()
        }
    }
}

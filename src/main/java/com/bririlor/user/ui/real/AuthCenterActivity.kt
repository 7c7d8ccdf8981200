/*
 * Shows the status of three checks: real-name, real-person and ID card. The status bean lives in
 * vm.liveDataRealStatusBean and is re-queried on every onResume. Its observer closes the loading
 * dialog and updates the three labels. Errors also close the dialog and show a toast. A row click
 * reads the cached bean. If none has arrived yet, it starts a query under a loading dialog.
 * Otherwise it routes by the row's status code.
 */
package com.bririlor.user.ui.real

import android.os.Bundle
import android.view.View
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityAuthCenterBinding

/**
 * 认证中心
 */
class AuthCenterActivity: MChatActivity() {
    private val binding by ActivityViewBinding(ActivityAuthCenterBinding::class.java, this)
    private var vm: AuthCenterVM? = null

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
    }

    override fun getLayoutId(): Int = R.layout.activity_auth_center

    override fun initViewModel() {
        vm = getActivityViewModel(AuthCenterVM::class.java)
    }

    override fun observe() {
        // Closing the dialog here keeps a spinner opened by a row click from staying up when the
        // query fails.
        vm?.errorLiveData?.observe(this, { error ->
            dismissLoadingDialog()
            ToastUtils.showShort(error.errorMessage)
        })

        vm?.liveDataRealStatusBean?.observe(this, { bean ->
            dismissLoadingDialog()
            // Only 1 counts as done, so a status of 0 or 2 both show the "not verified" label.
            setRealPersonAuth(bean.zhenrenAuth == 1)
            setRealNameAuth(bean.shimingAuth == 1)
            // The ID card label gets the raw code, because it has three visible states instead of
            // two.
            setSfzAuth(bean.shenfenzhengAuth)
        })
    }

    override fun onClick() {
        // One shared listener covers all three rows, and `it` is the view that was clicked.
        arrayOf<View>(binding.llRealNameAuthLayout, binding.llRealPersonAuthLayout, binding.lltSfz).setNoRepeatClick {
            when (it) {
                binding.llRealNameAuthLayout -> {// 实名认证
                    var bean = vm?.liveDataRealStatusBean?.value
                    // With no bean loaded yet, the tap only triggers a query. The user must tap
                    // again after the result arrives.
                    if (bean == null) {
                        showLoadingDialog()
                        vm?.queryAuthStatus()
                        return@setNoRepeatClick
                    }
                    // Only status 0 opens the real-name flow, tagged with the entry source.
                    // Statuses 1 and 2 do nothing.
                    when (bean.shimingAuth) {
                        1 -> {
                        }
                        0 -> Router.startRealNameAuth("auth_center_enter")
                        2 -> {
                        }
                    }
                }
                binding.llRealPersonAuthLayout -> {// 真人认证
                    var bean = vm?.liveDataRealStatusBean?.value
                    if (bean == null) {
                        showLoadingDialog()
                        vm?.queryAuthStatus()
                        return@setNoRepeatClick
                    }
                    // As with real-name, only 0 starts the real-person flow.
                    when (bean.zhenrenAuth) {
                        1 -> {
                            // 已认证
                        }
                        0 -> {// 去认证
                            Router.startRealPersonAuth("auth_center_enter")
                        }
                        2 -> {
                        }
                    }
                }
                binding.lltSfz -> {// 身份证认证
                    var bean = vm?.liveDataRealStatusBean?.value
                    if (bean == null) {
                        showLoadingDialog()
                        vm?.queryAuthStatus()
                        return@setNoRepeatClick
                    }
                    // Unlike the other rows, status 2 opens the review-state page instead of doing
                    // nothing.
                    when (bean.shenfenzhengAuth) {
                        1 -> {
                            // 已上传
                        }
                        0 -> {// 去上传
                            Router.startRealSfzAuth()
                        }
                        2 -> { //待审核
                            Router.startRealSfzStateAuth()
                        }
                    }
                }
            }
        }
    }

    private fun setRealPersonAuth(authStatus: Boolean) {
        binding.tvRealPersonAuthStatus.text = if (authStatus) "已真人认证" else "未真人认证"
    }

    private fun setRealNameAuth(authStatus: Boolean) {
        binding.tvRealNameAuthStatus.text = if (authStatus) "已实名认证" else "未实名认证"
    }

    private fun setSfzAuth(authStatus: Int) {
        // Any code other than 0, 1 or 2 leaves the label empty.
        binding.tvSfzState.text = when (authStatus) {
            0 -> "未上传"
            1 -> "已上传"
            2 -> "审核中"
            else -> ""
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-querying on each resume refreshes the labels after the user returns from an auth
        // flow. No loading dialog is shown for this refresh.
        vm?.queryAuthStatus()
    }
}

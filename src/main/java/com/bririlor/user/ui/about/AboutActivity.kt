/*
 * Shows app information: underlined agreement links, a fixed company label, and the version name
 * with a "_d" suffix in debug builds. init fills the views once, while onClick wires the two
 * agreement links to a web view and the logo to hidden gestures. A long press on the logo reveals
 * the channel name. Three taps within 1500 ms open, in debug builds only, a dialog that saves the
 * chosen base URL and relaunches the app.
 */
package com.bririlor.user.ui.about

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.service.constants.C
import com.bririlor.service.BuildConfig
import com.bririlor.service.Router
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.constants.U
import com.bririlor.service.ui.dialog.HintHasTitleDialog
import com.bririlor.service.utils.SpUtils
import com.bririlor.service.utils.getChannel
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityAboutBinding

class AboutActivity : MChatActivity() {
    private val binding: ActivityAboutBinding by ActivityViewBinding(ActivityAboutBinding::class.java, this)

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)

        SpanUtils.with(binding.tvUserAgreement).append("用户协议").setUnderline().create()
        SpanUtils.with(binding.tvPrivacyAgreement).append("隐私协议").setUnderline().create()

        binding.tvCompany.text = "示例企业"
        // A debug build with version name 1.2.0 shows "1.2.0_d", while a release build shows only
        // "1.2.0".
        binding.tvVersion.text = AppUtils.getAppVersionName() + if (BuildConfig.DEBUG) "_d" else ""

        // Long press on the logo reveals the distribution channel
        binding.ivLogo.setOnLongClickListener {
            binding.tvChannel.text = getChannel(this)
            binding.tvChannel.setVisible(true)
            // Returning true consumes the long press, so Android does not also deliver a click to
            // the logo's multi-click listener.
            true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun onClick() {
        // Both views share one handler, so the branch is chosen by comparing the clicked view
        // against each binding view.
        setNoRepeatClick(binding.tvPrivacyAgreement, binding.tvUserAgreement) {
            when (it) {
                binding.tvPrivacyAgreement -> {
                    Router.startWebView("隐私政策", U.App.AGREEMENT_PRIVACY_POLICY)
                }

                binding.tvUserAgreement -> {
                    Router.startWebView("用户协议", U.App.AGREEMENT_USER_PROTOCOL)
                }
            }
        }

        // Triple tap on the logo opens the server switch dialog in debug builds
        binding.ivLogo.setOnClickListener(object : ClickUtils.OnMultiClickListener(3, 1500) {
            override fun onTriggerClick(v: View) {
                if (BuildConfig.DEBUG) {
                    showCusTipDialog()
                }
            }

            // Taps before the third are ignored here, and only the third tap inside the window
            // reaches onTriggerClick.
            override fun onBeforeTriggerClick(v: View, triggerCount: Int) {
            }

        })
    }

    private fun showCusTipDialog() {
        HintHasTitleDialog(272, 150, true).apply {
            strTitle = "请选择APP环境"

            setStrLeftBtnText("正式服")
            setStrRightBtnText("测试服")

            // Each button stores its base URL under the key the HTTP client reads before relaunching,
            // so the restarted app starts with that value already saved.
            setLeftBtnListener {
                dismiss()
                SpUtils.encode(C.SP.IS_DEV_BE_BUG_BASE_URL, "https://release.example/")
                AppUtils.relaunchApp(true)
            }

            setRightBtnListener {
                dismiss()
                SpUtils.encode(C.SP.IS_DEV_BE_BUG_BASE_URL, "http://staging.example/")
                AppUtils.relaunchApp(true)
            }
        }.show(supportFragmentManager)
    }
}

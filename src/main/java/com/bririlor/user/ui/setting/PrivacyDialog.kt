/*
 * Shows a dialog of four on/off radio pairs, each backed by a boolean stored through SpUtils under
 * "a_p", "c_v", "a_l" and "a_l_v". init first copies each stored value into its pair, then
 * attaches listeners that write each new choice back and ask for an app restart. The groups sit in
 * lltRadioGroup, which this code makes visible only once the ticket field receives the matching
 * code.
 */
package com.bririlor.user.ui.setting

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.momory.AppManager
import com.bririlor.service.utils.SpUtils
import com.bririlor.user.BuildConfig
import com.bririlor.user.R
import com.bririlor.user.databinding.DialogPrivacyBinding

class PrivacyDialog : MChatBaseDialog(true) {

    /**
     * Assigned at the start of init from the inflated view; as a lateinit it throws if read before
     * init runs.
     */
    private lateinit var binding: DialogPrivacyBinding
    override fun getLayoutId(): Int {
        return R.layout.dialog_privacy
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogPrivacyBinding.bind(view)

        // "a_p" defaults to true, so with nothing stored the rb_proxy option starts checked; the
        // other three keys default to false.
        if (!SpUtils.decodeBoolean("a_p", true)) {
            binding.rbProxy.isChecked = false
            binding.rbProxyNo.isChecked = true
        } else {
            binding.rbProxy.isChecked = true
            binding.rbProxyNo.isChecked = false
        }


        if (SpUtils.decodeBoolean("a_l", false)) {
            binding.rbAlog.isChecked = true
            binding.rbAlogNo.isChecked = false

        } else {
            binding.rbAlog.isChecked = false
            binding.rbAlogNo.isChecked = true
        }

        if (SpUtils.decodeBoolean("c_v", false)) {
            binding.rbCrash.isChecked = true
            binding.rbCrashNo.isChecked = false
        } else {
            binding.rbCrash.isChecked = false
            binding.rbCrashNo.isChecked = true
        }

        if (SpUtils.decodeBoolean("a_l_v", false)) {
            binding.rbAview.isChecked = true
            binding.rbAviewNo.isChecked = false
        } else {
            binding.rbAview.isChecked = false
            binding.rbAviewNo.isChecked = true
        }

        // The listeners are attached only after the initial checks above, so restoring the stored
        // state neither writes back to SpUtils nor shows the toast.
        binding.rgCrash.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                if (checkedId == R.id.rb_crash) {
                    SpUtils.encode("c_v", true)
                    Log.i("代理测试logX", "1111")
                } else if (checkedId == R.id.rb_crash_no) {
                    SpUtils.encode("c_v", false)
                    Log.i("代理测试logX", "22222")
                }

                // This runs on every change in the group; the value is already written above, but
                // the message says the flag takes effect only after the app restarts.
                ToastUtils.showShort("切换后请重新启动app，flag才会生效")
            }

        })

        binding.rgProxy.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_proxy) {
                SpUtils.encode("a_p", true)
                Log.i("代理测试logX", "33333")
            } else if (checkedId == R.id.rb_proxy_no) {
                SpUtils.encode("a_p", false)
                Log.i("代理测试logX", "44444")
            }

            ToastUtils.showShort("切换后请重新启动app，flag才会生效")
        }


        binding.rgAlog.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_alog) {
                SpUtils.encode("a_l", true)
                Log.i("代理测试logX", "55555")
            } else if (checkedId == R.id.rb_alog_no) {
                SpUtils.encode("a_l", false)
                Log.i("代理测试logX", "66666")
            }
            ToastUtils.showShort("切换后请重新启动app，flag才会生效")
        }

        binding.rgAview.setOnCheckedChangeListener {
                group, checkedId ->
            if (checkedId == R.id.rb_aview) {
                SpUtils.encode("a_l_v", true)
                // Turning "a_l_v" on also requests the draw-over-other-apps permission when it is
                // missing; with a null callback the grant result is not handled here, and the flag
                // stays saved either way.
                if (!PermissionUtils.isGrantedDrawOverlays()) {
                    PermissionUtils.requestDrawOverlays(null)
                }
                Log.i("代理测试logX", "77777")
            } else if (checkedId == R.id.rb_aview_no) {
                SpUtils.encode("a_l_v", false)
                Log.i("代理测试logX", "88888")
            }
            ToastUtils.showShort("切换后请重新启动app，flag才会生效")
        }

        // Entering the ticket unlocks the switches; release builds derive it from uid and channel
        binding.etTicket.setOnEditorActionListener { v, actionId, _ ->
            if (BuildConfig.DEBUG) {
                // Debug builds compare against a fixed literal; a match hides the input, reveals
                // the switches and closes the keyboard.
                val dstFamilyId = v?.text.toString()
                if (StringUtils.equals(dstFamilyId, "8888")) {
                    binding.etTicket.visibility = View.INVISIBLE
                    binding.lltRadioGroup.visibility = View.VISIBLE
                    KeyboardUtils.hideSoftInput(v)
                }
            } else {
                var substring = ""
                try {
                    // The MD5 of the uid followed by _chid is 32 hex characters, so i is 16; an
                    // even uid takes characters 16 to 19 and an odd one takes 12 to 15. For
                    // example, uid 42 is compared with the four characters starting at index 16.
                    val encryptMD5ToString =
                        EncryptUtils.encryptMD5ToString(AppManager.getUid().toString() + AppManager._chid)
                    val length = encryptMD5ToString.length
                    val i = length / 2
                    substring = if (AppManager.getUid() % 2L == 0L) {
                        encryptMD5ToString.substring(i, i + 4)
                    } else {
                        encryptMD5ToString.substring(i - 4, i)
                    }
                } catch (_: Exception) {
                }

                val dstFamilyId = v?.text.toString()
                // Unlike the debug branch, a match here leaves the soft keyboard open.
                if (StringUtils.equals(dstFamilyId, substring)) {
                    binding.etTicket.visibility = View.INVISIBLE
                    binding.lltRadioGroup.visibility = View.VISIBLE
                }
            }
            // Returning true consumes every editor action, whether or not it matched, so the
            // default action handling never runs.
            true
        }
    }
}

/*
 * Shows a fixed-size dialog with one labelled line each for the app's package name, version name,
 * version code, device SDK version name and code, screen width and height, and debug flag. A
 * confirm button closes it.
 */
package com.bririlor.user.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bririlor.common.ext.dp2px
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.user.R

class AppVerInfoDialog : MChatBaseDialog() {

    init {
        // Width and height are given in dp and converted to pixels through dp2px before they are
        // stored in the base dialog's size fields.
        _width = 300.dp2px
        _height = 425.dp2px
    }

    override fun getLayoutId(): Int = R.layout.dialog_app_ver_info

    override fun init(view: View, savedInstanceState: Bundle?) {
        val tvInfo = view.findViewById<TextView>(R.id.tv_info)
        // If any lookup throws, the stack trace is printed and the text view shows the exception's
        // message instead, or an empty string when there is none.
        try {
            val appName = AppUtils.getAppPackageName()
            val appVerName = AppUtils.getAppVersionName()
            val appVerCode = AppUtils.getAppVersionCode()
            val isDebug = AppUtils.isAppDebug()
            val sdkVerName = DeviceUtils.getSDKVersionName()
            val sdkVerCode = DeviceUtils.getSDKVersionCode()
            val screenWidth = ScreenUtils.getScreenWidth()
            val screenHeight = ScreenUtils.getScreenHeight()
            // Each line is a bracketed, space-padded label, two spaces, then the value. Screen
            // size is written as width, a space, then height, for example "[w_h    ]  1080 2340".
            // The debug flag prints as 1 or 0.
            tvInfo.text = (StringBuilder()).append("[pkg    ]")
                .append("  $appName").append("\n")
                .append("[v_n    ]")
                .append("  $appVerName").append("\n")
                .append("[v_c    ]")
                .append("  $appVerCode").append("\n")
                .append("[sdk_n  ]")
                .append("  $sdkVerName").append("\n")
                .append("[sdk_c  ]")
                .append("  $sdkVerCode").append("\n")
                .append("[w_h    ]")
                .append("  $screenWidth $screenHeight").append("\n")
                .append("[is_d   ]")
                .append("  ${if (isDebug) 1 else 0}")
                .append("\n").toString()
        } catch (e: Exception) {
            e.printStackTrace()
            tvInfo.text = e.message ?: ""
        }

        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }
    }
}

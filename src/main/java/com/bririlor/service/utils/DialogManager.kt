/*
 * Builds floating-window permission dialogs with fixed text. showRequestFloatingWindow shows its
 * dialog on the given FragmentManager right away. showRequestBackFloatingWindow only configures
 * its dialog and returns it, so the caller must show it.
 */
package com.bririlor.service.utils

import androidx.fragment.app.FragmentManager
import com.bririlor.service.ui.dialog.PermissionDialog

object DialogManager {

    fun showRequestFloatingWindow(fm: FragmentManager, listener: PermissionDialog.OnResultListener? = null) {
        PermissionDialog().apply {
            content = "我的房间需要开启悬浮窗权限，请前往开启"
            this.listener = listener
            show(fm)
        }
    }

    fun showRequestBackFloatingWindow(fm: FragmentManager, listener: PermissionDialog.OnResultListener? = null) : PermissionDialog {
        val dialog = PermissionDialog().apply {
            content = "视频悬浮小窗口需要开启悬浮窗权限，请前往开启"
            this.listener = listener
        }
        return dialog
    }

}

/*
 * Receives the float permission outcome that was started from a PermissionDialog, and dismisses
 * that dialog in either case.
 */
package com.bririlor.user.ui.me

import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.bririlor.service.ui.dialog.FloatDialogManager
import com.bririlor.service.ui.dialog.PermissionDialog

class SelfInfoPermissionResult(val dialog: PermissionDialog, private val fragment: MeFragment)  : OnPermissionResult {

    override fun permissionResult(isOpen: Boolean) {
        dialog.dismiss()
        // On grant, the quick match switch is checked and the quick match float is shown; a denial
        // leaves the switch as it was.
        if (isOpen) {
            fragment.binding.switchQuickMatch.isChecked = true
            //允许，显示快速匹配悬浮窗
            FloatDialogManager.showQuickMatchFloat()
        }

    }
}

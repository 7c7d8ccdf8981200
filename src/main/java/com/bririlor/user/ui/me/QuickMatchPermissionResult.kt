/*
 * Receives the float permission outcome for quick match. When it is granted, the fragment shows
 * its black mode dialog; when it is denied, the float tagged "qmt" is dismissed.
 */
package com.bririlor.user.ui.me

import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.bririlor.service.ui.dialog.FloatDialogManager

class QuickMatchPermissionResult(private val fragment: MeFragment) :
    OnPermissionResult {

    override fun permissionResult(isOpen: Boolean) {
        if (isOpen) {
            fragment.showBlackModeDialog()
        } else {
            FloatDialogManager.dismissFloat("qmt")
        }

    }
}

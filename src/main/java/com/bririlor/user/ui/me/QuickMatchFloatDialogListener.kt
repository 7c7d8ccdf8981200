/*
 * Handles the two buttons of a PermissionDialog for quick match. Open dismisses the dialog and
 * asks EasyFloat for the float permission, reporting to QuickMatchPermissionResult; close only
 * dismisses it.
 */
package com.bririlor.user.ui.me

import com.lzf.easyfloat.permission.PermissionUtils
import com.bririlor.service.ui.dialog.PermissionDialog

class QuickMatchFloatDialogListener(private val fragment: MeFragment) :
    PermissionDialog.OnResultListener {

    override fun open(dialog: PermissionDialog) {
        dialog.dismiss()
        //打开权限页
        PermissionUtils.requestPermission(fragment.mActivity, QuickMatchPermissionResult(fragment))
    }

    override fun close(dialog: PermissionDialog) {
        dialog.dismiss()
    }
}

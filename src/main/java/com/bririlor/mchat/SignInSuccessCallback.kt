/*
 * Confirm action of the sign-in success dialog: in mode 2 with loaded app configs it applies them
 * and opens the welfare center, then always dismisses.
 */
package com.bririlor.mchat

import com.bririlor.service.Router
import com.bririlor.service.view.SignInSuccessDialog

internal class SignInSuccessCallback(
    private val tempShowSignInDialogMode: Int,
    private val activity: MainActivity,
    private val signInSuccessDialog: SignInSuccessDialog
) : SignInSuccessDialog.CallBack {
    override fun ok() {
        if (tempShowSignInDialogMode == 2) {
            // When mAppConfigs is null, neither showType nor the welfare center runs.
            activity.mAppConfigs?.let {
                activity.showType(it)
                Router.startWelfareCenter()
            }
        }
        signInSuccessDialog.dismiss()
    }

}

package com.bririlor.user.im.conversation

import com.bririlor.service.ui.dialog.GiftAnimDialog

/**
 * Returns a fresh GiftAnimDialog on each call, acting as a dialog-producing function.
 */
object GiftAnimDialogFactory: () -> GiftAnimDialog {

    override fun invoke(): GiftAnimDialog {
        return GiftAnimDialog()
    }
}

package com.bririlor.user.im.conversation

import com.bririlor.user.dialog.IntimacyDialog

/**
 * On a gift being sent from the intimacy dialog, closes that dialog first and then opens the
 * activity's new gift dialog.
 */
class GiftSentClickListener(private val intimacyDialog: IntimacyDialog, private val activity: ConversationActivity): IntimacyDialog.OnGiftListener {
    override fun onSentGift() {
        intimacyDialog.dismiss()
        activity.showNewGiftDialog()
    }
}

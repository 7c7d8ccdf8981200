package com.bririlor.user.im.conversation

import com.bririlor.user.dialog.IntimacyDialog

/**
 * Reacts to a gift sent from the intimacy dialog by dismissing it, then showing the activity's new
 * gift dialog in its place.
 */
class GiftSentListener(private val intimacyDialog: IntimacyDialog, private val activity: ConversationActivity): IntimacyDialog.OnGiftListener {

    override fun onSentGift() {
        intimacyDialog.dismiss()
        activity.showNewGiftDialog()
    }
}

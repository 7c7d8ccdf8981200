package com.bririlor.user.im.conversation

import com.bririlor.service.ui.dialog.RecordVoiceDialog

/**
 * A finished recording (duration in ms) goes out as a voice message of whole seconds; type 1 users
 * are checked first, as with text and pictures.
 */
class RecordVoiceResultListener(private val activity: ConversationActivity) : RecordVoiceDialog.OnRecordVoiceResultListener {
    override fun onUpdate(db: Double, time: Long) {
    }

    override fun result(filePath: String, duration: Long) {
        val seconds = (duration / 1000).toInt()
        if (activity.userType == 1) activity.vm?.checkVoice(activity.targetId, filePath, seconds)
        else activity.vm?.sentVoiceMessage(activity.targetId, filePath, seconds)
    }
}

package com.bririlor.user.im.conversation

import com.bririlor.service.Router
import com.bririlor.service.model.UserOftenTextBean
import com.bririlor.user.dialog.OftenTextDialog

/**
 * The anchor's quick-reply sheet: add opens the editor, delete asks the server (the row goes when
 * it answers), a picked text is sent and the sheet closes.
 */
class OftenTextResultListener(private val dialog: OftenTextDialog, private val activity: ConversationActivity) : OftenTextDialog.OnResultListener {
    override fun addText() {
        dialog.dismiss()
        Router.startAddOftenText()
    }

    override fun delete(bean: UserOftenTextBean, position: Int) {
        activity.showLoadingDialog()
        activity.vm?.oftenTextDelete(bean.id.toLong(), position)
    }

    override fun result(bean: UserOftenTextBean) {
        dialog.dismiss()
        activity.vm?.sentTextMessage(activity.targetId, bean.content ?: "")
    }
}

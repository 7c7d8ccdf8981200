package com.bririlor.user.im.conversation

import com.bririlor.service.Router
import com.bririlor.user.dialog.QuickRechargeDialog

/**
 * Routes quick recharge choices: tradePay forwards the method and product to the activity's
 * recharge view model, while onMorePay closes the activity's held dialog, not the argument, and
 * opens the recharge screen.
 */
class RechargeResultListener(private val activity: ConversationActivity) : QuickRechargeDialog.OnResultListener {

    override fun tradePay(payMethod: Int, productId: Int) {
        activity.allReChargeVm?.tradePay(payMethod, productId)
    }

    override fun onMorePay(d: QuickRechargeDialog) {
        activity.quickRechargeDialog?.dismiss()
        Router.startRecharge()
    }
}

package com.bririlor.home.ui

import com.bririlor.service.model.HomeIndexItemBean
import com.bririlor.service.model.UserAccostListBean
import com.bririlor.service.ui.dialog.AccostSelectDialog

/**
 * The anchor's accost pick in HomeLadyFragment: the dialog closes, the row is marked as accosted
 * before the request, and the row is redrawn when liveDataAnchorAccost arrives.
 */
class AccostSelectResultListener(
    private val dialog: AccostSelectDialog,
    private val fragment: HomeLadyFragment,
    private val item: HomeIndexItemBean
) : AccostSelectDialog.OnResultListener {
    override fun accost(userId: String, accostBean: UserAccostListBean, position: Int) {
        dialog.dismiss()
        fragment.showLoadingDialog()
        item.isStrikeup = true
        fragment.vm?.anchorAccost(item.uid.toString(), accostBean.id.toString(), position)
    }
}

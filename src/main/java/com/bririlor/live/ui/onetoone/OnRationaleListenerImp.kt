/*
 * Answers the permission library's rationale prompt by requesting again, but only while the weakly
 * held call activity still exists and is neither finishing nor destroyed. Otherwise the prompt is
 * left unanswered.
 */
package com.bririlor.live.ui.onetoone

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.bririlor.service.utils.LogServer
import java.lang.ref.WeakReference

class OnRationaleListenerImp(private val weakReference: WeakReference<MChatLiveBaseActivityNew>) :
    PermissionUtils.OnRationaleListener {
    override fun rationale(
        activity: UtilsTransActivity,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        LogServer.e("权限申请", "initUI: 333333")
        val absVideoBaseActivity = weakReference.get() ?: return
        if (absVideoBaseActivity.isDestroyed || absVideoBaseActivity.isFinishing) return
        LogServer.e("权限申请", "initUI: 333333--3333")
        shouldRequest.again(true)
    }
}

/*
 * Routes a PermissionUtils result to the base activity. If every permission is granted, it calls
 * isCallInPermissionAllGranted. Otherwise a permanent denial calls
 * isCallInPermissionDeniedForever, and a plain denial calls requestPermission again. Nothing
 * happens once the weakly held activity is collected, finishing or destroyed.
 */
package com.bririlor.live.ui.onetoone

import com.blankj.utilcode.util.PermissionUtils
import com.bririlor.service.utils.LogServer
import java.lang.ref.WeakReference

class SingleCallbackImp(private val weakReference: WeakReference<MChatLiveBaseActivityNew>) :
    PermissionUtils.SingleCallback {
    override fun callback(
        isAllGranted: Boolean,
        granted: MutableList<String>,
        deniedForever: MutableList<String>,
        denied: MutableList<String>
    ) {
        if (isAllGranted) {
            LogServer.e("权限申请", "initUI: 11111111")
            weakReference.get()?.let {
                if (it.isDestroyed || it.isFinishing) {
                    return
                }
                it.isCallInPermissionAllGranted()
                LogServer.e("权限申请", "initUI: 11111111---111")
            }
        } else {
            LogServer.e("权限申请", "initUI: 22222222")
            weakReference.get()?.let {
                if (it.isDestroyed || it.isFinishing) {
                    return
                }
                // Permanent denials take priority. If there are none, each plain denial leads to
                // another request.
                if (!deniedForever.isEmpty()) {
                    it.isCallInPermissionDeniedForever()
                } else {
                    it.requestPermission()
                }
                LogServer.e("权限申请", "initUI: 22222222--2222")
            }
        }
    }
}

/*
 * Permission result callback that continues the splash flow by calling checkLogin, whatever was
 * granted or denied.
 */
package com.bririlor.mchat

import com.blankj.utilcode.util.PermissionUtils
import java.lang.ref.WeakReference

class SingleCallbackImp(private val weakReference: WeakReference<SplashActivity>) :
    PermissionUtils.SingleCallback {

    override fun callback(
        isAllGranted: Boolean,
        granted: MutableList<String>,
        deniedForever: MutableList<String>,
        denied: MutableList<String>
    ) {
        // The activity may already be collected; then nothing happens.
        val splashActivity = weakReference.get() ?: return
        splashActivity.checkLogin()
    }
}

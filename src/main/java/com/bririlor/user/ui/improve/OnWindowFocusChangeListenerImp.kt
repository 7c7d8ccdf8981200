/*
 * Forwards each window focus gain to the activity's clipboard method, holding the activity only
 * weakly so this listener does not keep it alive.
 */
package com.bririlor.user.ui.improve

import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

class OnWindowFocusChangeListenerImp(private val weakReference: WeakReference<ImproveUserInfoActivity>):
    ViewTreeObserver.OnWindowFocusChangeListener {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (weakReference.get() == null) {
            return
        }
        if (hasFocus) {
            //拿到焦点
            weakReference.get()?.clipboard()
        }
    }
}

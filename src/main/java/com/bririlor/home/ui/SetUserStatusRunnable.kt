/*
 * Runs setUserStatusWeakReference on a HomeFragment only if it still exists, is added, and is
 * visible.
 */
package com.bririlor.home.ui

import java.lang.ref.WeakReference

class SetUserStatusRunnable(private val weakReference: WeakReference<HomeFragment>) : Runnable {
    override fun run() {
        val fragment = weakReference.get() ?: return
        if (!fragment.isAdded) return
        if (!fragment.isVisible) return
        fragment.setUserStatusWeakReference()
    }

}

/*
 * Forwards a video experience dialog's two callbacks to a HomeFragment held only through a weak
 * reference, so the dialog never keeps the fragment alive.
 */
package com.bririlor.home.ui

import com.bririlor.home.ui.dialog.VideoExperienceDialog
import java.lang.ref.WeakReference

class CallBackImp(private val weakReference: WeakReference<HomeFragment>) :
    VideoExperienceDialog.CallBack {
    override fun callBack() {
        // Each event is dropped when the fragment is collected, detached or hidden.
        val homeFragment = weakReference.get() ?: return
        if (!homeFragment.isAdded || !homeFragment.isVisible) return
        homeFragment.videoExperienceHandler()
    }

    override fun onDestroy() {
        val homeFragment = weakReference.get() ?: return
        if (!homeFragment.isAdded || !homeFragment.isVisible) return
        homeFragment.onDestroyVideoExperienceDialog()
    }

}

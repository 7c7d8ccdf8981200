/*
 * Calls showGiftOnAnimationStart on a NewPersonGiftBagDialog when an animation starts, holding the
 * dialog only through a WeakReference.
 */
package com.bririlor.mchat.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import java.lang.ref.WeakReference

class AnimatorListenerAdapterImp(private val weakReference: WeakReference<NewPersonGiftBagDialog>): AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator?) {
        super.onAnimationStart(animation)
        val dialog = weakReference.get() ?: return
        // The call is skipped unless the dialog is still added and visible.
        if (dialog.isAdded && dialog.isVisible) {
            dialog.showGiftOnAnimationStart()
        }
    }
}

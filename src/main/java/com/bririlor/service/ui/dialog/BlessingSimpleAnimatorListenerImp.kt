/*
 * Forwards animation start and end to a BlessingDialog held only weakly, so a running animator
 * does not keep the dialog alive; nothing is forwarded once the dialog is collected.
 */
package com.bririlor.service.ui.dialog

import android.animation.Animator

import com.bririlor.common.utils.anim.ObjectAnimatorAssist

import java.lang.ref.WeakReference

class BlessingSimpleAnimatorListenerImp(private val weakReference: WeakReference<BlessingDialog>) : ObjectAnimatorAssist.SimpleAnimatorListener() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        weakReference.get()?.let {
            // Drop the callback once the dialog reports it is not added.
            if (!it.isAdded) {
                return
            }
            it.onAnimationStart()
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        weakReference.get()?.let {
            if (!it.isAdded) {
                return
            }
            it.onAnimationEnd()
        }
    }
}

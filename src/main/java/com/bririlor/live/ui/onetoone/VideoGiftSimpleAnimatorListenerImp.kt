/*
 * Ties a gift animation to a VideoActivity, showing the gift view when the animation starts and
 * hiding it when it ends, through a weak reference that does not keep the activity alive.
 */
package com.bririlor.live.ui.onetoone

import android.animation.Animator
import com.bririlor.common.utils.anim.ObjectAnimatorAssist
import java.lang.ref.WeakReference

class VideoGiftSimpleAnimatorListenerImp(private val weakReference: WeakReference<VideoActivity>) : ObjectAnimatorAssist.SimpleAnimatorListener() {
    override fun onAnimationStart(animation: Animator?) {
        // If the activity has already been collected, the callback does nothing.
        val activity = weakReference.get() ?: return
        activity.giftRcvShow()
    }

    override fun onAnimationEnd(animation: Animator?) {
        val activity = weakReference.get() ?: return
        activity.giftRcvHide()
    }
}

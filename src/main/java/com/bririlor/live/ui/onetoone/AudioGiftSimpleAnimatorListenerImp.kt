/*
 * Animator listener that shows an AudioActivity's gift list when the animation starts and hides it
 * when the animation ends. It holds the activity weakly and does nothing once it is gone.
 */
package com.bririlor.live.ui.onetoone

import android.animation.Animator
import com.bririlor.common.utils.anim.ObjectAnimatorAssist
import java.lang.ref.WeakReference

class AudioGiftSimpleAnimatorListenerImp(private val weakReference: WeakReference<AudioActivity>):ObjectAnimatorAssist.SimpleAnimatorListener(){
    override fun onAnimationStart(animation: Animator?) {

        val activity = weakReference.get()?:return

        activity.giftRcvShow()
    }

    override fun onAnimationEnd(animation: Animator?) {

        val activity = weakReference.get()?:return

        activity.giftRcvHide()
    }
}

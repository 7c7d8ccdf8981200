/*
 * Relays an animator's start event to a weakly held ConversationActivity, handing it the string
 * given at construction.
 */
package com.bririlor.user.im.conversation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import java.lang.ref.WeakReference

internal class AnimatorListenerAdapterImp(
        private val weakReference: WeakReference<ConversationActivity>,
        private val beanContent: String
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator?) {
        super.onAnimationStart(animation)
        // If the activity has been garbage collected, the start event is ignored.
        val activity = weakReference.get() ?: return
        activity.heartBeatAnimatorSetStart(beanContent)
    }
}

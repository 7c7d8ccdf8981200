/*
 * Cancels the animator of a weakly held ConversationActivity when run.
 */
package com.bririlor.user.im.conversation

import java.lang.ref.WeakReference

internal class AnimatorRunnableImp(
        private val weakReference: WeakReference<ConversationActivity>
) : Runnable {
    override fun run() {
        // Does nothing once the activity is collected.
        val activity = weakReference.get() ?: return
        activity.cancelAnimator()
    }

}

/*
 * Listens for the end of a view animation and calls openGiftOnAnimationEnd on the gift-bag dialog,
 * held weakly, only if it still exists, is added and is visible.
 */
package com.bririlor.mchat.dialog

import android.view.View
import com.bririlor.service.view.SimpleViewPropertyAnimatorListener
import java.lang.ref.WeakReference

class SimpleViewPropertyAnimatorListenerImp(private val weakReference: WeakReference<NewPersonGiftBagDialog>): SimpleViewPropertyAnimatorListener() {
    override fun onAnimationEnd(view: View) {
        super.onAnimationEnd(view)
        val dialog = weakReference.get()?: return
        if (!dialog.isAdded || !dialog.isVisible) return
        dialog.openGiftOnAnimationEnd()
    }

}

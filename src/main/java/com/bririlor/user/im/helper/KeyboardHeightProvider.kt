package com.bririlor.user.im.helper

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.view.ViewTreeObserver

/**
 * Measures the soft keyboard's height from the window's visible frame and tells the observer on
 * each change (0 when it closes), with the screen orientation.
 */
class KeyboardHeightProvider(private val activity: Activity) {
    private var observer: KeyboardHeightObserver? = null
    private var lastHeight = -1
    private val root get() = activity.window.decorView
    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val navBar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) root.rootWindowInsets?.stableInsetBottom ?: 0 else 0
        val height = (root.rootView.height - frame.bottom - navBar).coerceAtLeast(0)
        if (height != lastHeight) {
            lastHeight = height
            observer?.onKeyboardHeightChanged(height, activity.resources.configuration.orientation)
        }
    }

    fun start() {
        root.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    fun close() {
        observer = null
        root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
    }
}

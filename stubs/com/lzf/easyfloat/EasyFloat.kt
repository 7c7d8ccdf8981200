// Replacement for EasyFloat (com.lzf.easyfloat, not served): floating windows kept by tag, each a
// layout in its own window (over the given activity, or an app overlay), placed by gravity and
// offsets, optionally draggable with a snap to the nearer side, with enter/exit animations.
package com.lzf.easyfloat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

object EasyFloat {
    private val floats = mutableMapOf<String, Builder>()

    @JvmStatic
    fun with(context: Context) = Builder(context)

    /** True while a float with this tag exists and is not hidden. */
    @JvmStatic
    fun isShow(tag: String) = floats[tag]?.layout?.visibility == View.VISIBLE

    @JvmStatic
    fun getFloatView(tag: String): View? = floats[tag]?.layout

    @JvmStatic
    fun hide(tag: String) {
        floats[tag]?.layout?.visibility = View.GONE
    }

    @JvmStatic
    fun show(tag: String) {
        floats[tag]?.layout?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun dismiss(tag: String) {
        floats.remove(tag)?.remove()
    }

    class Builder(private val context: Context) {
        private var tag = "default"
        private var sidePattern = SidePattern.TOP
        private var showPattern = ShowPattern.CURRENT_ACTIVITY
        private var immersionStatusBar = false
        private var dragEnable = true
        private var gravity = Gravity.TOP or Gravity.START
        private var offsetX = 0
        private var offsetY = 0
        private var widthMatch = false
        private var heightMatch = false
        private var animator: DefaultAnimator? = null
        private var layoutId = 0
        private var invokeView: ((View) -> Unit)? = null
        internal var layout: FrameLayout? = null
        private var windowManager: WindowManager? = null
        private val params = WindowManager.LayoutParams()

        fun setTag(tag: String) = apply { this.tag = tag }
        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }
        fun setShowPattern(showPattern: ShowPattern) = apply { this.showPattern = showPattern }
        fun setImmersionStatusBar(immersionStatusBar: Boolean) = apply { this.immersionStatusBar = immersionStatusBar }
        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }
        fun setMatchParent(widthMatch: Boolean, heightMatch: Boolean) =
            apply { this.widthMatch = widthMatch; this.heightMatch = heightMatch }
        fun setAnimator(animator: DefaultAnimator?) = apply { this.animator = animator }

        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) =
            apply { this.gravity = gravity; this.offsetX = offsetX; this.offsetY = offsetY }

        fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null) =
            apply { this.layoutId = layoutId; this.invokeView = invokeView }

        /** Does nothing when a float with the same tag already exists. */
        fun show() {
            if (floats.containsKey(tag)) return
            val activity = context as? Activity
            val overApp = showPattern != ShowPattern.CURRENT_ACTIVITY || activity == null
            val wm = (if (overApp) context.applicationContext else activity!!)
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val root = DragLayout(context)
            LayoutInflater.from(context).inflate(layoutId, root, true)
            val metrics = context.resources.displayMetrics
            params.apply {
                type = if (overApp) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
                if (!overApp) token = activity!!.window.decorView.windowToken
                format = PixelFormat.RGBA_8888
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    (if (immersionStatusBar) WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS else 0)
                width = if (widthMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
                height = if (heightMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
                this.gravity = Gravity.TOP or Gravity.START
            }
            root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val w = if (widthMatch) metrics.widthPixels else root.measuredWidth
            val h = if (heightMatch) metrics.heightPixels else root.measuredHeight
            var g = gravity
            if (g and Gravity.VERTICAL_GRAVITY_MASK == 0) g = g or Gravity.TOP
            if (g and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK == 0) g = g or Gravity.START
            val place = Rect()
            Gravity.apply(g, w, h, Rect(0, 0, metrics.widthPixels, metrics.heightPixels), offsetX, offsetY, place)
            params.x = place.left
            params.y = place.top
            layout = root
            windowManager = wm
            floats[tag] = this
            invokeView?.invoke(root)
            wm.addView(root, params)
            animator?.enterAnim(root, params, wm, sidePattern)?.start()
        }

        internal fun remove() {
            val root = layout ?: return
            val wm = windowManager ?: return
            val exit = animator?.exitAnim(root, params, wm, sidePattern)
            if (exit == null) {
                wm.removeView(root)
                return
            }
            exit.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    wm.removeView(root)
                }
            })
            exit.start()
        }

        private fun moveBy(dx: Float, dy: Float) {
            params.x += dx.toInt()
            params.y += dy.toInt()
            layout?.let { windowManager?.updateViewLayout(it, params) }
        }

        private fun release() {
            val root = layout ?: return
            if (sidePattern != SidePattern.RESULT_HORIZONTAL) return
            val screenWidth = root.resources.displayMetrics.widthPixels
            params.x = if (params.x + root.width / 2 < screenWidth / 2) 0 else screenWidth - root.width
            windowManager?.updateViewLayout(root, params)
        }

        /** Takes over a touch once it has moved past the touch slop, when dragging is enabled. */
        private inner class DragLayout(context: Context) : FrameLayout(context) {
            private val slop = ViewConfiguration.get(context).scaledTouchSlop
            private var lastX = 0f
            private var lastY = 0f
            private var dragging = false

            override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragEnable && track(ev)

            override fun onTouchEvent(ev: MotionEvent): Boolean {
                if (!dragEnable) return super.onTouchEvent(ev)
                track(ev)
                return true
            }

            private fun track(ev: MotionEvent): Boolean {
                when (ev.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = ev.rawX
                        lastY = ev.rawY
                        dragging = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = ev.rawX - lastX
                        val dy = ev.rawY - lastY
                        if (!dragging && Math.hypot(dx.toDouble(), dy.toDouble()) > slop) dragging = true
                        if (dragging) {
                            moveBy(dx, dy)
                            lastX = ev.rawX
                            lastY = ev.rawY
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (dragging) release()
                        val was = dragging
                        dragging = false
                        return was
                    }
                }
                return dragging
            }
        }
    }
}

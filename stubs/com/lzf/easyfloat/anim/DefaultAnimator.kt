// Replacement for EasyFloat (com.lzf.easyfloat, not served): the enter and exit animations of a
// floating window, a slide from the top edge (TOP) or from the nearer side edge.
package com.lzf.easyfloat.anim

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.SidePattern

open class DefaultAnimator {
    open fun enterAnim(
        view: View,
        layoutParams: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Animator? = slide(view, layoutParams, windowManager, sidePattern, true)

    open fun exitAnim(
        view: View,
        layoutParams: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Animator? = slide(view, layoutParams, windowManager, sidePattern, false)

    private fun slide(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern,
        enter: Boolean
    ): Animator {
        val horizontal = sidePattern != SidePattern.TOP
        val screenWidth = view.resources.displayMetrics.widthPixels
        val shown = if (horizontal) params.x else params.y
        val hidden = when {
            !horizontal -> -view.measuredHeight
            params.x + view.measuredWidth / 2 < screenWidth / 2 -> -view.measuredWidth
            else -> screenWidth
        }
        return ValueAnimator.ofInt(if (enter) hidden else shown, if (enter) shown else hidden).apply {
            addUpdateListener {
                if (horizontal) params.x = it.animatedValue as Int else params.y = it.animatedValue as Int
                if (view.parent != null) windowManager.updateViewLayout(view, params)
            }
        }
    }
}

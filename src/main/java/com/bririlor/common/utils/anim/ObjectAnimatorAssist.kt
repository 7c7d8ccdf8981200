package com.bririlor.common.utils.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator

/**
 * Builds a float ObjectAnimator of one property (setAnimatorType, e.g. "alpha"). With no target
 * it runs as a timed animation whose listener gets start and end.
 */
class ObjectAnimatorAssist private constructor(private val builder: Builder) {

    fun startAnimator(): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(null, builder.animatorType, builder.startValue, builder.endValue)
        animator.duration = builder.duration
        builder.listener?.let { animator.addListener(it) }
        animator.start()
        return animator
    }

    class Builder {
        internal var startValue = 0f
        internal var endValue = 1f
        internal var duration = 300L
        internal var animatorType = "alpha"
        internal var listener: Animator.AnimatorListener? = null

        fun setStartValue(value: Float) = apply { startValue = value }

        fun setEndValue(value: Float) = apply { endValue = value }

        fun setDuration(value: Long) = apply { duration = value }

        fun setAnimatorType(type: String) = apply { animatorType = type }

        fun setAnimatorListener(listener: Animator.AnimatorListener?) = apply { this.listener = listener }

        fun build() = ObjectAnimatorAssist(this)
    }

    /**
     * Listener with empty callbacks.
     */
    open class SimpleAnimatorListener : AnimatorListenerAdapter()
}

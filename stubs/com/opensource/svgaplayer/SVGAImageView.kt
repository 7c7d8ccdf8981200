// Stand-in for SVGAPlayer's view (com.opensource.svgaplayer, a renderer, not served): draws no
// frames, but plays the movie's length once (frames / fps), reporting onStep for each frame and
// onFinished at the end, as a player with a loop count of one does.
package com.opensource.svgaplayer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.ImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {
    var callback: SVGACallback? = null
    var clearsAfterDetached = true
    private var videoItem: SVGAVideoEntity? = null
    private var animator: ValueAnimator? = null

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        this.videoItem = videoItem
    }

    fun startAnimation() {
        val item = videoItem ?: return
        animator?.cancel()
        val frames = maxOf(item.frames, 1)
        val fps = if (item.fps > 0) item.fps else 20
        animator = ValueAnimator.ofInt(0, frames - 1).apply {
            interpolator = LinearInterpolator()
            duration = frames * 1000L / fps
            var last = -1
            addUpdateListener {
                val frame = it.animatedValue as Int
                if (frame != last) callback?.onStep(frame, (frame + 1).toDouble() / frames)
                last = frame
            }
            addListener(object : AnimatorListenerAdapter() {
                private var cancelled = false
                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!cancelled) callback?.onFinished()
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null
        if (clearsAfterDetached) videoItem = null
    }
}

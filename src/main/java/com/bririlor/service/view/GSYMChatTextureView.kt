/*
 * Measures a GSY texture view so a video fills the offered width, with a height taken from its
 * display aspect ratio. onMeasure copies the current video size and sample aspect ratio into the
 * m-fields only when both dimensions are positive, so a later zero or failing reading keeps the
 * last good size. addTextureView builds a view, attaches the listeners and the rotation, and puts
 * it in a container that it empties first.
 */
package com.bririlor.service.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.shuyu.gsyvideoplayer.render.GSYRenderView
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener
import com.shuyu.gsyvideoplayer.utils.MeasureHelper

class GSYMChatTextureView(context: Context, attrs: AttributeSet? = null) :
    GSYTextureView(context, attrs) {
    /**
     * Last positive video size and sample aspect ratio seen; all stay zero until the first valid
     * reading.
     */
    private var mVideoWidth = 0
    private var mVideoHeight = 0
    private var mVideoSarNum = 0
    private var mVideoSarDen = 0
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        // Any exception from these getters is printed, and the cached values are used instead.
        try {
            val currentVideoWidth: Int = this.currentVideoWidth
            val currentVideoHeight: Int = this.currentVideoHeight
            val sarNum: Int = this.videoSarNum
            val sarDen: Int = this.videoSarDen
            if (currentVideoWidth > 0 && currentVideoHeight > 0) {
                this.mVideoSarNum = sarNum
                this.mVideoSarDen = sarDen
                this.mVideoWidth = currentVideoWidth
                this.mVideoHeight = currentVideoHeight
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Until a video size is known, the view reports 1x1 rather than zero.
        if (this.mVideoHeight == 0 || this.mVideoWidth == 0) {
            setMeasuredDimension(1, 1)
        } else {
            val r = this.rotation.toInt()
            // swap the specs when the view is rotated sideways
            if (r == 90 || r == 270) {
                // The specs are swapped before any size is read, so for a view turned 90 degrees
                // the width used below comes from the container's height.
                widthMeasureSpec = heightMeasureSpec.also { heightMeasureSpec = widthMeasureSpec }
            }
            var realWidth = this.mVideoWidth
            var width: Int = getDefaultSize(realWidth, widthMeasureSpec)
            var height: Int = getDefaultSize(this.mVideoHeight, heightMeasureSpec)
            if (this.mVideoSarNum != 0 && this.mVideoSarDen != 0) {
                val num = mVideoSarNum.toDouble()
                val den = mVideoSarDen.toDouble()
                val aspectRatio = num / (den / 1.0)
                realWidth = (mVideoWidth * aspectRatio).toInt()
            }
            // If realWidth is not positive, for example with a negative sample aspect ratio, the
            // sizes from getDefaultSize are kept.
            if (realWidth > 0 && mVideoHeight > 0) {
                val widthSpecMode: Int = MeasureSpec.getMode(widthMeasureSpec)
                val widthSpecSize: Int = MeasureSpec.getSize(widthMeasureSpec)
                val heightSpecMode: Int = MeasureSpec.getMode(heightMeasureSpec)
                val heightSpecSize: Int = MeasureSpec.getSize(heightMeasureSpec)
                val specAspectRatio = widthSpecSize.toFloat() / heightSpecSize.toFloat()
                var displayAspectRatio = mVideoWidth.toFloat() / mVideoHeight.toFloat()
                if (mVideoSarNum > 0 && mVideoSarDen > 0) {
                    displayAspectRatio =
                        displayAspectRatio * mVideoSarNum.toFloat() / mVideoSarDen.toFloat()
                }

                // fill the available width and derive the height from the aspect ratio
                width = widthSpecSize
                // Example: a 1920x1080 video with a 1:1 sample ratio has a ratio of 1.7778, so a
                // 1080 px width gives 1080 / 1.7778 = 607.5, truncated to 607. A 4:3 sample ratio
                // widens the ratio to 2.3704, and the height drops to 455.
                height = (width / displayAspectRatio).toInt()
            }
            setMeasuredDimension(width, height)
        }
    }

    companion object {


        fun addTextureView(
            context: Context, textureViewContainer: ViewGroup,
            rotate: Int, gsySurfaceListener: IGSYSurfaceListener?,
            videoParamsListener: MeasureHelper.MeasureFormVideoParamsListener?
        ): GSYMChatTextureView {
            // Any existing children are removed first, so the container holds just this one
            // texture view.
            if (textureViewContainer.childCount > 0) {
                textureViewContainer.removeAllViews()
            }
            val gsyTextureView = GSYMChatTextureView(context)
            gsyTextureView.setIGSYSurfaceListener(gsySurfaceListener)
            gsyTextureView.setVideoParamsListener(videoParamsListener)
            gsyTextureView.rotation = rotate.toFloat()
            GSYRenderView.addToParent(textureViewContainer, gsyTextureView)
            return gsyTextureView
        }
    }
}

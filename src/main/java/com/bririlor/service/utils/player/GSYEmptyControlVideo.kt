/*
 * A StandardGSYVideoPlayer subclass with its own layout, acting as a bare video surface that shows
 * only a cover image until frames arrive. The cover view is looked up in both the Kotlin init
 * block and the overridden init, and the load…2Cover methods fill it through ImageLoader and
 * return this for chaining. The thumbnail can only be made visible through init and
 * setViewShowState; onSurfaceUpdated hides it once the surface updates. Seek, volume and
 * brightness gestures and double-tap are turned off, and pause, resume, isPlaying and switchStatus
 * wrap the base class playback state.
 */
package com.bririlor.service.utils.player

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.bririlor.service.R
import com.bririlor.service.utils.ImageLoader
import com.bririlor.service.utils.LogServer
import com.bririlor.service.view.GSYMChatRenderView

/**
 * 封面+播放状态+进度条+全屏 View  什么也没有
 */
class GSYEmptyControlVideo @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : StandardGSYVideoPlayer(context, attr) {
    var mCoverImage: ImageView? = null

    /**
     * Property initializers run after the superclass constructor. Any value an init(context)
     * override assigns during that constructor is therefore reset to null by the initializer
     * above, and this block assigns it again.
     */
    init {
        mCoverImage = findViewById<ImageView>(R.id.thumbImage)
    }

    override fun init(context: Context?) {
        super.init(context)
        mCoverImage = findViewById<ImageView>(R.id.thumbImage)
        // The thumbnail is forced visible only in the states tested here, including the normal
        // idle state. In every other state its visibility is left as the base class set it.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == 7)
        ) {
            mThumbImageViewLayout.visibility = VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.custom_gsy_empty_control_video
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == VISIBLE) {
            // INVISIBLE rather than GONE keeps the thumbnail's space in the layout while hiding
            // the cover.
            mThumbImageViewLayout.visibility = INVISIBLE
        }
    }


    /**
     * Any request to hide the thumbnail is ignored, so state-driven UI changes in the base class
     * cannot remove the cover; only onSurfaceUpdated hides it, by setting visibility directly.
     */
    override fun setViewShowState(view: View?, visibility: Int) {
        if (view === mThumbImageViewLayout && visibility != VISIBLE) {
            return
        }
        super.setViewShowState(view, visibility)
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // The base logic first decides what the drag means, and then all three flags are cleared.
        // As a result no drag seeks or changes volume or brightness.
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    override fun touchDoubleUp(e: MotionEvent?) {
        //不需要
    }

    override fun addTextureView() {
        // GSYMChatRenderView replaces the default render view and receives the same arguments the
        // base class would pass.
        mTextureView = GSYMChatRenderView()
        mTextureView.addView(
            getContext(),
            mTextureViewContainer,
            mRotate,
            this,
            this,
            mEffectFilter,
            mMatrixGL,
            mRenderer,
            mMode
        )
    }

    override fun startWindowFullscreen(
        context: Context?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer? {
        val gsyVideoPlayer: GSYBaseVideoPlayer = super.startWindowFullscreen(
            context,
            actionBar,
            statusBar
        )
        return gsyVideoPlayer
    }

    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
    }

    /**
     * The base implementation is not called; this only returns true to the caller.
     */
    override fun onSurfaceDestroyed(surface: Surface?): Boolean {
        return true
    }

    /**
     * 加载封面
     */

    fun loadImageUrl2Cover(
        coverUrl: String?,
        @DrawableRes placeholder: Int = 0,
        @DrawableRes error: Int = 0
    ): GSYEmptyControlVideo {
        // When the cover view was not found, nothing is loaded, but this is still returned.
        mCoverImage?.let {
            ImageLoader.loadImage(
                iv = it,
                any = coverUrl,
                placeholder = placeholder,
                error = error
            )
        }
        return this
    }

    /**
     * 本地/网络，视频文件，加载第一帧
     * @param placeholder 加载占位图
     * @param error 加载失败图片
     * @param frameTimeMicros 需要cover的帧时间
     */
    fun loadUrl2Cover(
        videoUrl: String?,
        @DrawableRes placeholder: Int = 0,
        @DrawableRes error: Int = 0,
        frameTimeMicros: Long = 1 * 1000 * 1000,
    ): GSYEmptyControlVideo {
        mCoverImage?.let {
            ImageLoader.loadVideoFirstFrame(
                iv = it,
                any = videoUrl,
                placeholder = placeholder,
                error = error,
                frameTimeMicros = frameTimeMicros
            )
        }
        return this
    }

    /**
     * 网络视频，加载第一帧，做毛玻璃模糊处理
     * @param placeholder 加载占位图
     * @param error 加载失败图片
     * @param frameTimeMicros 需要cover的帧时间
     */
    fun loadUrl2CoverBlur(
        videoUrl: String?,
        @FloatRange(from = 1.0, to = 20.0) sampling: Int = 3,
        placeholder: Int = 0,
        error: Int = 0,
        frameTimeMicros: Long = 1 * 1000 * 1000,
    ): GSYEmptyControlVideo {
        mCoverImage?.let {
            ImageLoader.loadVideoFirstFrameBlur(
                iv = it,
                any = videoUrl,
                sampling = sampling,
                placeholder = placeholder,
                error = error,
                frameTimeMicros = frameTimeMicros
            )
        }
        return this
    }

    fun pause() {
        // Logs the current state before pausing, which shows what pause was called from.
        LogServer.e(" 视频   currentState " + currentState)
        onVideoPause()
    }

    fun resume() {
        // false is passed as onVideoResume's seek flag.
        onVideoResume(false)
    }

    fun isPlaying(): Boolean {
        return currentState == CURRENT_STATE_PLAYING
    }

    /**
     * 切换状态，如果播放了返回 ture
     */
    fun switchStatus(): Boolean {
        return if (isPlaying()) {
            pause()
            false
        } else {
            resume()
            true
        }
    }
}

/*
 * Hosts one looping short-video player, inflated from a view binding, inside a FrameLayout.
 * Callers set a cover image and a video URL through chained setters and then call play. The pause
 * and resume methods choose their action by comparing the player's numeric state against GSY state
 * constants.
 */
package com.bririlor.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.bririlor.service.utils.player.GSYEmptyControlVideo
import com.bririlor.user.databinding.CustomItemSmallVideoLayoutBinding

class SmallVideoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CustomItemSmallVideoLayoutBinding
    var player: GSYEmptyControlVideo
    private var _url = ""
    private var _cover = ""

    init {
        // With attachToParent set to true, the inflated layout is added as a child of this view.
        binding = CustomItemSmallVideoLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        player = binding.itemGsyVideoPlayer

        player.isLooping = true
    }

    fun setCoverImage(cover: String): SmallVideoItemView {
        _cover = cover
        player.loadUrl2Cover(_cover)

        return this
    }

    fun setUrl(url: String): SmallVideoItemView {
        _url = url

        // Lazy setup with the cache flag set to true, no cache path, no headers and an empty
        // title.
        player.setUpLazy(_url, true, null, null, "")

        return this
    }

    fun play() {
        // Looping is set again before each start, as well as in init.
        player.isLooping = true
        player.startPlayLogic()
    }

    fun pauseOrResume() {
        // It relies on the numeric order of GSY states. Any state below CURRENT_STATE_PAUSE is
        // treated as active and is paused, and any state at or above it is resumed.
        if (player.currentState < GSYVideoView.CURRENT_STATE_PAUSE) {
            player.currentPlayer.onVideoPause()
        } else {
            player.currentPlayer.onVideoResume(false)
        }
    }

    fun pause() {
        // This leaves the player alone when it is already paused or in a later state.
        if (player.currentState < GSYVideoView.CURRENT_STATE_PAUSE) {
            player.currentPlayer.onVideoPause()
        }
    }

    fun resume() {
        // Resume happens only once the state number is past CURRENT_STATE_PREPAREING, so a player
        // that is idle or still preparing is left alone.
        if (player.currentState > GSYVideoView.CURRENT_STATE_PREPAREING) {
            player.currentPlayer.onVideoResume(false)
        }
    }
}

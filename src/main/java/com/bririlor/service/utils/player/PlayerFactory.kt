/*
 * Keeps a process-wide registry of StandardGSYVideoPlayer instances keyed by caller-chosen
 * strings, plus one arbitrary object per key. build must run first for a key. Every other player
 * method looks the key up and silently does nothing when no player is registered; in that case
 * isPlaying returns false. release tears down the player and removes both map entries for that
 * key.
 */
package com.bririlor.service.utils.player

import android.content.Context
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

object PlayerFactory {
    private val playerMap: MutableMap<String, StandardGSYVideoPlayer> =
        mutableMapOf<String, StandardGSYVideoPlayer>()
    private val anyMap: MutableMap<String, Any> =
        mutableMapOf<String, Any>()

    /**
     * 初始化播放器
     * @key
     * @url 视频音频地址
     */
    fun setUpLazy(key: String, url: String) {
        val player = playerMap.get(key)
        player?.setUpLazy(url, false, null, null, "")
    }

    fun setUrl(key: String, url: String) {
        val player = playerMap.get(key)
        player?.setUp(url, false, null, null, "")
    }

    fun isPlaying(key: String): Boolean {
        val player = playerMap.get(key)
        return player?.currentState == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING
    }

    fun play(key: String) {
        val player = playerMap.get(key)
        player?.startPlayLogic()
    }

    fun resume(key: String, seek: Boolean = false) {
        val player = playerMap.get(key)
        player?.onVideoResume(seek)
    }

    fun pause(key: String) {
        val player = playerMap.get(key)
        player?.onVideoPause()
    }

    fun release(key: String) {
        val player = playerMap.get(key)
        player?.release()
        playerMap.remove(key)
        anyMap.remove(key)
    }

    fun setAny(key: String, any: Any) {
        // Storing an object first triggers onAutoCompletion on the player under the same key, then
        // replaces any earlier object for that key.
        playerMap.get(key)?.onAutoCompletion()
        anyMap.put(key, any)
    }

    fun getAny(key: String): Any? {
        return anyMap.get(key)
    }

    fun removeAny(key: String, any: Any) {
        anyMap.remove(key)
    }

    /**
     * Creates a player only on the first call for a key. Later calls keep the existing player and
     * ignore context, and the factory is returned for chaining.
     */
    fun build(context: Context, key: String): PlayerFactory {
        var player = playerMap.get(key)
        if (player == null) {
            player = StandardGSYVideoPlayer(context)
            playerMap.put(key, player)
        }
        return this
    }
    fun setAudioListener(key: String, listener: SimpleAudioListener) {
        // The listener becomes the player's whole callback set, replacing any earlier one.
        playerMap.get(key)?.setVideoAllCallBack(listener)
    }
}

/*
 * Plays one audio source at a time through a single reused MediaPlayer, taking a path, File or
 * Uri, and reports state changes to listeners registered per status code. Each play call works in
 * the same order: it stops current playback and reports STOP with the old tag, stores the new tag,
 * resets the player, sets the source and calls prepareAsync. The prepared callback then starts
 * playback. An optional CountDownTimer, started alongside, sends progress ticks to the progress
 * listener. currentStatus records the last reported status, and resume relies on it.
 */
package com.bririlor.service.utils

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import java.io.File

class AudioPlayer {
    /**
     * Created once in init and reused for every source; reset() before each setDataSource returns
     * it to the idle state so a new source can be loaded.
     */
    internal val mMediaPlayer: MediaPlayer
    /**
     * Updated by every setCurrentStatus call even when no listener is registered for that code;
     * resume reads it.
     */
    private var currentStatus: Int = Status.STATUS_NULL
    /**
     * Holds one listener per status code, so registering a second listener for the same code
     * replaces the first.
     */
    private val listenerMap: MutableMap<Int, OnStatusChangedListener>
    internal var listener: OnProgressListener? = null
    private var timer: CountDownTimer? = null
    /**
     * Caller-supplied tag forwarded with status and progress callbacks; each play call replaces it
     * only after STOP has been reported with the previous tag.
     */
    var any: Any? = null
    /**
     * Passed unchanged to MediaPlayer.setVolume for both channels; that method takes 0.0 to 1.0.
     */
    var volume = 1.0f
    var isLoop = false

    init {
        this.listenerMap = LinkedHashMap()
        mMediaPlayer = MediaPlayer()
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        // Playback starts as soon as prepareAsync finishes. READY passes the duration in ms
        // instead of `any`. Volume is applied here, so setVolume counts from the next preparation.
        mMediaPlayer.setOnPreparedListener { mp ->
            setCurrentStatus(Status.STATUS_READY, mp.duration)
            mp.setVolume(volume, volume)
            mp.start()
            setCurrentStatus(Status.STATUS_PLAYING, any)
        }
        // Returning false makes MediaPlayer also call the completion listener, so listeners
        // receive ERROR followed by COMPLETE.
        mMediaPlayer.setOnErrorListener { mp, what, extra ->
            if (mMediaPlayer.isPlaying) {
                mMediaPlayer.stop()
            }
            setCurrentStatus(Status.STATUS_ERROR, any)
            false
        }

        // Completion only reports a status; the countdown timer keeps running until its own total
        // elapses.
        mMediaPlayer.setOnCompletionListener { mediaPlayer -> setCurrentStatus(Status.STATUS_COMPLETE, any) }
    }


    /**
     * Exceptions from reset, setDataSource or prepareAsync are printed and swallowed, so the
     * caller gets this back with no ERROR status; totalDuration 0 starts no timer.
     */
    fun play(filePath: String, any: Any? = null,totalDuration: Long = 0): AudioPlayer {
        try {
            if (mMediaPlayer.isPlaying) {
                mMediaPlayer.stop()
                setCurrentStatus(Status.STATUS_STOP, this.any)
            }
            this.any = any
            mMediaPlayer.reset()
            mMediaPlayer.setDataSource(filePath)
            mMediaPlayer.prepareAsync()
            startCountDownTimer(totalDuration)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return this
    }

    fun playFile(file: File, any: Any? = null,totalDuration: Long? = 0): AudioPlayer {
        try {
            if (mMediaPlayer.isPlaying) {
                mMediaPlayer.stop()
                setCurrentStatus(Status.STATUS_STOP, this.any)
            }
            this.any = any
            // A missing file reports ERROR and returns before reset, so no timer is started and
            // the old source is left loaded.
            if (!file.exists()) {
                setCurrentStatus(Status.STATUS_ERROR, this.any)
                return this
            }
            mMediaPlayer.reset()
            mMediaPlayer.setDataSource(file.absolutePath)
            mMediaPlayer.prepareAsync()
            startCountDownTimer(totalDuration)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return this
    }

    fun playUri(context: Context, uri: Uri,any: Any? = null,totalDuration: Long? = 0): AudioPlayer {
        try {
            if (mMediaPlayer.isPlaying) {
                mMediaPlayer.stop()
                setCurrentStatus(Status.STATUS_STOP, this.any)
            }
            this.any = any
            mMediaPlayer.reset()
            // The context is needed to resolve content or file Uris.
            mMediaPlayer.setDataSource(context, uri)
            mMediaPlayer.prepareAsync()
            startCountDownTimer(totalDuration)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return this
    }

    fun setVolume(volume: Float): AudioPlayer {
        this.volume = volume
        return this
    }

    fun loop(loop: Boolean = true): AudioPlayer {
        this.isLoop = loop
        return this
    }

    /**
     * PAUSE is reported before the player actually pauses; nothing happens if it is not playing.
     */
    fun pause() {
        if (mMediaPlayer.isPlaying) {
            setCurrentStatus(Status.STATUS_PAUSE, any)
            mMediaPlayer.pause()
        }
    }

    fun stop() {
        if (mMediaPlayer.isPlaying) {
            setCurrentStatus(Status.STATUS_STOP, any)
            mMediaPlayer.stop()
        }
    }

    /**
     * Only a player in PAUSE status can resume; after stop the player needs a new play call to be
     * prepared again.
     */
    fun resume() {
        if (currentStatus == Status.STATUS_PAUSE) {
            setCurrentStatus(Status.STATUS_PLAYING, any)
            mMediaPlayer.start()
        }
    }

    fun isPlaying(): Boolean {
        return mMediaPlayer.isPlaying
    }

    /**
     * Listeners are called synchronously on the thread that changed the status, such as the
     * MediaPlayer callback thread or the caller's thread.
     */
    private fun setCurrentStatus(status: Int,other: Any?) {
        currentStatus = status
        if (listenerMap.containsKey(status)) {
            listenerMap[status]?.onStatusChanged(status,other)
        }
    }

    fun setStatusChangedListener(statusKey: Int, listener: OnStatusChangedListener): AudioPlayer {
        listenerMap[statusKey] = listener
        return this
    }

    fun setProgressChangedListener(listener: OnProgressListener) : AudioPlayer {
        this.listener = listener
        return this
    }

    /**
     * onFinish is invoked by hand before cancel, so the progress listener hears onFinish even when
     * release cuts the timer short.
     */
    fun release() {
        timer?.onFinish()
        timer?.cancel()
        timer = null
        mMediaPlayer.stop()
        mMediaPlayer.release()
    }

    /**
     * Cancels any earlier timer so only one runs; null or a value of 0 or less leaves no timer.
     * For example, 5000 gives a tick about every 1000 ms for 5 s and then onFinish. The timer
     * follows this value, not the media length.
     */
    private fun startCountDownTimer(totalDuration: Long?) {
        timer?.let {
            it.cancel()
            timer = null
        }

        if (totalDuration!=null && totalDuration > 0) {
            timer = object : CountDownTimer(totalDuration, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val duration: Int = mMediaPlayer.duration//获取音频的时长
                    val currentPosition = mMediaPlayer.currentPosition//获取当前播放位置
                    val playing = isPlaying()
                    // Ticks during preparation or while paused send nothing, so the first progress
                    // report comes only after playback has started.
                    if (playing) {
                        listener?.let {
                            it.onProgressChanged(currentPosition.toLong(),duration.toLong(), any)
                        }
                    }
                }

                override fun onFinish() {
                    listener?.let {
                        it.onFinish(any)
                    }
                }
            }
            timer?.start()
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda to setStatusChangedListener.
     */
    fun interface OnStatusChangedListener {
        fun onStatusChanged(status: Int,other: Any?)
    }

    interface OnProgressListener {
        fun onProgressChanged(currentDuration: Long,totalDuration:Long,other:Any?)
        fun onFinish(other:Any?)
    }

    /**
     * These codes are the keys of listenerMap; READY carries the duration in ms, and every other
     * code carries the tag.
     */
    interface Status {
        companion object {
            /**空闲*/
            val STATUS_NULL = 0
            /**准备*/
            val STATUS_READY = 1
            /**播放中*/
            val STATUS_PLAYING = 2
            /**暂停*/
            val STATUS_PAUSE = 3
            /**播放完成*/
            val STATUS_COMPLETE = 4
            /**停止播放*/
            val STATUS_STOP = 5
            /**播放出错*/
            val STATUS_ERROR = 9
        }
    }
}

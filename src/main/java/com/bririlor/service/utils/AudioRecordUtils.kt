/*
 * Records mono AAC audio from the microphone into a file named by the current time. While
 * recording it holds transient audio focus, and every 50 ms it reads the recorder's peak amplitude
 * on the main thread and reports it as decibels. init, and optionally setTempPath, set the folder
 * first. startRecord then creates or reuses the MediaRecorder, starts it and returns the path.
 * stopRecord finalizes the file and reports the path and elapsed time, while cancelRecord stops
 * and deletes the file. All state lives in this singleton's fields, so there is one recording at a
 * time. The polling loop ends by itself once mMediaRecorder is set back to null.
 */
package com.bririlor.service.utils

import android.content.Context
import android.media.AudioManager
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException

object AudioRecordUtils {

    /**
     * Null whenever no recording is active; stop, cancel and a failed start all set it back to
     * null, which also ends the amplitude polling.
     */
    private var mMediaRecorder: MediaRecorder? = null
    private var filePath = ""//当前录音文件路径
    private var folderPath = ""//文件夹路径
    /**
     * When non-empty it is used instead of folderPath for the next file name; stopRecord clears
     * it, but cancelRecord does not.
     */
    private var tempFilePath = ""//临时文件夹路径
    private var audioStatusUpdateListener: OnAudioStatusUpdateListener? = null
    /**
     * endTime minus startTime is the duration passed to onStop.
     */
    private var endTime = 0L
    private var startTime = 0L
    /**
     * 1000 × 60 × 10 = 600000 ms, handed to setMaxDuration.
     */
    const val MAX_LENGTH = 1000 * 60 * 10// 最大录音时长
    /**
     * Bound to the main looper, so updateMicStatus and the onUpdate callbacks run on the main
     * thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var mUpdateMicStatusTimer: Runnable = object : Runnable {
        override fun run() {
            updateMicStatus()
        }
    }
    private val TAG = "AudioRecordUtils"
    /**
     * With a divisor of 1 the ratio is the raw amplitude.
     */
    private val BASE = 1
    private val SPACE = 50L

    /**
     * The path is joined to the file name by plain string concatenation, so it must end with a
     * separator: "/x/rec/" gives "/x/rec/123.amr", while "/x/rec" gives "/x/rec123.amr".
     */
    fun init(folderPath: String) {
        val path = File(folderPath)
        if (!path.exists()) path.mkdirs()
        this.folderPath = folderPath
    }

    fun setTempPath(tempFolderPath: String) {
        val path = File(tempFolderPath)
        if (!path.exists()) path.mkdirs()
        this.tempFilePath = tempFolderPath
    }

    /**开始录音
     * @return 录音文件路径
     */
    fun startRecord( content: Context): String? {
        // Focus is requested before any recorder setup; its result is ignored, and the failure
        // path gives it back.
        muteAudioFocus(content,true)
        // 开始录音
        /* ①Initial：实例化MediaRecorder对象 */
        if (mMediaRecorder == null)
            mMediaRecorder = MediaRecorder()
        // Returns null only if the field is still null after the step above.
        val mediaRecorder = mMediaRecorder ?: return null
        mediaRecorder.setOnErrorListener ( null )
        try {
            /* ②setAudioSource/setVedioSource */
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)// 设置麦克风
            /* ②设置输出文件的格式 */
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            /* ②设置音频文件的编码 */

            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

            // 所有android系统都支持的采样频率
            mediaRecorder.setAudioSamplingRate(44100)

            /*
             * ②设置比特率 bps
             */
            mediaRecorder.setAudioEncodingBitRate(16000)

            mediaRecorder.setAudioChannels(1)//设置录制的声音通道，单通道
            // The temp folder takes priority when set; the name is the epoch-millisecond
            // timestamp.
            filePath = (if(tempFilePath.isEmpty())folderPath else tempFilePath)+ System.currentTimeMillis() + ".amr"//设置文件路径
            /* ③准备 */
            mediaRecorder.setOutputFile(filePath)
            mediaRecorder.setMaxDuration(MAX_LENGTH)
            // prepare can throw IOException, for example if the output path cannot be written.
            mediaRecorder.prepare()
            /* ④开始 */
            mediaRecorder.start()

            // Taken after start() so the reported durations exclude setup time.
            startTime = System.currentTimeMillis()
            // Removes any poll still queued from an earlier recording so two loops never run at
            // once.
            mHandler.removeCallbacks(mUpdateMicStatusTimer)
            // The first poll runs at once, and each poll reposts itself every SPACE ms.
            updateMicStatus()
        } catch (e: IllegalStateException) {
            // Both exception types take the same path: the error is logged, the recorder is
            // released, the path is cleared, focus is abandoned and null is returned.
            e.printStackTrace()
            LogServer.e(TAG + " --> call startAmr(File mRecAudioFile) failed!  " + e.message)
            releaseFailedRecorder(content)
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            LogServer.e(TAG + " --> call startAmr(File mRecAudioFile) failed!  " + e.message)
            releaseFailedRecorder(content)
            return null
        }


        return filePath
    }

    /**停止录音
     *
     */
    fun stopRecord( context: Context) {
        // Cleared first, so the next recording uses folderPath even if nothing was being recorded.
        tempFilePath = ""
        //取消免打扰
        muteAudioFocus(context,false)
        // With no active recorder the listener still gets onStop, with a null path and 0 ms.
        if (mMediaRecorder == null) {
            audioStatusUpdateListener?.onStop(null,0)
            return
        }
        // Captured before stop() so the time spent finalizing the file is not counted.
        endTime = System.currentTimeMillis()
        try {
            // stop() can throw a RuntimeException if too little audio has been captured; it is
            // caught, and the path and time are still reported below.
            mMediaRecorder?.stop()
            mMediaRecorder?.reset()
            mMediaRecorder?.release()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        mMediaRecorder = null
        // For example, start 1000 and end 4500 give 3500 ms.
        val time = endTime- startTime
        audioStatusUpdateListener?.onStop(filePath,time)
        filePath = ""
    }

    /**取消录音
     *
     */
    fun cancelRecord(context: Context) {
        //取消免打扰
        muteAudioFocus(context,false)
        // Unlike stopRecord, cancelling sends no listener callback and keeps tempFilePath.
        if (mMediaRecorder == null)
            return
        mMediaRecorder?.setOnErrorListener(null)
        mMediaRecorder?.setPreviewDisplay(null)
        try {
            mMediaRecorder?.stop()
            mMediaRecorder?.reset()
            mMediaRecorder?.release()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        mMediaRecorder = null
        //删除文件
        val file = File(filePath)
        // Removes the partly written recording so only stopped recordings leave files.
        if(file.exists())file.delete()
        filePath = ""
    }

    /**
     * Calls release without stop, because start() may not have succeeded.
     */
    private fun releaseFailedRecorder(context: Context) {
        mMediaRecorder?.release()
        mMediaRecorder = null
        filePath = ""
        muteAudioFocus(context, false)
    }

    fun setOnAudioStatusUpdateListener(audioStatusUpdateListener: OnAudioStatusUpdateListener?) {
        this.audioStatusUpdateListener = audioStatusUpdateListener
    }

    /**更新状态
     *
     */
    private fun updateMicStatus() {
        // Once the recorder is null nothing is reposted, which ends the loop.
        if (mMediaRecorder != null) {
            // maxAmplitude returns the peak since the previous call, so each poll covers about the
            // last 50 ms. For example, 1000 gives 20·log10(1000) = 60 dB. A ratio of 1 or less
            // sends no update.
            val ratio = mMediaRecorder!!.maxAmplitude.toDouble() / BASE
            var db = 0.0// 分贝
            if (ratio > 1) {
                db = 20 * Math.log10(ratio)
                if (null != audioStatusUpdateListener) {
                    audioStatusUpdateListener?.onUpdate(db, System.currentTimeMillis() - startTime)
                }
            }
            mHandler.postDelayed(mUpdateMicStatusTimer, SPACE)
        }
    }

     /**
      * Requests transient focus on the music stream, which asks other players to pause for a short
      * time, and abandons it afterwards; both use a null listener, and no caller shown reads the
      * returned flag.
      */
     private fun muteAudioFocus(context: Context, mute: Boolean): Boolean {
        var granted = false
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (mute) {// 申请短暂音频焦点
            val result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
                granted = true
            else
                granted = false
        } else {// 放弃焦点
            val result = audioManager.abandonAudioFocus(null)
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
                granted = true
            else
                granted = false
        }
        return granted
    }

}

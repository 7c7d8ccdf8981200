package com.bririlor.service.utils

/**
 * Recorder callbacks: repeated level and time updates, then one final stop.
 */
interface OnAudioStatusUpdateListener {
    /**
     * 停止录音
     *
     * @param filePath 保存路径
     * @param duration  录音时长
     */
    fun onStop(filePath: String?, duration: Long)

    /**
     * 录音中...
     *
     * @param db   当前声音分贝
     * @param time 录音时长
     */
    fun onUpdate(db: Double, time: Long)
}

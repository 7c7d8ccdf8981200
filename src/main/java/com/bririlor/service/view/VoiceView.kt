/*
 * A hold-to-record voice button. Pressing the record label starts AudioRecordUtils. Dragging
 * upward past a threshold arms cancellation, and releasing cancels, discards a too-short take, or
 * stops and keeps the recording. A status listener registered on AudioRecordUtils forwards level
 * updates and the finished file to resultListener, and it stops recording by itself once
 * maxReadDuration is reached. The touch handler and that listener share the recording flag, so
 * whichever path stops the recorder first makes the other skip its stop or cancel call. Call
 * onDestroy to unregister the listener.
 */
package com.bririlor.service.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TouchUtils
import com.bririlor.common.ext.setVisible
import com.bririlor.service.R
import com.bririlor.service.momory.AppManager
import com.bririlor.service.ui.dialog.RecordVoiceDialog
import com.bririlor.service.utils.AudioRecordUtils
import com.bririlor.service.utils.OnAudioStatusUpdateListener
import com.bririlor.service.utils.ToastUtils

import io.rong.imlib.common.SavePathUtils

import java.io.File

class VoiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * This flag is true only between onDown and the first stop or cancel. Each stop path checks it
     * first, so AudioRecordUtils is stopped or cancelled at most once per press.
     */
    private var recording = false

    /**
     * Holds the System.currentTimeMillis() value taken at press, which the release handler uses to
     * measure how long the take lasted.
     */
    private var time: Long = 0
    var maxReadDuration = 0
    // Setter-call style for callers: setX(v), which returns this
    fun setMaxReadDuration(value: Int) = apply { maxReadDuration = value }
    /**
     * Compared as recordMinDuration * 1000 against elapsed milliseconds. With the init default of
     * 1, a take must last at least 1000 ms.
     */
    var recordMinDuration: Long = 0
    fun setRecordMinDuration(value: Long) = apply { recordMinDuration = value }
    var resultListener: RecordVoiceDialog.OnRecordVoiceResultListener? = null
    fun setResultListener(value: RecordVoiceDialog.OnRecordVoiceResultListener?) = apply { resultListener = value }
    /**
     * This relies on view_voice already being inflated, because every findViewById here looks up
     * its children.
     */
    private fun initView() {
        findViewById<TextView>(R.id.tv_record).text = "长按录音"
        TouchUtils.setOnTouchListener(findViewById<TextView>(R.id.tv_record), object : TouchUtils.OnTouchUtilsListener() {
            var startY: Int = 0
            var distance: Int = 0
            var isCancel = false
            override fun onDown(view: View, x: Int, y: Int, event: MotionEvent): Boolean {
                startY = y
                // 上滑超过该距离时取消录音
                distance = 400
                findViewById<TextView>(R.id.tv_record).text = "松开结束"
                findViewById<TextView>(R.id.tv_state).text = "手指上滑，取消录音"
                findViewById<View>(R.id.lav).setVisible(true)
                findViewById<LottieAnimationView>(R.id.lav).playAnimation()
                time = System.currentTimeMillis()
                recording = true
                isCancel = false
                AudioRecordUtils.startRecord(context)
                return true
            }

            override fun onMove(view: View, direction: Int, x: Int, y: Int, dx: Int, dy: Int, totalX: Int, totalY: Int, event: MotionEvent): Boolean {
                // totalY becomes negative as the finger moves up. With distance 400, a 450 px
                // upward drag gives 400 - 450 = -50, so the release will cancel. A 300 px drag
                // gives 100, which clears the cancel state again.
                if (distance + totalY < 0) {
                    isCancel = true
                    findViewById<TextView>(R.id.tv_state).text = "松开即可取消"
                } else {
                    isCancel = false
                    findViewById<TextView>(R.id.tv_state).text = "手指上滑，取消录音"
                }
                LogUtils.e(totalY, distance)
                return false
            }

            override fun onStop(view: View, direction: Int, x: Int, y: Int, totalX: Int, totalY: Int, vx: Int, vy: Int, event: MotionEvent): Boolean {
                LogUtils.e(totalY, distance)
                findViewById<TextView>(R.id.tv_record).text = "长按录音"
                findViewById<TextView>(R.id.tv_state).text = ""
                findViewById<LottieAnimationView>(R.id.lav).cancelAnimation()
                findViewById<View>(R.id.lav).setVisible(false)
                // There are three outcomes: an armed cancel discards the take, a take shorter than
                // the minimum is discarded with a toast, and any other take is stopped and kept.
                if (isCancel) {
                    if (recording) {
                        recording = false
                        AudioRecordUtils.cancelRecord(context)
                    }
                } else {
                    val duration = System.currentTimeMillis() - time
                    // For example, a press held for 800 ms against the default minimum of 1 is
                    // cancelled. A press held for 1500 ms is stopped normally.
                    if (duration < recordMinDuration * 1000) {
                        ToastUtils.showShort("录音时间过短，请重新录制")
                        if (recording) {
                            recording = false
                            AudioRecordUtils.cancelRecord(context)
                        }
                    } else {
                        if (recording) {
                            recording = false
                            AudioRecordUtils.stopRecord(context)
                        }
                    }
                }
                // This resets the flag even on the paths that skipped the recorder because
                // recording was already false.
                recording = false
                return true
            }
        })
        initRecord()
        // The trailing separator lets AudioRecordUtils add a file name directly to this path.
        AudioRecordUtils.setTempPath(SavePathUtils.getSavePath(AppManager.getContext().cacheDir).absolutePath + File.separator)
    }

    private fun initRecord() {
        AudioRecordUtils.setOnAudioStatusUpdateListener(object : OnAudioStatusUpdateListener {
            // Inside this method, time refers to the callback parameter, which shadows the press
            // timestamp field.
            override fun onUpdate(db: Double, time: Long) {
                if (resultListener != null) {
                    resultListener!!.onUpdate(db, time)
                }
                // With the default maxReadDuration of 60, this stops the recorder once time
                // reaches 60000. Clearing recording first makes the later release skip its own
                // stop or cancel.
                if (time >= maxReadDuration * 1000) {
                    recording = false
                    AudioRecordUtils.stopRecord(context)
                }
            }

            override fun onStop(filePath: String?, duration: Long) {
                // A null or empty path produces only a toast, and resultListener receives no
                // result.
                if (filePath.isNullOrEmpty()) {
                    ToastUtils.showShort("录音文件出错，请重新录制")
                } else {
                    if (resultListener != null) {
                        resultListener!!.result(filePath, duration)
                    }
                }
            }
        })
    }

    /**
     * Clearing the listener on AudioRecordUtils stops it from calling back into this view and its
     * resultListener.
     */
    fun onDestroy() {
        AudioRecordUtils.setOnAudioStatusUpdateListener(null)
    }

    /**
     * The layout must be inflated before initView looks up its children. The duration defaults are
     * assigned afterwards, and callers can override them through the setters.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_voice, this)
        initView()
        maxReadDuration = 60
        recordMinDuration = 1
    }

    interface OnRecordVoiceResultListener {
        fun onUpdate(db: Double, time: Long)
        fun result(filePath: String, duration: Long)
    }
}

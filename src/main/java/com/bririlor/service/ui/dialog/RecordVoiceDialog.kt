/*
 * Full-screen dialog that records voice while the user holds a button, driving the shared
 * AudioRecordUtils recorder. Pressing starts recording and the animation. Dragging above a
 * threshold set by the button's top marks the take as cancelled. On release the take is cancelled
 * or stopped, depending on that flag and on how long the button was held. The recorder's status
 * listener is registered in init and cleared in onDestroyView; it forwards level updates, stops
 * recording at the maximum duration, and on a non-empty file path dismisses the dialog and passes
 * the result on.
 */
package com.bririlor.service.ui.dialog

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.blankj.utilcode.util.TouchUtils
import com.bririlor.service.R
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.databinding.DialogRecordVoiceLayoutBinding
import com.bririlor.service.utils.AudioRecordUtils
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.OnAudioStatusUpdateListener
import com.bririlor.service.utils.ToastUtils
import kotlin.math.abs

class RecordVoiceDialog : MChatBaseDialog() {

    private lateinit var binding: DialogRecordVoiceLayoutBinding

    /**
     * Wall-clock milliseconds at the moment of the press; the release handler subtracts it to
     * measure how long the button was held.
     */
    private var time = 0L

    /**
     * Set on press and cleared before each cancel or stop call, so a press issues at most one of
     * them even when the max-duration stop already ran.
     */
    private var recording = false

    /**
     * Top of the record button within its parent, captured after layout; it stays 0 until the
     * posted runnable runs.
     */
    private var viewY: Int = 0

    /**
     * Maximum length in seconds; it is multiplied by 1000 before comparing with the recorder's
     * millisecond time.
     */
    var maxReadDuration = 60
    // Setter-call style for callers: setX(v), which returns this
    fun setMaxReadDuration(value: Int) = apply { maxReadDuration = value }

    /**
     * Minimum length in seconds, also compared after multiplying by 1000.
     */
    var recordMinDuration = 1L
    fun setRecordMinDuration(value: Long) = apply { recordMinDuration = value }

    /**
     * 录音结果监听
     */
    var resultListener: OnRecordVoiceResultListener? = null
    fun setResultListener(value: OnRecordVoiceResultListener?) = apply { resultListener = value }

    override fun getLayoutId(): Int = R.layout.dialog_record_voice_layout

    override fun before() {
        _isFull = true
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogRecordVoiceLayoutBinding.bind(view)
        // Posted because top is only known after the view has been laid out.
        view.post { viewY = binding.tvRecord.top }
        binding.tvRecord.text = "长按录音"

        //点击空白区域 消失
        setNoRepeatClick(binding.clRootLayout) { dismiss() }

        TouchUtils.setOnTouchListener(binding.tvRecord, object : TouchUtils.OnTouchUtilsListener() {
            var startY = 0
            var distance = 0
            var isCancel = false


            override fun onDown(v: View?, x: Int, y: Int, event: MotionEvent?): Boolean {
                startY = y
                // Gap between the press point and the button top; dragging up by more than this
                // gap marks the take as cancelled.
                distance = abs(viewY - startY)
                binding.tvRecord.text = "松开结束"
                binding.tvState.text = "手指上滑，取消录音"
                binding.lav.setVisible(true)
                binding.lav.playAnimation()

                time = System.currentTimeMillis()

                recording = true
                isCancel = false

                AudioRecordUtils.startRecord(mContent)
                return true
            }

            override fun onMove(
                v: View?,
                direction: Int,
                x: Int,
                y: Int,
                dx: Int,
                dy: Int,
                totalX: Int,
                totalY: Int,
                event: MotionEvent?
            ): Boolean {
                // totalY is negative when moving up, for example distance 40 and totalY -50 gives
                // -10, so releasing now cancels; moving back down clears the flag again.
                if (distance + totalY < 0) {
                    isCancel = true
                    binding.tvState.text = "松开即可取消"
                } else {
                    isCancel = false
                    binding.tvState.text = "手指上滑，取消录音"
                }

                return false
            }

            override fun onStop(
                v: View?,
                direction: Int,
                x: Int,
                y: Int,
                totalX: Int,
                totalY: Int,
                vx: Int,
                vy: Int,
                event: MotionEvent?
            ): Boolean {
                binding.tvRecord.text = "长按录音"
                binding.tvState.text = ""
                binding.lav.cancelAnimation()
                binding.lav.setVisible(false)

                // A cancelled drag discards the recording whatever its length.
                if (isCancel) {
                    if (recording) {
                        recording = false
                        AudioRecordUtils.cancelRecord(mContent)
                    }
                } else {
                    val t = System.currentTimeMillis() - time

                    // With recordMinDuration 1 the limit is 1000 ms, so a 800 ms hold is discarded
                    // with a toast instead of being stopped.
                    if (t < recordMinDuration * 1000) {//录音时间 小于recordMinDuration 不能采集
                        ToastUtils.showShort("录音时间过短，请重新录制")

                        if (recording) {
                            recording = false
                            AudioRecordUtils.cancelRecord(mContent)
                        }
                    } else {
                        if (recording) {
                            recording = false
                            AudioRecordUtils.stopRecord(mContent)//录音结束
                        }
                    }
                }

                recording = false
                return true
            }
        })

        initRecord()
    }

    /**
     * 设置暂存的路径
     */
    fun setTempPath(folderPath: String): RecordVoiceDialog {
        AudioRecordUtils.setTempPath(folderPath)
        return this
    }

    /**
     * 设置录音状态监听，达到最大时长时结束录音
     */
    private fun initRecord() {
        AudioRecordUtils.setOnAudioStatusUpdateListener(object : OnAudioStatusUpdateListener {
            //录音中....db为声音分贝，time为录音时长
            override fun onUpdate(db: Double, time: Long) {
                LogServer.e("录音 -->   当前分贝 ${db}   当前时长 $time")
                resultListener?.onUpdate(db, time)
                // Here time is the callback's elapsed milliseconds, not the press field; with
                // maxReadDuration 60, recording stops once it reaches 60000.
                if (time >= maxReadDuration * 1000) {
                    recording = false
                    AudioRecordUtils.stopRecord(mContent)//录音结束
                }

            }

            //录音结束，filePath为保存路径
            override fun onStop(filePath: String?, duration: Long) {
                LogServer.e("录音 -->   停止录音   文件路径 $filePath   录音总时长 $duration")
                // An empty or null path keeps the dialog open so the user can record again.
                if (filePath.isNullOrEmpty()) {
                    ToastUtils.showShort("录音文件出错，请重新录制")
                } else {
                    dismiss()

                    resultListener?.result(filePath, duration)
                }
            }

        })
    }


    override fun onDestroyView() {
        // Detaches the recorder's listener so its callbacks no longer reach this dialog once its
        // views are gone.
        AudioRecordUtils.setOnAudioStatusUpdateListener(null)

        super.onDestroyView()
    }

    /**
     * 录音结果回调  可以自己选择是否使用
     */
    interface OnRecordVoiceResultListener {
        /**
         *
         * time  录音时长 毫秒
         *
         */
        fun onUpdate(db: Double, time: Long)

        /**
         *  录音结束   filePath为保存路径
         */
        fun result(filePath: String, duration: Long)

    }
}

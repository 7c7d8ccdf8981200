/*
 * Records a short voice clip by press-and-hold, lets the user play it back or redo it, and submits
 * it through AccostVM. Pressing the record button starts AudioRecordUtils, and releasing it either
 * cancels a clip that is too short or stops it normally. The recorder's listener feeds the elapsed
 * time into mTime and mDuration and hands the finished file to recordFinish. The title-bar action
 * sends mFilePath and mDuration to the view model, and a successful result closes the screen with
 * RESULT_OK. mTime, mDuration, recording and mFilePath are shared by the touch handlers, the
 * recorder callbacks and resetRecordUI, which puts all of them back to their starting values.
 */
package com.bririlor.user.ui.accost

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.core.net.toUri
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TouchUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.bririlor.common.ext.setGone
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.common.ext.setVisible
import com.bririlor.common.ext.time2String2
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.ui.dialog.HintNoTitleDialog
import com.bririlor.service.utils.AudioPlayer
import com.bririlor.service.utils.AudioRecordUtils
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.OnAudioStatusUpdateListener
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.ActivityAccostVoiceBinding

class AccostVoiceActivity : MChatActivity() {
    private var vm: AccostVM? = null
    override fun initViewModel() {
        this.vm = getActivityViewModel(AccostVM::class.java)
    }

    private val binding: ActivityAccostVoiceBinding by ActivityViewBinding(
        ActivityAccostVoiceBinding::class.java, this
    )

    override fun init(savedInstanceState: Bundle?) {
        titleBar(binding)
        initRecord()
        resetRecordUI()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_accost_voice
    }

    /**
     * Both observers close the loading dialog shown before submitVoice, so a failed or a
     * successful submit never leaves the spinner on screen.
     */
    override fun observe() {
        vm?.errorLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        }

        vm?.liveDataIssueResult?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it)
            result()
        }
    }

    override fun onClick() {
        arrayOf(
            titleBar!!.tvRightTitle, binding.llVoiceFinishLayout, binding.tiResetRecord
        ).setNoRepeatClick {
            when (it) {
                titleBar!!.tvRightTitle -> {
                    // An empty mFilePath means recordFinish has not run since the last reset, so
                    // there is nothing to upload.
                    if (TextUtils.isEmpty(mFilePath)) {
                        ToastUtils.showShort("请录制语音")
                        return@setNoRepeatClick
                    }
                    // Playback is paused before uploading so the preview does not keep playing
                    // while the request runs.
                    stopVoice()
                    showLoadingDialog()
                    vm?.submitVoice(mFilePath, mDuration)
                }

                binding.llVoiceFinishLayout -> {
                    if (TextUtils.isEmpty(mFilePath)) {
                        ToastUtils.showShort("语音录制异常,请重新录制")
                        return@setNoRepeatClick
                    }

                    // The same panel works as a play/pause toggle, chosen from the player's
                    // current state.
                    if (mPlayer.isPlaying()) {
                        stopVoice()
                    } else {
                        playVoice(mFilePath)
                    }
                }

                binding.tiResetRecord -> {
                    showResetDialog()
                }
            }
        }

        TouchUtils.setOnTouchListener(binding.ivRecordBtn, object : TouchUtils.OnTouchUtilsListener() {
            override fun onDown(
                view: View?, x: Int, y: Int, event: MotionEvent?
            ): Boolean {
                // Returning true consumes the press, so this listener keeps getting the touch
                // sequence and onStop fires on release.
                startRecord()
                return true
            }

            override fun onMove(
                view: View?,
                directions: Int,
                locationX: Int,
                locationY: Int,
                moveX: Int,
                moveY: Int,
                downX: Int,
                downY: Int,
                motion: MotionEvent?
            ): Boolean = false

            override fun onStop(
                view: View?,
                directions: Int,
                locationX: Int,
                locationY: Int,
                downX: Int,
                downY: Int,
                moveX: Int,
                moveY: Int,
                motion: MotionEvent?
            ): Boolean {
                stopRecord()
                return true
            }
        })
    }

    /**
     * maxReadDuration is in seconds and recordMinDuration in seconds as a Long; both are
     * multiplied by 1000 before they are compared with the millisecond times from the recorder.
     */
    var maxReadDuration = 15
    var recordMinDuration = 5L
    private fun startRecord() {
        binding.tvVoiceDuration.setVisible(true)
        binding.lavRecordAnim.setVisible(true)
        binding.lavRecordAnim.playAnimation()
        // mTime is cleared so that a release before the first progress update counts as a
        // zero-length recording.
        mTime = 0L
        recording = true
        AudioRecordUtils.startRecord(this@AccostVoiceActivity)
    }

    private fun stopRecord() {

        LogServer.e("--------- MTime ${mTime}    ---  ${mTime - (recordMinDuration * 1000)}  ")
        // Example: a release at mTime 3200 gives 3200 - 5000 < 0, so the clip is cancelled and the
        // UI is reset; a release at 6000 stops it and keeps the file. If the 15-second limit
        // already stopped the recording, recording is false here, so neither the cancel nor the
        // stop is called a second time.
        if (mTime - (recordMinDuration * 1000) < 0) {
            ToastUtils.showShort("录音时间过短，请重新录制")
            if (recording) {
                recording = false
                AudioRecordUtils.cancelRecord(this@AccostVoiceActivity)
            }
            resetRecordUI()
        } else {
            if (recording) {
                recording = false
                AudioRecordUtils.stopRecord(this@AccostVoiceActivity)
            }
        }
        recording = false
    }

    /**
     * mTime holds the latest elapsed time in milliseconds, and mDuration holds the same time
     * truncated to whole seconds for upload, so 7890 becomes 7.
     */
    private var mTime = 0L
    var mDuration = 0L
    private var recording = false
    private fun initRecord() {
        AudioRecordUtils.apply {
            setOnAudioStatusUpdateListener(object : OnAudioStatusUpdateListener {
                // Each progress update refreshes both time fields and the on-screen counter, and
                // it stops the recording automatically once time reaches maxReadDuration * 1000,
                // which is 15000 ms.
                override fun onUpdate(db: Double, time: Long) {
                    mTime = time
                    mDuration = time / 1000
                    LogServer.e("录音 -->   当前分贝 $db   当前时长 $time")
                    binding.tvVoiceDuration.text = time.time2String2()
                    //最大录制15秒
                    if (time >= maxReadDuration * 1000) {
                        recording = false
                        AudioRecordUtils.stopRecord(this@AccostVoiceActivity)
                    }
                }

                override fun onStop(filePath: String?, duration: Long) {
                    LogServer.e("录音 -->   停止录音   文件路径 $filePath   录音总时长 $duration")
                    // A missing path leaves mFilePath empty, so both submit and playback keep
                    // rejecting the clip until the user records again.
                    if (filePath.isNullOrEmpty()) {
                        ToastUtils.showShort("录音文件出错，请重新录制")
                    } else {
                        recordFinish(filePath, duration)
                    }
                }
            })
        }
    }

    var mFilePath = ""
    private fun showResetDialog() {
        var dialog: HintNoTitleDialog
        dialog = HintNoTitleDialog(272, 139, false).apply {
            strContent = "是否确定重新录制吗？"
            strLeftBtnText = "取消"
            strRightBtnText = "确定"
            listener = object : HintNoTitleDialog.OnResultListener {
                override fun onResult() {
                    this@apply.dismiss()
                    resetRecordUI()
                }
            }
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * Returns every recording field and view to its starting state, and is called at startup,
     * after a short or cancelled take, and when a reset is confirmed.
     */
    internal fun resetRecordUI() {
        stopVoice()
        this@AccostVoiceActivity.mTime = 0L
        this@AccostVoiceActivity.mDuration = 0L
        this@AccostVoiceActivity.recording = false
        mFilePath = ""

        binding.llVoiceFinishLayout.setGone(true)
        binding.tiResetRecord.setGone(true)

        binding.tvVoiceFinishDuration.text = ""
        binding.ivPlayFinishIcon.setImageResource(R.drawable.icon_rec_item_voice_play)

        // The record button is re-enabled here because recordFinish disables it; this keeps at
        // most one finished clip at a time.
        binding.ivRecordBtn.isEnabled = true
        binding.lavRecordAnim.setVisible(false)
        binding.tvVoiceDuration.setVisible(false)
        binding.tvVoiceDuration.text = "0:00"
    }

    private fun recordFinish(filePath: String, duration: Long) {
        binding.lavRecordAnim.cancelAnimation()
        binding.lavRecordAnim.setVisible(false)
        binding.ivRecordBtn.isEnabled = false

        mFilePath = filePath

        binding.llVoiceFinishLayout.setVisible(true)
        binding.tiResetRecord.setVisible(true)
        binding.tvVoiceDuration.setVisible(false)

        // The duration is read as milliseconds, and the label shows whole seconds capped at 60, so
        // 12345 shows "12s" and 75000 shows "60s".
        binding.tvVoiceFinishDuration.text = (if ((duration / 1000) >= 60L) "60" else "${duration / 1000}") + "s"
        binding.ivPlayFinishIcon.setImageResource(R.drawable.icon_rec_item_voice_play)
    }

    override fun onHidden() {
        super.onHidden()
        stopVoice()
    }

    /**
     * The player is created lazily on first use. Its status callbacks drive the preview UI:
     * playing starts the animation and shows the pause icon, while complete, error and pause all
     * go to stop().
     */
    private val mPlayer by lazy {
        AudioPlayer().apply {
            setStatusChangedListener(AudioPlayer.Status.STATUS_PLAYING) { status: Int, any: Any? ->
                playing()
            }
            setStatusChangedListener(AudioPlayer.Status.STATUS_COMPLETE) { status: Int, any: Any? ->
                stop()
            }
            setStatusChangedListener(AudioPlayer.Status.STATUS_ERROR) { status: Int, any: Any? ->
                stop()
            }
            setStatusChangedListener(AudioPlayer.Status.STATUS_PAUSE) { status: Int, any: Any? ->
                stop()
            }
        }
    }

    private fun playVoice(uri: String) {
        mPlayer.playUri(this, uri.toUri())
    }

    private fun stopVoice() {
        mPlayer.pause()
    }

    /**
     * The animation progress is set to 0 so the finished-clip animation goes back to its first
     * frame instead of freezing mid-way.
     */
    internal fun stop() {
        binding.lavVoiceFinish.cancelAnimation()
        binding.lavVoiceFinish.progress = 0F
        binding.ivPlayFinishIcon.setImageResource(R.drawable.icon_rec_item_voice_play)
    }

    internal fun playing() {
        binding.lavVoiceFinish.playAnimation()
        binding.ivPlayFinishIcon.setImageResource(R.drawable.icon_rec_item_voice_pause)
    }

    /**
     * The player is released and the recorder listener cleared before super.onDestroy, because
     * that listener writes to this activity's fields and binding.
     */
    override fun onDestroy() {
        mPlayer.release()
        AudioRecordUtils.setOnAudioStatusUpdateListener(null)
        super.onDestroy()
    }

    /**
     * The soft keyboard is hidden before finishing, and the caller gets RESULT_OK with a
     * "str_content" extra set to "success".
     */
    private fun result() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
        val intent = Intent()
        intent.putExtra("str_content", "success")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}

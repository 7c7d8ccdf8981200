/*
 * Lets the user replay a recorded voice file, then either discard it or hand it back to the
 * caller. The caller supplies the path, duration and listener through the chained setters before
 * the dialog is shown. init shows the duration and wires up the three click targets. The lazily
 * built player swaps the state icon as playback status changes, and it is released when the view
 * is destroyed.
 */
package com.bririlor.user.ui.modify

import android.os.Bundle
import android.view.View
import com.bririlor.common.ext.setNoRepeatClick
import com.bririlor.service.base.MChatBaseDialog
import com.bririlor.service.utils.AudioPlayer
import com.bririlor.service.utils.ToastUtils
import com.bririlor.user.R
import com.bririlor.user.databinding.DialogModifyPreviewVoiceBinding
import java.io.File

class ModifyPreviewVoiceDialog : MChatBaseDialog(false) {

    var filePath = ""
    var duration : Long = 0

    private lateinit var binding: DialogModifyPreviewVoiceBinding

    var listener : OnResultListener? = null
    fun setFilePath(value: String) = apply { filePath = value }
    fun setDuration(value: Long) = apply { duration = value }
    fun setListener(value: OnResultListener?) = apply { listener = value }

    override fun getLayoutId(): Int {
        return R.layout.dialog_modify_preview_voice
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        binding = DialogModifyPreviewVoiceBinding.bind(view)

        // Duration is taken in milliseconds and truncated to whole seconds, so 4999 shows "4s".
        binding.tvDuration.text = "${duration/1000}s"

        setNoRepeatClick(binding.llVoiceStateLayout, binding.tvCancel, binding.tvConfirm) {
            when (it) {
                binding.llVoiceStateLayout -> {
                    // An empty path never reaches the player; only a toast is shown.
                    if (filePath.isEmpty()) {
                        ToastUtils.showShort("录音文件出错，请重新录制 3")
                    }else {
                        playAudio(filePath)
                    }
                }
                binding.tvCancel -> {
                    // Cancel deletes the recording before closing, so the listener is never told
                    // about it.
                    val file = File(filePath)
                    if (file.exists()){
                        file.delete()
                    }
                    dismiss()
                }
                binding.tvConfirm -> {
                    // Confirm closes the dialog first, then passes the unchanged path and duration
                    // to the listener if one is set.
                    dismiss()
                    listener?.result(filePath, duration)
                }
            }
        }
    }

    /**
     * Created on first use. The callbacks only change the icon: the play icon while playing, and
     * the pause icon on complete, error or pause.
     */
    private val mPlayer: AudioPlayer by lazy {
        AudioPlayer()
            .setStatusChangedListener(AudioPlayer.Status.STATUS_PLAYING) { _, _ ->
                binding.ivVoiceState.setImageResource(R.drawable.icon_small_voice_play)
            }
            .setStatusChangedListener(AudioPlayer.Status.STATUS_COMPLETE) { _, _ ->
                binding.ivVoiceState.setImageResource(R.drawable.icon_small_voice_pause)
            }
            .setStatusChangedListener(AudioPlayer.Status.STATUS_ERROR) { _, _ ->
                binding.ivVoiceState.setImageResource(R.drawable.icon_small_voice_pause)
            }
            .setStatusChangedListener(AudioPlayer.Status.STATUS_PAUSE) { _, _ ->
                binding.ivVoiceState.setImageResource(R.drawable.icon_small_voice_pause)
            }
    }

    private fun playAudio(filePath: String) {
        mPlayer.play(filePath)
    }

    override fun onDestroyView() {
        // Released before the view goes away, since its callbacks write to views in this binding.
        mPlayer.release()
        super.onDestroyView()
    }

    /**
     * Receives the kept file's path and its duration in milliseconds.
     */
    interface OnResultListener{
        fun result(filePath: String, duration : Long)
    }
}

package com.bririlor.live.ui.onetoone

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.bririlor.live.R
import com.bririlor.service.core.LiveCore
import com.bririlor.service.utils.LogServer
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas

/**
 * 视频通话小窗
 * VideoActivity binds this while its task is in the background. The remote user's video (extra
 * "mRemoteUid") is drawn in a draggable floating window over the app; tapping it brings the call
 * screen back, and unbinding closes the window. VideoActivity.onRestart reattaches the remote
 * video to its own view.
 */
class FloatWindowService : Service() {

    companion object {
        const val TAG = "videoFloat"
    }

    override fun onBind(intent: Intent): IBinder {
        val remoteUid = intent.getIntExtra("mRemoteUid", -1)
        LogServer.e("FWS # onBind()", "mRemoteUid: $remoteUid")
        try {
            if (!EasyFloat.isShow(TAG)) {
                EasyFloat.with(applicationContext)
                    .setTag(TAG)
                    .setShowPattern(ShowPattern.FOREGROUND)
                    .setDragEnable(true)
                    .setGravity(Gravity.END, 0, ScreenUtils.getAppScreenHeight() / 4)
                    .setLayout(R.layout.live_float_window_layout) {
                        val container = it.findViewById<FrameLayout>(R.id.fl_remote_video)
                        val surfaceView = RtcEngine.CreateRendererView(this)
                        LiveCore.rtcEngine?.setupRemoteVideo(VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, remoteUid))
                        container.addView(surfaceView, ViewGroup.LayoutParams(-1, -1))
                        container.setOnClickListener {
                            startActivity(Intent(this, VideoActivity::class.java).also { i ->
                                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            })
                        }
                    }
                    .show()
            }
        } catch (e: Exception) {
            LogServer.e("FWS # onBind()", e.message ?: "")
        }
        return Binder()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        EasyFloat.dismiss(TAG)
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        EasyFloat.dismiss(TAG)
        super.onDestroy()
    }
}

/*
 * Base for one-to-one video call screens. init always builds the local preview through
 * setupLocalVideo. It starts capture at once unless an incoming call lacks camera, storage or
 * audio permission. In that case it raises the call-in flag and requests them, and
 * isCallInPermissionAllGranted later starts capture. The first remote stream that reaches the
 * decoding state sets mRemoteUid; on the UI thread it then attaches a renderer, calls turnOn and
 * starts the assist service. A camera capture error stops capture, and error 1 defers a restart to
 * the next onStart. finish stops capture, leaves the channel and removes the task.
 */
package com.bririlor.live.ui.onetoone

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.Bundle
import android.view.SurfaceView
import android.view.TextureView
import android.widget.FrameLayout
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.agora.RtcVideoConsumer
import com.bririlor.service.core.LiveCore
import com.bririlor.service.utils.LogServer
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.capture.video.camera.VideoCapture
import io.agora.rtc.Constants
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas

abstract class AbsVideoBaseActivity : MChatLiveBaseActivityNew(),
    SensorEventListener {

    ///相机相关，起始
    var mVideoManager: CameraVideoManager? = null

    ///相机相关，结束
    private var mFinished = false


    companion object {
        /**
         * Requested capture size and rate, passed to setPictureSize and setFrameRate in
         * setupLocalVideo.
         */
        const val CAPTURE_WIDTH = 1280

        const val CAPTURE_HEIGHT = 720

        const val CAPTURE_FRAME_RATE = 24
    }

    /**
     * True while local video publishing is muted; it is changed only on engine success and is
     * reapplied in setRemoteVideoView.
     */
    protected var muteLocalVideoStream = false

    /**
     * Set by camera error 1 and consumed once by the next onStart.
     */
    private var reStartCaptureFlag = false


    abstract fun turnOn()

    abstract fun getRemoteVideoRootView(): FrameLayout?

    abstract fun getLocalVideoView(): TextureView


    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        if(isCallIn()){
            val p = requestPermissions
            if(PermissionUtils.isGranted(*p)){
                LogServer.e("声网回调","77777777: "+ThreadUtils.isMainThread())
                setupLocalVideo()
                startCapture()
            }else{
                setCallInPermissionFlag(true)
                // The preview is still bound before asking for permissions; only startCapture
                // waits for isCallInPermissionAllGranted.
                setupLocalVideo()
                requestPermission()
            }
        }else{
            setupLocalVideo()
            startCapture()
        }
    }

    override fun isCallInPermissionAllGranted() {
        LogServer.e("声网回调","88888888: "+ThreadUtils.isMainThread())
        setCallInPermissionFlag(false)
        startCapture()
    }



    override val requestPermissions: Array<String> get() {
        return  arrayOf("android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE","android.permission.RECORD_AUDIO")
    }

    override val permissionTipTxt: String get() {
        return  "刚刚有人视频你哦~，请开启【读写，相机，录音】等必须权限，避免影响功能正常使用！"
    }

    protected fun startCapture() {
        mVideoManager?.startCapture()
    }

    /**
     * 切换相机
     */
    protected fun onCameraChangeRequested() {

        try {
            // A failing camera switch is logged instead of crashing the screen.
            mVideoManager?.switchCamera()
        } catch (e: Exception) {
            LogServer.e("AbsVBA # onCameraChangeRequested()", e.message?:"message空")
        }

    }

    protected fun setupLocalVideo() {
        try {

            //每次都重新获取一次
            mVideoManager = videoManager()

            // If no manager exists yet, capture is initialised through LiveCore and fetched again;
            // if it is still null, every ?. call below is skipped.
            if (mVideoManager == null) {
                LiveCore.initVideoCapture(this, false)
                mVideoManager = videoManager()
            }


            mVideoManager?.setCameraStateListener(object : VideoCapture.VideoCaptureStateListener {
                override fun onFirstCapturedFrame(width: Int, height: Int) {
                    LogServer.e(
                        "声网回调 onFirstCapturedFrame: ${width}x${height}"
                    )
                }

                override fun onCameraCaptureError(error: Int, msg: String) {
                    try {
                        // Capture is stopped first; a throw here is caught so the listener never
                        // propagates it.
                        onCameraCaptureErrorStopCapture(error, msg)

                        LogServer.e(
                            "声网回调", "onCameraCaptureError: $error $msg"
                        )
                    } catch (e: Exception) {
                        LogServer.e(
                            "声网回调", "onCameraCaptureError: ${e.message}"
                        )
                    }

                }

                override fun onCameraClosed() {
                    LogServer.e(
                        "声网回调", "onCameraClosed "
                    )
                }
            })
            // 获得最接近1280×720分辨率的机型
            mVideoManager?.setPictureSize(CAPTURE_WIDTH, CAPTURE_HEIGHT)
            mVideoManager?.setFrameRate(CAPTURE_FRAME_RATE) // FPS24
            mVideoManager?.setFacing(0)
            mVideoManager?.setLocalPreviewMirror(0)

            mVideoManager?.setLocalPreview(getLocalVideoView())

            (rtcEngine()?.setVideoSource(RtcVideoConsumer()))

            LogServer.e("声网回调","setupLocalVideo")
        } catch (ex: Exception) {
            // Any exception during setup shows a toast and is logged, so the manager may be left
            // only partly configured.
            ToastUtils.showShort("亲爱的小主，检测到摄像头冲突，请重新启动app，避免功能受到影响！", *arrayOf<Any>())
            LogServer.e("声网回调", "setupLocalVideo:111111 " + (ex.message?:""))
        }


    }

    /**
     * 设置远端视频视图
     */
    open fun setRemoteVideoView() {

     getRemoteVideoRootView()?.let {
            // A new renderer is bound to mRemoteUid in hidden render mode and added to the
            // subclass's container; nothing happens when the container is null.
            val surfaceView: SurfaceView? = RtcEngine.CreateRendererView(this)
         rtcEngine()?.setupRemoteVideo(
                VideoCanvas(
                    surfaceView,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    mRemoteUid
                )
            )
            it.addView(surfaceView)

         // Reapplies the current mute state once the call view exists.
         rtcEngine()?.muteLocalVideoStream(muteLocalVideoStream)
        }
    }


    protected fun muteLocalVideoStream() {
        if (muteLocalVideoStream) {
            // As with audio, the field flips only when the engine returns 0.
            if (rtcEngine()?.muteLocalVideoStream(false) == 0) {
                muteLocalVideoStream = !muteLocalVideoStream
            }
        } else {
            if (rtcEngine()?.muteLocalVideoStream(true) == 0) {
                muteLocalVideoStream = !muteLocalVideoStream
            }
        }
    }


    //*******************************声网回调开始 本地+远端*****************************************
    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed)


        // Only the first decoding stream is taken while the uid is unset. For example, uid 42
        // decoding with mRemoteUid -1 sets it to 42, and a later callback for any uid is skipped
        // because 42 != -1.
        if (this.mRemoteUid == -1 && state == Constants.REMOTE_VIDEO_STATE_DECODING) {

            // The uid is assigned before posting, so repeat callbacks arriving before the runnable
            // runs already see it set.
            this.mRemoteUid = uid

            runOnUiThread {


                setRemoteVideoView()

                turnOn()

                startAndroid9AvAssistService()
            }

        }
    }

//*******************************声网回调开始 本地+远端*****************************************


//********************************生命周期*******************************************

    override fun onStart() {
        super.onStart()

        if (reStartCaptureFlag) {
            // The flag is cleared before restarting, so capture restarts only once per error.
            reStartCaptureFlag = false
            startCapture()
        }
    }

    override fun finish() {

        mFinished = true

        // Each teardown step has its own try, so a stopCapture failure still lets the channel be
        // left.
        try {
            mVideoManager?.stopCapture()
        } catch (ex: Exception) {
            LogServer.e("声网回调", "bbbbbb")
        }

        try {
            rtcEngine()?.leaveChannel()
        } catch (ex: Exception) {
            LogServer.e("声网回调", "ccccccc")
        }

        // This ends the activity and also removes its task from recents, instead of calling
        // super.finish().
        finishAndRemoveTask()
    }


//********************************生命周期*******************************************


//********************************方法*******************************************

    fun onCameraCaptureErrorStopCapture(error: Int, msg: String?) {

        // The UI thread is used because the error arrives on the capture callback; any exception
        // while stopping is swallowed.
        runOnUiThread {
            try {
                mVideoManager?.stopCapture()
                //错误码为1时，在 onStart 中重新开始 capture
                if (error == 1) {
                    reStartCaptureFlag = true
                }
            } catch (ex: Exception) {

            }
        }
    }
//********************************方法*******************************************



    override fun onSensorChanged(event: SensorEvent?) {


    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }


    override fun onDestroy() {
        super.onDestroy()
    }

}

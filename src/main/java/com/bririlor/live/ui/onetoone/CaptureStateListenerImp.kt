/*
 * Logs camera capture callbacks. On a capture error it passes the code and message to the activity
 * held by a weak reference, so this listener never keeps a finished activity alive. Any exception
 * raised while handling that error is caught and only logged.
 */
package com.bririlor.live.ui.onetoone

import com.bririlor.service.utils.LogServer
import io.agora.capture.video.camera.VideoCapture
import java.lang.ref.WeakReference

class CaptureStateListenerImp(private val weakReference: WeakReference<AbsVideoBaseActivity>) :
    VideoCapture.VideoCaptureStateListener {

    override fun onFirstCapturedFrame(width: Int, height: Int) {
        LogServer.e("onFirstCapturedFrame: $width" + "x" + height)
    }

    override fun onCameraCaptureError(error: Int, msg: String?) {
        try {
            LogServer.e(
                "AbsVBA # onCameraCaptureError()",
                "error:" + error + " " + msg
            )
            // get() returns null once the activity has been collected; the error is then only
            // logged.
            weakReference.get()?.onCameraCaptureErrorStopCapture(error, msg)
            LogServer.e(
                "声网回调",
                "setupLocalVideo:333333 error:" + error + " " + msg
            )
        } catch (e: Exception) {
            LogServer.e("声网回调", "setupLocalVideo:444444 ")
        }
    }

    override fun onCameraClosed() {
        LogServer.e("声网回调", "setupLocalVideo:555555 ")
    }

}

/*
 * Base activity for one-to-one calls. It joins an RTC channel at most once and registers itself
 * with LiveCore as an engine event handler for its lifetime. Most engine callbacks only log; a few
 * show toasts or pass failures to agoraException, and offline users go to onRemoteUserOffline on
 * the UI thread. Subclasses supply the permission list and tip text. requestPermission runs the
 * permission flow through weakly referenced listeners, and isCallInPermissionDeniedForever hangs
 * up and explains the denial.
 */
package com.bririlor.live.ui.onetoone

import android.os.Bundle
import android.view.WindowManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.agora.RtcEngineEventHandler
import com.bririlor.service.core.LiveCore
import com.bririlor.service.utils.LogServer
import com.bririlor.service.utils.PermissionAssist
import io.agora.capture.video.camera.CameraVideoManager
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.models.UserInfo
import java.lang.ref.WeakReference

abstract class MChatLiveBaseActivityNew : LiveSalesmanActivity(), RtcEngineEventHandler {
    protected var isCallInPermissionFlag = false
    /**
     * The JvmName is required because a function named setCallInPermissionFlag(Boolean) would
     * otherwise clash with the property's generated setter on the JVM.
     */
    @JvmName("setCallInPermissionFlagFun") protected fun setCallInPermissionFlag(value: Boolean) { isCallInPermissionFlag = value }
    /**
     * Set by joinChannelConfig and read by onLocalVideoStats, so the low frame rate toast appears
     * only in video calls.
     */
    private var isVideoMode = false
    private var joinTriggerFlag = false

    protected fun joinChannelConfig(isVideo: Boolean, token: String, channelName: String, optionalUid: Int) {
        // Only the first call proceeds; joinTriggerFlag is never reset, so later calls return even
        // if the first join failed.
        if (joinTriggerFlag) return
        joinTriggerFlag = true
        LiveCore.initRtcEngine(this)
        isVideoMode = isVideo
        if (isVideo) {
            rtcEngine()?.enableVideo()
            rtcEngine()?.enableAudio()
        }else{
            rtcEngine()?.enableAudio()
            rtcEngine()?.disableVideo()
        }

        // joinChannel returns 0 on success. A null result means rtcEngine() gave no engine. Both
        // null and non-zero codes are logged as failures, with no retry.
        val res = rtcEngine()?.joinChannel(token, channelName, null, optionalUid)
        if (res == null || res != 0) {
            LogServer.e(
                "LBA # joinChannelConfig()",
                "joinChannel：" + res + "  uid：" + optionalUid + "   channelName：" + channelName + "}"
            )
        }
        LogServer.e("joinChannel:" + res + "     name:" + channelName + "    id:" + optionalUid + " ")
    }

    override fun before() {
        // Keeps the screen on during the call and sets FLAG_SECURE, which blocks screenshots and
        // screen recording of this window.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets LiveCore deliver engine callbacks to this activity; removeRtcHandler in onDestroy
        // undoes it.
        addRtcHandler(this)
    }

    fun stopAndroid9AvAssistService() {
        ServiceUtils.stopService(RelayService::class.java)
    }

    fun startAndroid9AvAssistService() {
        // RelayService starts only when the invite has a user name; sysType must then be non-null,
        // since !! throws otherwise.
        callInviteBean?.user?.name?.let {
            RelayService.startService(
                this,
                it,
                callInviteBean?.sysType!!
            )
        }
    }

    override fun onDestroy() {
        stopAndroid9AvAssistService()
        super.onDestroy()
        // The handler is removed only after super.onDestroy, so engine callbacks can still reach
        // this activity until then.
        removeRtcHandler(this)
    }

    /**
     * super is not called, so the back key does not close the call screen.
     */
    override fun onBackPressed() {
    }

    private fun addRtcHandler(handler: RtcEngineEventHandler) {
        LiveCore.addRtcHandler(handler)
    }

    private fun removeRtcHandler(handler: RtcEngineEventHandler) {
        LiveCore.removeRtcHandler(handler)
    }

    protected open fun rtcEngine(): RtcEngine? {
        return LiveCore.rtcEngine
    }

    protected fun videoManager(): CameraVideoManager? {
        return LiveCore.videoManager
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        LogServer.e("声网回调", "onUserOffline: uid：" + uid + "，reason:" + reason + " ")
        LogServer.e("LBA # onUserOffline()", "reason: $reason，uid：$uid")
        // Engine callbacks arrive off the main thread, so the subclass hook is posted to the UI
        // thread.
        runOnUiThread { onRemoteUserOffline(uid, reason) }
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
        LogServer.e("声网回调", "onRtcStats：" + GsonUtils.toJson(stats))
    }

    override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {
        LogServer.e("声网回调", "onLocalVideoStats：" + GsonUtils.toJson(stats))
        // Example: a captureFrameRate of 8 in a video call shows the camera conflict toast, while
        // the same value in an audio-only call is ignored. The toast repeats on each report while
        // the rate stays below 10.
        if (stats != null && stats.captureFrameRate < 10 && isVideoMode) {
            ToastUtils.showShort("亲爱的小主，检测到摄像头冲突，请重新启动app，避免功能受到影响！")
        }
    }

    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {
        LogServer.e("声网回调", "onRemoteVideoStats：" + GsonUtils.toJson(stats))
    }

    override fun onLocalAudioStats(stats: IRtcEngineEventHandler.LocalAudioStats?) {
        LogServer.e("声网回调", "onLocalAudioStats：" + GsonUtils.toJson(stats))
    }

    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {
        LogServer.e("声网回调", "onRemoteAudioStats：" + GsonUtils.toJson(stats))
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        // uid 0 is the local user. The when takes the first match, so tx 6 with rx 5 shows only
        // the unstable network toast, and 6 alone shows the disconnected toast.
        if (uid == 0) {
            when {
                txQuality == 5 || rxQuality == 5 -> ToastUtils.showShort("当前网络不稳定，请检查网络")
                txQuality == 6 || rxQuality == 6 -> ToastUtils.showShort("网络连接断开，请检查网络")
            }
        }
        LogServer.e("声网回调", "onNetworkQuality: uid：" + uid + "，txQuality:" + txQuality + " ，rxQuality:" + rxQuality)
    }

    override fun onLocalAudioStateChanged(state: Int, error: Int) {
        LogServer.e(
            "声网回调",
            "onLocalAudioStateChanged: state：$state，error:$error "
        )
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        LogServer.e(
            "声网回调",
            "onRemoteVideoStateChanged: uid：$uid，state:$state ，reason:$reason"
        )
    }

    override fun onLocalVideoStateChanged(localVideoState: Int, error: Int) {
        LogServer.e(
            "声网回调",
            "onLocalVideoStateChanged: localVideoState：$localVideoState，error:$error "
        )
    }

    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
        LogServer.e("声网回调", "onLeaveChannel: onLeaveChannel")
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        LogServer.e("声网回调", "onUserJoined: uid：$uid ")
    }

    override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        LogServer.e(
            "声网回调",
            "onRejoinChannelSuccess: channel: " + channel + "，uid: " + uid
        )
    }

    override fun onWarning(warn: Int) {
        LogServer.e("声网回调", "onWarning: warn: $warn")
    }

    override fun onError(error: Int) {
        LogServer.e("声网回调", "onError: error: $error")
        when (error) {
            // Only 1002 gets a toast and is reported through agoraException; all other codes are
            // only logged.
            1002 -> {
                ToastUtils.showShort("启动通话失败，请重新发起通话")
                agoraException("onError", error)
            }
        }
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        LogServer.e(
            "声网回调",
            "onConnectionStateChanged: state: $state，reason: " + reason + " "
        )
        // These disconnect reasons are reported as an Agora exception
        when (reason) {
            // Any other reason, such as 1, 2 or 5, is only logged.
            3, 4, 6, 7, 8, 9, 10 -> {
                agoraException("onConnectionStateChanged", reason)
            }
        }
    }

    override fun onUserInfoUpdated(uid: Int, userInfo: UserInfo?) {
        LogServer.e("声网回调", "onUserInfoUpdated: uid: $uid，userInfo: $userInfo")
    }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        LogServer.e("声网回调", "onUserMuteVideo: uid: $uid，muted: $muted")
    }

    override fun onFacePositionChanged(
        imageWidth: Int,
        imageHeight: Int,
        faces: Array<IRtcEngineEventHandler.AgoraFacePositionInfo?>?
    ) {
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        LogServer.e("声网回调", "onJoinChannelSuccess: channel: $channel，uid: $uid")
    }

    override fun onAudioRouteChanged(routing: Int) {
        LogServer.e("声网回调", "onAudioRouteChanged: routing：$routing")
    }

    override fun onAudioMixingStateChanged(state: Int, reason: Int) {
        LogServer.e("声网回调", "onAudioMixingStateChanged: state：$state, reason: $reason")
    }

    /**
     * Subclass hooks: the permissions passed to requestPermission, the tip text shown by
     * isCallInPermissionDeniedForever, and a grant handler.
     */
    abstract val permissionTipTxt: String
    abstract val requestPermissions: Array<String>
    abstract fun isCallInPermissionAllGranted()

    fun requestPermission() {
        // Both listeners share one weak reference, so a pending request does not keep a finished
        // activity alive. The spread operator passes the array as varargs.
        val weakReference = WeakReference(this)
        PermissionAssist.permission(
            OnRationaleListenerImp(weakReference),
            SingleCallbackImp(weakReference),
            *requestPermissions
        )
    }

    /**
     * Hangs up first. In the foreground it starts the tip dialog service. In the background it
     * shows a toast, since starting a service from the background can throw on Android 8 and
     * later. Exceptions from startService are swallowed.
     */
    fun isCallInPermissionDeniedForever() {
        hangup()
        if (AppUtils.isAppForeground())
            try {
                PermissionTipService.startService(this, permissionTipTxt)
            } catch (e: Exception) {
            }
        else ToastUtils.showShort("通话权限受阻提醒，请手动开启权限")
    }
}

package com.bririlor.agora

import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.models.UserInfo

/**
 * The engine callbacks a screen takes part in. Screens register with
 * [RtcEngineEventHandlerProxy], the one handler the engine is created with.
 */
interface RtcEngineEventHandler {
    fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int)
    fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int)
    fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?)
    fun onUserJoined(uid: Int, elapsed: Int)
    fun onUserOffline(uid: Int, reason: Int)
    fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?)
    fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?)
    fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?)
    fun onLocalAudioStats(stats: IRtcEngineEventHandler.LocalAudioStats?)
    fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?)
    fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int)
    fun onLocalAudioStateChanged(state: Int, error: Int)
    fun onLocalVideoStateChanged(localVideoState: Int, error: Int)
    fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int)
    fun onWarning(warn: Int)
    fun onError(error: Int)
    fun onConnectionStateChanged(state: Int, reason: Int)
    fun onUserInfoUpdated(uid: Int, userInfo: UserInfo?)
    fun onUserMuteVideo(uid: Int, muted: Boolean)
    fun onFacePositionChanged(imageWidth: Int, imageHeight: Int, faces: Array<IRtcEngineEventHandler.AgoraFacePositionInfo?>?)
    fun onAudioRouteChanged(routing: Int)
    fun onAudioMixingStateChanged(state: Int, reason: Int)
}

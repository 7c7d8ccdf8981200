package com.bririlor.agora

import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.models.UserInfo
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The engine's only handler. Passes every callback on to the handlers added, in the order added;
 * the list may change while a callback is being passed on.
 */
class RtcEngineEventHandlerProxy : IRtcEngineEventHandler() {

    private val handlers = CopyOnWriteArrayList<RtcEngineEventHandler>()

    /** Adding a handler twice keeps one entry. */
    fun addEventHandler(handler: RtcEngineEventHandler) {
        handlers.addIfAbsent(handler)
    }

    fun removeEventHandler(handler: RtcEngineEventHandler) {
        handlers.remove(handler)
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) =
        handlers.forEach { it.onJoinChannelSuccess(channel, uid, elapsed) }

    override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) =
        handlers.forEach { it.onRejoinChannelSuccess(channel, uid, elapsed) }

    override fun onLeaveChannel(stats: RtcStats?) = handlers.forEach { it.onLeaveChannel(stats) }

    override fun onUserJoined(uid: Int, elapsed: Int) = handlers.forEach { it.onUserJoined(uid, elapsed) }

    override fun onUserOffline(uid: Int, reason: Int) = handlers.forEach { it.onUserOffline(uid, reason) }

    override fun onRtcStats(stats: RtcStats?) = handlers.forEach { it.onRtcStats(stats) }

    override fun onLocalVideoStats(stats: LocalVideoStats?) = handlers.forEach { it.onLocalVideoStats(stats) }

    override fun onRemoteVideoStats(stats: RemoteVideoStats?) = handlers.forEach { it.onRemoteVideoStats(stats) }

    override fun onLocalAudioStats(stats: LocalAudioStats?) = handlers.forEach { it.onLocalAudioStats(stats) }

    override fun onRemoteAudioStats(stats: RemoteAudioStats?) = handlers.forEach { it.onRemoteAudioStats(stats) }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) =
        handlers.forEach { it.onNetworkQuality(uid, txQuality, rxQuality) }

    override fun onLocalAudioStateChanged(state: Int, error: Int) =
        handlers.forEach { it.onLocalAudioStateChanged(state, error) }

    override fun onLocalVideoStateChanged(localVideoState: Int, error: Int) =
        handlers.forEach { it.onLocalVideoStateChanged(localVideoState, error) }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) =
        handlers.forEach { it.onRemoteVideoStateChanged(uid, state, reason, elapsed) }

    override fun onWarning(warn: Int) = handlers.forEach { it.onWarning(warn) }

    override fun onError(err: Int) = handlers.forEach { it.onError(err) }

    override fun onConnectionStateChanged(state: Int, reason: Int) =
        handlers.forEach { it.onConnectionStateChanged(state, reason) }

    override fun onUserInfoUpdated(uid: Int, userInfo: UserInfo?) =
        handlers.forEach { it.onUserInfoUpdated(uid, userInfo) }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) = handlers.forEach { it.onUserMuteVideo(uid, muted) }

    override fun onFacePositionChanged(imageWidth: Int, imageHeight: Int, faces: Array<AgoraFacePositionInfo?>?) =
        handlers.forEach { it.onFacePositionChanged(imageWidth, imageHeight, faces) }

    override fun onAudioRouteChanged(routing: Int) = handlers.forEach { it.onAudioRouteChanged(routing) }

    override fun onAudioMixingStateChanged(state: Int, reason: Int) =
        handlers.forEach { it.onAudioMixingStateChanged(state, reason) }
}

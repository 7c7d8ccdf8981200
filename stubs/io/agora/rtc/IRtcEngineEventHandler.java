// Stand-in for the Agora RTC 3.x video call engine (a service, device and native renderer): the
// engine's callbacks (empty by default), with the stats types they carry.
package io.agora.rtc;

import io.agora.rtc.models.UserInfo;

public abstract class IRtcEngineEventHandler {
  public static class ClientRole {
    public static final int CLIENT_ROLE_BROADCASTER = 1;
  }

  public static class RtcStats {
    /** Seconds in the channel. */
    public int totalDuration;
    public int users;
  }

  public static class LocalVideoStats {
    public int captureFrameRate;
  }

  public static class RemoteVideoStats {
    public int uid;
  }

  public static class LocalAudioStats {
  }

  public static class RemoteAudioStats {
    public int uid;
  }

  public static class AgoraFacePositionInfo {
    public int x;
    public int y;
    public int width;
    public int height;
  }

  public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
  public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}
  public void onLeaveChannel(RtcStats stats) {}
  public void onUserJoined(int uid, int elapsed) {}
  public void onUserOffline(int uid, int reason) {}
  public void onRtcStats(RtcStats stats) {}
  public void onLocalVideoStats(LocalVideoStats stats) {}
  public void onRemoteVideoStats(RemoteVideoStats stats) {}
  public void onLocalAudioStats(LocalAudioStats stats) {}
  public void onRemoteAudioStats(RemoteAudioStats stats) {}
  public void onNetworkQuality(int uid, int txQuality, int rxQuality) {}
  public void onLocalAudioStateChanged(int state, int error) {}
  public void onLocalVideoStateChanged(int localVideoState, int error) {}
  public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}
  public void onWarning(int warn) {}
  public void onError(int err) {}
  public void onConnectionStateChanged(int state, int reason) {}
  public void onUserInfoUpdated(int uid, UserInfo userInfo) {}
  public void onUserMuteVideo(int uid, boolean muted) {}
  public void onFacePositionChanged(int imageWidth, int imageHeight, AgoraFacePositionInfo[] faces) {}
  public void onAudioRouteChanged(int routing) {}
  public void onAudioMixingStateChanged(int state, int reason) {}
}

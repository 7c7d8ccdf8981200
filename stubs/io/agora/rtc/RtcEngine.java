// Stand-in for the Agora RTC 3.x video call engine (a service, device and native renderer): no
// media and no server. Calls succeed (0) and keep their settings; joinChannel and leaveChannel
// report onJoinChannelSuccess and onLeaveChannel to the handler on the main thread, as the engine
// reports from its own thread. No remote user ever joins.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;
import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import java.util.Random;

public class RtcEngine {
  private static final int ERR_INVALID_ARGUMENT = -2;
  private static final int ERR_JOIN_CHANNEL_REJECTED = -17;
  private static RtcEngine instance;

  private final Handler main = new Handler(Looper.getMainLooper());
  private final IRtcEngineEventHandler handler;
  private final IVideoFrameConsumer frameConsumer = new IVideoFrameConsumer() {};
  private IVideoSource videoSource;
  private boolean videoEnabled;
  private boolean speakerphone;
  private String channel;
  private long joinedAt;

  private RtcEngine(IRtcEngineEventHandler handler) {
    this.handler = handler;
  }

  /** One engine per process, as with the real SDK; a second create returns the first. */
  public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
    if (instance == null) instance = new RtcEngine(handler);
    return instance;
  }

  /** Leaves silently and drops the engine; callbacks still queued are not delivered. */
  public static synchronized void destroy() {
    if (instance == null) return;
    if (instance.videoSource != null) instance.videoSource.onDispose();
    instance = null;
  }

  public static SurfaceView CreateRendererView(Context context) {
    return new SurfaceView(context);
  }

  public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
    if (channelName == null || channelName.isEmpty()) return ERR_INVALID_ARGUMENT;
    if (channel != null) return ERR_JOIN_CHANNEL_REJECTED;
    channel = channelName;
    joinedAt = SystemClock.elapsedRealtime();
    // uid 0 asks the engine to assign one.
    int uid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
    if (videoEnabled && videoSource != null) videoSource.onStart();
    report(() -> handler.onJoinChannelSuccess(channelName, uid, 0));
    return 0;
  }

  public synchronized int leaveChannel() {
    if (channel == null) return 0;
    IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
    stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
    stats.users = 1;
    channel = null;
    if (videoSource != null) videoSource.onStop();
    report(() -> handler.onLeaveChannel(stats));
    return 0;
  }

  /** The source is taken into use at once and started while in a channel with video on. */
  public synchronized int setVideoSource(IVideoSource source) {
    if (videoSource != null) videoSource.onDispose();
    videoSource = source;
    if (source != null) source.onInitialize(frameConsumer);
    return 0;
  }

  public synchronized int enableVideo() {
    videoEnabled = true;
    return 0;
  }

  public synchronized int disableVideo() {
    videoEnabled = false;
    return 0;
  }

  public int enableAudio() { return 0; }
  public int setChannelProfile(int profile) { return 0; }
  public int setClientRole(int role) { return 0; }
  public int setAudioProfile(int profile, int scenario) { return 0; }
  public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) { return 0; }
  public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) { return 0; }
  public int setupRemoteVideo(VideoCanvas remote) { return 0; }
  public int muteLocalVideoStream(boolean muted) { return 0; }
  public int muteLocalAudioStream(boolean muted) { return 0; }
  public int setLogFile(String filePath) { return 0; }
  public int setLogFilter(int filter) { return 0; }
  public int setLogFileSize(int fileSizeInKBytes) { return 0; }
  public int setParameters(String parameters) { return 0; }

  public synchronized int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
    speakerphone = defaultToSpeaker;
    return 0;
  }

  public synchronized int setEnableSpeakerphone(boolean enabled) {
    speakerphone = enabled;
    return 0;
  }

  public synchronized boolean isSpeakerphoneEnabled() {
    return speakerphone;
  }

  private void report(Runnable callback) {
    if (handler == null) return;
    main.post(() -> {
      if (instance == this) callback.run();
    });
  }
}

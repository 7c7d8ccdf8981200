// Stand-in for the Agora RTC 3.x video call engine (a service, device and native renderer): the
// constants the code passes or compares.
package io.agora.rtc;

public class Constants {
  public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
  public static final int AUDIO_PROFILE_MUSIC_HIGH_QUALITY_STEREO = 5;
  public static final int AUDIO_SCENARIO_DEFAULT = 0;
  public static final int REMOTE_VIDEO_STATE_DECODING = 2;
}

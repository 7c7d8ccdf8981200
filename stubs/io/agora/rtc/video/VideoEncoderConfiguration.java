// Stand-in for the Agora RTC 3.x video call engine (a service, device and native renderer): the
// encoder settings LiveCore builds; the engine stand-in only keeps them.
package io.agora.rtc.video;

public class VideoEncoderConfiguration {
  public static class VideoDimensions {
    public int width;
    public int height;

    public VideoDimensions(int width, int height) {
      this.width = width;
      this.height = height;
    }
  }

  public static final VideoDimensions VD_640x360 = new VideoDimensions(640, 360);

  public enum FRAME_RATE { FRAME_RATE_FPS_15 }

  public enum ORIENTATION_MODE { ORIENTATION_MODE_FIXED_PORTRAIT }

  public VideoDimensions dimensions;
  public FRAME_RATE frameRate;
  public int minFrameRate = -1;
  public int bitrate;
  public int minBitrate = -1;
  public ORIENTATION_MODE orientationMode;

  public VideoEncoderConfiguration(VideoDimensions dimensions, FRAME_RATE frameRate, int bitrate,
      ORIENTATION_MODE orientationMode) {
    this.dimensions = dimensions;
    this.frameRate = frameRate;
    this.bitrate = bitrate;
    this.orientationMode = orientationMode;
  }
}

// Stand-in for the Agora RTC 3.x video call engine (a service, device and native renderer): a
// custom video source, told by the engine when it is taken into use, started, stopped and dropped.
package io.agora.rtc.mediaio;

public interface IVideoSource {
  boolean onInitialize(IVideoFrameConsumer consumer);

  boolean onStart();

  void onStop();

  void onDispose();
}

// Stand-in for the Agora RTC 3.x video call engine (a service, device and native renderer): the
// engine's frame intake that a video source is given. No frames are made here (no camera), so it
// has no members.
package io.agora.rtc.mediaio;

public interface IVideoFrameConsumer {
}

// Stand-in for Agora's camera capture framework (a device): the camera state callbacks.
package io.agora.capture.video.camera;

public abstract class VideoCapture {
  public interface VideoCaptureStateListener {
    void onFirstCapturedFrame(int width, int height);

    void onCameraCaptureError(int error, String message);

    void onCameraClosed();
  }
}

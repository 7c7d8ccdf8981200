// Stand-in for Agora's camera capture framework (a device): no camera and no frames. Starting
// capture readies the preprocessor, turns it on and reports a first frame of the asked size;
// stopping turns it off and reports the camera closed. Callbacks come on the caller's thread.
package io.agora.capture.video.camera;

import android.content.Context;
import android.view.TextureView;
import io.agora.capture.framework.modules.processors.IPreprocessor;

public class CameraVideoManager {
  private final IPreprocessor preprocessor;
  private VideoCapture.VideoCaptureStateListener listener;
  private int width = 640;
  private int height = 480;
  private boolean preprocessorReady;
  private boolean capturing;

  public CameraVideoManager(Context context, IPreprocessor preprocessor) {
    this.preprocessor = preprocessor;
  }

  public void setCameraStateListener(VideoCapture.VideoCaptureStateListener listener) {
    this.listener = listener;
  }

  public void setPictureSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public void setFrameRate(int frameRate) {}

  public void setFacing(int facing) {}

  public void setLocalPreviewMirror(int mode) {}

  public void setLocalPreview(TextureView view) {}

  public void switchCamera() {}

  public void startCapture() {
    if (capturing) return;
    capturing = true;
    if (preprocessor != null) {
      if (!preprocessorReady) preprocessor.initPreprocessor();
      preprocessorReady = true;
      preprocessor.enablePreProcess(true);
    }
    if (listener != null) listener.onFirstCapturedFrame(width, height);
  }

  public void stopCapture() {
    if (!capturing) return;
    capturing = false;
    if (preprocessor != null) preprocessor.enablePreProcess(false);
    if (listener != null) listener.onCameraClosed();
  }
}

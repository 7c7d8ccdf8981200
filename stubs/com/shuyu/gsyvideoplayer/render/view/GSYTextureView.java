// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, a native player, not served): the
// TextureView that frames would be drawn to; it reports its surface's events and reads the video
// size from the player.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public class GSYTextureView extends TextureView
    implements IGSYRenderView, TextureView.SurfaceTextureListener, MeasureHelper.MeasureFormVideoParamsListener {
  private IGSYSurfaceListener surfaceListener;
  private MeasureHelper.MeasureFormVideoParamsListener paramsListener;
  private Surface surface;

  public GSYTextureView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setSurfaceTextureListener(this);
  }

  public void setIGSYSurfaceListener(IGSYSurfaceListener listener) {
    surfaceListener = listener;
  }

  public void setVideoParamsListener(MeasureHelper.MeasureFormVideoParamsListener listener) {
    paramsListener = listener;
  }

  @Override
  public View getRenderView() {
    return this;
  }

  @Override
  public int getCurrentVideoWidth() {
    return paramsListener == null ? 0 : paramsListener.getCurrentVideoWidth();
  }

  @Override
  public int getCurrentVideoHeight() {
    return paramsListener == null ? 0 : paramsListener.getCurrentVideoHeight();
  }

  @Override
  public int getVideoSarNum() {
    return paramsListener == null ? 0 : paramsListener.getVideoSarNum();
  }

  @Override
  public int getVideoSarDen() {
    return paramsListener == null ? 0 : paramsListener.getVideoSarDen();
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
    surface = new Surface(texture);
    if (surfaceListener != null) surfaceListener.onSurfaceAvailable(surface);
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    if (surfaceListener != null) surfaceListener.onSurfaceSizeChanged(surface, width, height);
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
    return surfaceListener == null || surfaceListener.onSurfaceDestroyed(surface);
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    if (surfaceListener != null) surfaceListener.onSurfaceUpdated(surface);
  }
}

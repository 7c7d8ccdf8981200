// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, a native player, not served): the
// player view without decoding. It keeps the URL and the state: starting puts a render view into
// the surface container, reports onStartPrepared and then onPrepared and stays playing (there is
// no media to reach an end; the cover stays, as no frame comes); pause, resume, completion and
// release change the state as a player does. The views come from getLayoutId() (ids surface_container, thumb, back) or are made here.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;
import java.util.Map;

public abstract class GSYVideoView extends FrameLayout
    implements IGSYSurfaceListener, MeasureHelper.MeasureFormVideoParamsListener {
  public static final int CURRENT_STATE_NORMAL = 0;
  public static final int CURRENT_STATE_PREPAREING = 1;
  public static final int CURRENT_STATE_PLAYING = 2;
  public static final int CURRENT_STATE_PAUSE = 5;
  public static final int CURRENT_STATE_AUTO_COMPLETE = 6;

  protected int mCurrentState = -1;
  protected String mOriginUrl;
  protected String mTitle;
  protected boolean mLooping;
  protected GSYSampleCallBack mVideoAllCallBack;
  protected GSYStateUiListener mGsyStateUiListener;
  protected GSYRenderView mTextureView;
  protected ViewGroup mTextureViewContainer;
  protected RelativeLayout mThumbImageViewLayout;
  protected ImageView mBackButton;
  protected int mRotate;
  protected GSYVideoGLView.ShaderInterface mEffectFilter;
  protected float[] mMatrixGL;
  protected GSYVideoGLViewBaseRender mRenderer;
  protected int mMode;
  protected boolean mChangePosition;
  protected boolean mChangeVolume;
  protected boolean mBrightness;
  private final Handler mHandler = new Handler(Looper.getMainLooper());

  public GSYVideoView(Context context) {
    this(context, null);
  }

  public GSYVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  /** 0: the views are made in code. */
  public abstract int getLayoutId();

  private View find(String idName) {
    int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
    return id == 0 ? null : findViewById(id);
  }

  protected void init(Context context) {
    if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this);
    View container = find("surface_container");
    if (container instanceof ViewGroup) {
      mTextureViewContainer = (ViewGroup) container;
    } else {
      mTextureViewContainer = new FrameLayout(context);
      addView(mTextureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    View thumb = find("thumb");
    if (thumb instanceof RelativeLayout) {
      mThumbImageViewLayout = (RelativeLayout) thumb;
    } else {
      mThumbImageViewLayout = new RelativeLayout(context);
      addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    View back = find("back");
    if (back instanceof ImageView) {
      mBackButton = (ImageView) back;
    } else {
      mBackButton = new ImageView(context);
      addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
  }

  public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
    mOriginUrl = url;
    mTitle = title;
    setStateAndUi(CURRENT_STATE_NORMAL);
    return true;
  }

  public boolean setUp(String url, boolean cacheWithPlay, String title) {
    return setUp(url, cacheWithPlay, null, null, title);
  }

  public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
    return setUp(url, cacheWithPlay, cachePath, mapHeadData, title);
  }

  public void setGSYStateUiListener(GSYStateUiListener listener) {
    mGsyStateUiListener = listener;
  }

  /** Every state change goes through here, so the state listener hears each one. */
  protected void setStateAndUi(int state) {
    mCurrentState = state;
    if (mGsyStateUiListener != null) mGsyStateUiListener.onStateChanged(state);
  }

  public void setVideoAllCallBack(GSYSampleCallBack callBack) {
    mVideoAllCallBack = callBack;
  }

  public int getCurrentState() {
    return mCurrentState;
  }

  public boolean isLooping() {
    return mLooping;
  }

  public void setLooping(boolean looping) {
    mLooping = looping;
  }

  public void startPlayLogic() {
    if (mOriginUrl == null || mOriginUrl.isEmpty()) return;
    GSYVideoManager.instance().play(this);
    addTextureView();
    setStateAndUi(CURRENT_STATE_PREPAREING);
    if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
    mHandler.post(() -> {
      if (mCurrentState != CURRENT_STATE_PREPAREING) return;
      setStateAndUi(CURRENT_STATE_PLAYING);
      if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
    });
  }

  protected void addTextureView() {
    mTextureView = new GSYRenderView();
    mTextureView.addView(getContext(), mTextureViewContainer, mRotate, this, this,
        mEffectFilter, mMatrixGL, mRenderer, mMode);
  }

  protected void setViewShowState(View view, int visibility) {
    if (view != null) view.setVisibility(visibility);
  }

  public void onVideoPause() {
    if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
      setStateAndUi(CURRENT_STATE_PAUSE);
    }
  }

  public void onVideoResume(boolean seek) {
    if (mCurrentState == CURRENT_STATE_PAUSE) setStateAndUi(CURRENT_STATE_PLAYING);
  }

  public void onVideoReset() {
    setStateAndUi(CURRENT_STATE_NORMAL);
  }

  public void onAutoCompletion() {
    setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    GSYVideoManager.instance().releaseIfCurrent(this);
    if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
  }

  /** Another player has started. */
  public void onCompletion() {
    setStateAndUi(CURRENT_STATE_NORMAL);
    if (mVideoAllCallBack != null) mVideoAllCallBack.onComplete(mOriginUrl, mTitle, this);
  }

  public void release() {
    GSYVideoManager.instance().releaseIfCurrent(this);
    setStateAndUi(CURRENT_STATE_NORMAL);
    mTextureViewContainer.removeAllViews();
  }

  /** A drag on the surface; here it changes nothing. */
  protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {}

  /** A double tap on the surface; here it changes nothing. */
  protected void touchDoubleUp(MotionEvent e) {}

  @Override
  public void onSurfaceAvailable(Surface surface) {}

  @Override
  public void onSurfaceSizeChanged(Surface surface, int width, int height) {}

  @Override
  public boolean onSurfaceDestroyed(Surface surface) {
    return true;
  }

  @Override
  public void onSurfaceUpdated(Surface surface) {}

  /** No video is decoded, so its size is unknown. */
  @Override
  public int getCurrentVideoWidth() {
    return 0;
  }

  @Override
  public int getCurrentVideoHeight() {
    return 0;
  }

  @Override
  public int getVideoSarNum() {
    return 0;
  }

  @Override
  public int getVideoSarDen() {
    return 0;
  }
}

// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, a native player, not served): the
// standard player view, with a cover (thumb) view and a back button.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
  public StandardGSYVideoPlayer(Context context) {
    super(context);
  }

  public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int getLayoutId() {
    return 0;
  }

  public ImageView getBackButton() {
    return mBackButton;
  }

  public View getThumbImageView() {
    return mThumbImageViewLayout.getChildCount() > 0 ? mThumbImageViewLayout.getChildAt(0) : null;
  }

  /** The cover shown until playback starts. */
  public void setThumbImageView(View view) {
    mThumbImageViewLayout.removeAllViews();
    mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
  }
}

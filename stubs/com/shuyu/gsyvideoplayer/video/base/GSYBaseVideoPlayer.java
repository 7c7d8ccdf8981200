// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, a native player, not served): a
// player view that could go full screen; here it stays where it is.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

public abstract class GSYBaseVideoPlayer extends GSYVideoView {
  public GSYBaseVideoPlayer(Context context) {
    super(context);
  }

  public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The player shown now: this one, as there is no full-screen copy. */
  public GSYBaseVideoPlayer getCurrentPlayer() {
    return this;
  }

  public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
    return this;
  }
}

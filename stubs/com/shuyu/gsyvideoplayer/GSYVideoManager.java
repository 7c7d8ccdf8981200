// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, a native player, not served): the one
// media player that all player views share: starting one player completes the one before.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {
  private static final GSYVideoManager INSTANCE = new GSYVideoManager();
  private GSYVideoView current;

  public static GSYVideoManager instance() {
    return INSTANCE;
  }

  /** Playing raw resources needs no set-up here. */
  public void enableRawPlay(Context context) {}

  /** No sound is played here. */
  public void setNeedMute(boolean needMute) {}

  /** Makes the player the one playing; the one before gets onCompletion. */
  public void play(GSYVideoView player) {
    GSYVideoView before = current;
    current = player;
    if (before != null && before != player) before.onCompletion();
  }

  public void releaseIfCurrent(GSYVideoView player) {
    if (current == player) current = null;
  }
}

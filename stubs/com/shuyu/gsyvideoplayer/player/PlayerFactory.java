// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, a native player, not served): the
// choice of player back end; there is no back end here to choose.
package com.shuyu.gsyvideoplayer.player;

public final class PlayerFactory {
  private PlayerFactory() {}

  public static void setPlayManager(Class<?> manager) {}
}

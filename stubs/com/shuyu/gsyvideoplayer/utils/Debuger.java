// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, a native player, not served): its
// debug logging switch; the stand-in logs nothing.
package com.shuyu.gsyvideoplayer.utils;

public final class Debuger {
  private Debuger() {}

  public static void enable() {}
}

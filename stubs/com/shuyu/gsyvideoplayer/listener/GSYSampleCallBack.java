// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, a native player, not served): the
// player's events, each with the URL and (title, player).
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
  public void onStartPrepared(String url, Object... objects) {}

  public void onPrepared(String url, Object... objects) {}

  public void onAutoComplete(String url, Object... objects) {}

  public void onComplete(String url, Object... objects) {}

  public void onPlayError(String url, Object... objects) {}
}

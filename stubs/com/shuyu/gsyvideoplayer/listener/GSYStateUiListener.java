// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the listener a player tells
// each state it enters (the GSYVideoView.CURRENT_STATE_* values).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
  void onStateChanged(int state);
}

// Stand-in for the ByteDance AppLog SDK (an ad attribution service): its start-up settings,
// unused.
package com.bytedance.applog;

public class InitConfig {
  public InitConfig(String aid, String channel) {}

  public void setUriConfig(int config) {}

  public void setLogger(ILogger logger) {}

  public void setEnablePlay(boolean enable) {}

  public void setAbEnable(boolean enable) {}

  public void setAutoStart(boolean autoStart) {}
}

// Stand-in for the TiSDK beauty filter (a renderer): no rendering; it keeps whether beauty is on.
package cn.tillusory.sdk;

public class TiSDKManager {
  private static final TiSDKManager INSTANCE = new TiSDKManager();
  private volatile boolean beautyEnable;

  public static TiSDKManager getInstance() {
    return INSTANCE;
  }

  public void setBeautyEnable(boolean enable) {
    beautyEnable = enable;
  }
}

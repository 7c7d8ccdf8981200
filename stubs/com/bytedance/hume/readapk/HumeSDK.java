// Stand-in for the ByteDance Hume SDK (ad attribution from the APK): no APK here, so no channel:
// "" as for an APK that carries none.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
  public static String getChannel(Context context) {
    return "";
  }
}

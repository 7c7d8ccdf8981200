// Stand-in for the Umeng analytics SDK (an analytics service): nothing is sent. This device has no
// OAID, so getOaid answers null at once.
package com.umeng.commonsdk;

import android.content.Context;
import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
  public static final int DEVICE_TYPE_PHONE = 1;

  public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {}

  public static void setLogEnabled(boolean enabled) {}

  public static void getOaid(Context context, OnGetOaidListener listener) {
    if (listener != null) listener.onGetOaid(null);
  }
}

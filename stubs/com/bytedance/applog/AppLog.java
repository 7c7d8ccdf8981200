// Stand-in for the ByteDance AppLog SDK (an ad attribution service): nothing is sent.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
  public static void init(Context context, InitConfig config) {}

  public static void onResume(Context context) {}

  public static void onPause(Context context) {}
}

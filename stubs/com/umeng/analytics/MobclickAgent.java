// Stand-in for the Umeng analytics SDK (an analytics service): page and event reports go nowhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
  public enum PageMode { AUTO }

  public static void setPageCollectionMode(PageMode mode) {}

  public static void onPageStart(String page) {}

  public static void onPageEnd(String page) {}

  public static void onEvent(Context context, String eventId) {}

  public static void onKillProcess(Context context) {}
}

// Replacement for AndroidAutoSize (me.jessyan.autosize, not served): the status bar's height.
package me.jessyan.autosize.utils;

import android.content.res.Resources;

public final class ScreenUtils {
  private ScreenUtils() {}

  public static int getStatusBarHeight() {
    Resources res = Resources.getSystem();
    int id = res.getIdentifier("status_bar_height", "dimen", "android");
    return id > 0 ? res.getDimensionPixelSize(id) : 0;
  }
}

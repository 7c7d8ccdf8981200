// Stand-in for the AMap location SDK (a device with no location fix; the served 5.x jars lack the
// privacy calls the code makes): each
// startLocation reports one failed result (AMapLocation.ERROR_CODE_FAILURE_LOCATION) to the
// listener on the main thread, unless stopped or destroyed first.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
  private final Handler main = new Handler(Looper.getMainLooper());
  private AMapLocationListener listener;

  public AMapLocationClient(Context context) {}

  public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {}

  public static void updatePrivacyAgree(Context context, boolean isAgree) {}

  public void setLocationOption(AMapLocationClientOption option) {}

  public void setLocationListener(AMapLocationListener listener) {
    this.listener = listener;
  }

  public void startLocation() {
    main.removeCallbacksAndMessages(null);
    main.post(() -> {
      if (listener != null) {
        listener.onLocationChanged(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION,
            "定位失败，由于未获得WIFI列表和基站信息，且GPS当前不可用"));
      }
    });
  }

  public void stopLocation() {
    main.removeCallbacksAndMessages(null);
  }

  public void onDestroy() {
    stopLocation();
    listener = null;
  }
}

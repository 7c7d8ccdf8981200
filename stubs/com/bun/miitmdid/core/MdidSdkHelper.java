// Stand-in for the MSA OAID SDK (a device service): its certificate is a licence check, which
// refuses, so InitSdk answers 1008616 (cert not init or check not pass) and reports no ids.
package com.bun.miitmdid.core;

import android.content.Context;
import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
  public static final int SDK_VERSION_CODE = 20211018;

  public static boolean InitCert(Context context, String cert) {
    return false;
  }

  public static void setGlobalTimeout(long timeoutMs) {}

  public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
    return 1008616;
  }
}

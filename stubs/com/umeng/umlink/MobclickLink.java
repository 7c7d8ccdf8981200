// Stand-in for Umeng U-Link (an ad attribution service): a link that opened the app is read here,
// its path and query parameters reported to onLink; no link (null) reports nothing. The service
// that knows install parameters can't be reached, so getInstallParams reports onError.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import java.util.HashMap;

public class MobclickLink {
  public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
    if (uri == null || listener == null) return;
    HashMap<String, String> params = new HashMap<>();
    if (uri.isHierarchical()) {
      for (String name : uri.getQueryParameterNames()) params.put(name, uri.getQueryParameter(name));
    }
    listener.onLink(uri.getPath(), params);
  }

  public static void getInstallParams(Context context, boolean clipBoardEnabled, UMLinkListener listener) {
    if (listener != null) listener.onError("no install parameters: the attribution service can't be reached");
  }
}

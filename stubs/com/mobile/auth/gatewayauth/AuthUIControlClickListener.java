// Stand-in for the Aliyun one-key phone-number login SDK (a sign-in service): clicks on the
// auth page's own controls (code 700003 is the privacy checkbox).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
  void onClick(String code, Context context, String jsonObj);
}

// Stand-in for the Aliyun one-key phone-number login SDK (a sign-in service): this
// machine is a phone without a SIM card, so the environment check and the token request both end
// in onTokenFailed with code 600007 (ResultCode.CODE_ERROR_NO_SIM_FAIL), on the main thread, and
// no auth page is shown; the user goes on to SMS login. The page settings are taken and unused.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
  public static final int SERVICE_TYPE_LOGIN = 2;
  private static final String NO_SIM =
      "{\"code\":\"" + ResultCode.CODE_ERROR_NO_SIM_FAIL + "\",\"msg\":\"未检测到sim卡\"}";
  private static PhoneNumberAuthHelper instance;

  private TokenResultListener listener;

  public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
    if (instance == null) instance = new PhoneNumberAuthHelper();
    instance.listener = listener;
    return instance;
  }

  public void setAuthListener(TokenResultListener listener) {
    this.listener = listener;
  }

  public void setAuthSDKInfo(String secretInfo) {}

  public void checkEnvAvailable(int type) {
    fail();
  }

  public void getLoginToken(Context context, int timeout) {
    fail();
  }

  public void quitLoginPage() {}

  public void setAuthUIConfig(AuthUIConfig config) {}

  public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {}

  public void removeAuthRegisterXmlConfig() {}

  public void removeAuthRegisterViewConfig() {}

  public void setUIClickListener(AuthUIControlClickListener listener) {}

  private void fail() {
    TokenResultListener l = listener;
    if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onTokenFailed(NO_SIM));
  }
}

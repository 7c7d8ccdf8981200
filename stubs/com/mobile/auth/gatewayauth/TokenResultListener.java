// Stand-in for the Aliyun one-key phone-number login SDK (a sign-in service): where the
// token result arrives, as the SDK's JSON text (code, msg, token).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
  void onTokenSuccess(String ret);

  void onTokenFailed(String ret);
}

// Stand-in for the Aliyun one-key phone-number login SDK (a sign-in service): the token
// result read from its JSON text.
package com.mobile.auth.gatewayauth;

import org.json.JSONObject;

public class TokenRet {
  private String code;
  private String msg;
  private String token;

  /** Null when the text is not a JSON object. */
  public static TokenRet fromJson(String json) {
    try {
      JSONObject o = new JSONObject(json);
      TokenRet ret = new TokenRet();
      ret.code = o.optString("code");
      ret.msg = o.optString("msg");
      ret.token = o.optString("token");
      return ret;
    } catch (Exception e) {
      return null;
    }
  }

  public String getCode() { return code; }
  public String getMsg() { return msg; }
  public String getToken() { return token; }
}

// Stand-in for the Aliyun one-key phone-number login SDK (a sign-in service): result codes.
package com.mobile.auth.gatewayauth;

public class ResultCode {
  public static final String CODE_SUCCESS = "600000";
  public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
  public static final String CODE_ERROR_NO_SIM_FAIL = "600007";
  public static final String CODE_ERROR_ENV_CHECK_SUCCESS = "600024";
}

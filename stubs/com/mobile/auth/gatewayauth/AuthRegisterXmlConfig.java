// Stand-in for the Aliyun one-key phone-number login SDK (a sign-in service): a custom
// layout for the auth page, with its view delegate.
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class AuthRegisterXmlConfig {
  private AuthRegisterXmlConfig() {}

  public static class Builder {
    public Builder setLayout(int layoutId, AbstractPnsViewDelegate delegate) {
      return this;
    }

    public AuthRegisterXmlConfig build() {
      return new AuthRegisterXmlConfig();
    }
  }
}

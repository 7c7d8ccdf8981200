// Stand-in for the Aliyun one-key phone-number login SDK (a sign-in service): the auth page's
// look. The page is never shown here, so the settings are not kept.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

public class AuthUIConfig {
  private AuthUIConfig() {}

  public static class Builder {
    public Builder setAppPrivacyOne(String name, String url) { return this; }
    public Builder setAppPrivacyTwo(String name, String url) { return this; }
    public Builder setAppPrivacyColor(int baseColor, int protocolColor) { return this; }
    public Builder setPrivacyOffsetY_B(int offsetY) { return this; }
    public Builder setNavHidden(boolean hidden) { return this; }
    public Builder setLogoHidden(boolean hidden) { return this; }
    public Builder setSloganHidden(boolean hidden) { return this; }
    public Builder setSwitchAccHidden(boolean hidden) { return this; }
    public Builder setPrivacyState(boolean checked) { return this; }
    public Builder setCheckboxHidden(boolean hidden) { return this; }
    public Builder setPrivacyBefore(String text) { return this; }
    public Builder setLightColor(boolean light) { return this; }
    public Builder setStatusBarHidden(boolean hidden) { return this; }
    public Builder setStatusBarColor(int color) { return this; }
    public Builder setStatusBarUIFlag(int flag) { return this; }
    public Builder setWebNavTextSizeDp(int size) { return this; }
    public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return this; }
    public Builder setAuthPageActOut(String enterAnim, String exitAnim) { return this; }
    public Builder setVendorPrivacyPrefix(String prefix) { return this; }
    public Builder setVendorPrivacySuffix(String suffix) { return this; }
    public Builder setScreenOrientation(int orientation) { return this; }
    public Builder setNumberSizeDp(int size) { return this; }
    public Builder setNumFieldOffsetY(int offsetY) { return this; }
    public Builder setNumberColor(int color) { return this; }
    public Builder setLogBtnText(String text) { return this; }
    public Builder setLogBtnBackgroundDrawable(Drawable drawable) { return this; }
    public Builder setLogBtnHeight(int height) { return this; }
    public Builder setLogBtnWidth(int width) { return this; }
    public Builder setLogBtnOffsetY(int offsetY) { return this; }

    public AuthUIConfig create() {
      return new AuthUIConfig();
    }
  }
}

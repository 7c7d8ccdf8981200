// Stand-in for the Aliyun one-key phone-number login SDK (a sign-in service): the delegate
// of a custom auth page layout. The page is never shown here, so onViewCreated is not called and
// findViewById finds nothing.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
  public abstract void onViewCreated(View view);

  public <T extends View> T findViewById(int id) {
    return null;
  }
}

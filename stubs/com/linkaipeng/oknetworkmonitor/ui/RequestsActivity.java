// Stand-in for OkNetworkMonitor's request list (com.linkaipeng.oknetworkmonitor, not served): a
// plain screen; no requests are recorded here. The app's manifest must name this activity.
package com.linkaipeng.oknetworkmonitor.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class RequestsActivity extends Activity {
  public static void starter(Context context) {
    Intent intent = new Intent(context, RequestsActivity.class);
    if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView text = new TextView(this);
    text.setGravity(Gravity.CENTER);
    text.setText("No network requests recorded");
    setContentView(text);
  }
}

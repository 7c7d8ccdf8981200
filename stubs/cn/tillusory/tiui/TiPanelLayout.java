// Stand-in for the TiSDK beauty panel (a renderer's UI): an empty panel, hidden until
// showBeautyView, which hides the given views while it shows; a tap on it closes it and shows them
// again.
package cn.tillusory.tiui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import cn.tillusory.sdk.TiSDKManager;

public class TiPanelLayout extends FrameLayout {
  private View[] hidden = new View[0];

  public TiPanelLayout(Context context) {
    super(context);
    setVisibility(GONE);
    setOnClickListener(v -> {
      setVisibility(GONE);
      for (View view : hidden) view.setVisibility(VISIBLE);
      hidden = new View[0];
    });
  }

  public TiPanelLayout init(TiSDKManager manager) {
    return this;
  }

  public void showBeautyView(View... views) {
    hidden = views;
    for (View view : views) view.setVisibility(GONE);
    setVisibility(VISIBLE);
  }
}

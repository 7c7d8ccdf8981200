// Replacement for Transferee (com.hitomi.tilibrary, not served): a spinner in the middle of a
// page while its image loads.
package com.hitomi.tilibrary.style.progress;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ProgressBarIndicator {
  /** Adds the spinner to the page; the caller hides it when the image is in. */
  public View attach(FrameLayout page) {
    ProgressBar bar = new ProgressBar(page.getContext());
    page.addView(bar, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    return bar;
  }
}

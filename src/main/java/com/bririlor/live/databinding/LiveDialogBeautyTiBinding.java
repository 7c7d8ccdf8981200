/*
 * Binds the live_dialog_beauty_ti layout, whose root is a single FrameLayout exposed both by
 * getRoot and as flRootLayout.
 */
package com.bririlor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bririlor.live.R;

public final class LiveDialogBeautyTiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRootLayout;

  private LiveDialogBeautyTiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRootLayout) {
    this.rootView = rootView;
    this.flRootLayout = flRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogBeautyTiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogBeautyTiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_dialog_beauty_ti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogBeautyTiBinding bind(@NonNull View rootView) {
    // Null is rejected up front with a NullPointerException whose message is rootView; there are
    // no child lookups to fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flRootLayout is the root itself rather than a child, and the cast throws ClassCastException
    // if the view is not a FrameLayout.
    FrameLayout flRootLayout = (FrameLayout) rootView;

    return new LiveDialogBeautyTiBinding((FrameLayout) rootView, flRootLayout);
  }
}

/*
 * Binds the splash activity layout, rooted in a ConstraintLayout, to the root itself and one child
 * View. bind needs only a single lookup, so it checks that lookup directly instead of using a
 * labeled block. It throws a NullPointerException naming v_debug when that child is absent.
 */
package com.bririlor.mchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.mchat.R;

public final class MainActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final View vDebug;

  private MainActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootLayout, @NonNull View vDebug) {
    this.rootView = rootView;
    this.clRootLayout = clRootLayout;
    this.vDebug = vDebug;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivitySplashBinding bind(@NonNull View rootView) {
    // clRootLayout is the root cast to ConstraintLayout, not a lookup, so it is the same object
    // getRoot returns; a root of another type throws ClassCastException here.
    ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

    // Searched for only among the root's children and their subtrees; held as a plain View, so any
    // view class under v_debug is accepted.
    View vDebug = ViewBindings.findChildViewById(rootView, R.id.v_debug);
    if (vDebug == null) {
      String missingId = rootView.getResources().getResourceName(R.id.v_debug);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MainActivitySplashBinding((ConstraintLayout) rootView, clRootLayout, vDebug);
  }
}

/*
 * Holds typed references to the activity_user_dynamic layout, whose root is a LinearLayout holding
 * a title bar and a FrameLayout. inflate loads the layout and passes its root to bind. bind looks
 * up both children by id and either builds the holder or throws an exception naming the missing
 * one.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityUserDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final FrameLayout flHome;

  /**
   * Private; bind is the only caller, and only after both lookups succeed.
   */
  private ActivityUserDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull FrameLayout flHome) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.flHome = flHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root stays the layout root for bind; addView runs
    // afterward only on request.
    View root = inflater.inflate(R.layout.activity_user_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the title bar is missing, fl_home is never searched and the exception names
    // app_title_bar_layout.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.fl_home;
      FrameLayout flHome = ViewBindings.findChildViewById(rootView, id);
      if (flHome == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityUserDynamicBinding((LinearLayout) rootView, appTitleBarLayout, flHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

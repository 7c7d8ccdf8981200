/*
 * Binds R.layout.activity_privacy_manager, a ConstraintLayout holding a title bar and a
 * RelativeLayout, to two final fields. Inflation and binding follow one path: inflate builds the
 * tree and optionally adds it to a parent. Then bind looks up app_title_bar_layout and
 * rlt_user_info and fails with NullPointerException on the first that is absent.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityPrivacyManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final RelativeLayout rltUserInfo;

  /**
   * Receives views that bind has already found, so no argument is null here.
   */
  private ActivityPrivacyManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull RelativeLayout rltUserInfo) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.rltUserInfo = rltUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so with a null parent it must be false.
    View root = inflater.inflate(R.layout.activity_privacy_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.rlt_user_info;
      RelativeLayout rltUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rltUserInfo == null) {
        break missingId;
      }

      // A view bound this way must have a ConstraintLayout at its top. The cast runs only after
      // both children were found, so a wrong root type surfaces as ClassCastException, not as the
      // missing-view error.
      return new ActivityPrivacyManagerBinding((ConstraintLayout) rootView, appTitleBarLayout,
          rltUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

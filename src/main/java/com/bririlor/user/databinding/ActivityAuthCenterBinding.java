/*
 * Gives typed, non-null access to the title bar, three LinearLayouts and three TextViews of the
 * activity_auth_center layout, so callers need no findViewById calls. Both inflate overloads
 * inflate that layout and hand its root to bind, and bind can also be called on a view tree that
 * already exists. bind resolves the seven ids one at a time and either builds the instance or
 * throws, naming the first id it could not find. All references are final and set at construction,
 * and getRoot returns the same ConstraintLayout every time.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityAuthCenterBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final LinearLayout llRealNameAuthLayout;

  @NonNull
  public final LinearLayout llRealPersonAuthLayout;

  @NonNull
  public final LinearLayout lltSfz;

  @NonNull
  public final TextView tvRealNameAuthStatus;

  @NonNull
  public final TextView tvRealPersonAuthStatus;

  @NonNull
  public final TextView tvSfzState;

  /**
   * Private, so every instance comes through bind, which has already checked each argument against
   * null.
   */
  private ActivityAuthCenterBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull LinearLayout llRealNameAuthLayout,
      @NonNull LinearLayout llRealPersonAuthLayout, @NonNull LinearLayout lltSfz,
      @NonNull TextView tvRealNameAuthStatus, @NonNull TextView tvRealPersonAuthStatus,
      @NonNull TextView tvSfzState) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.llRealNameAuthLayout = llRealNameAuthLayout;
    this.llRealPersonAuthLayout = llRealPersonAuthLayout;
    this.lltSfz = lltSfz;
    this.tvRealNameAuthStatus = tvRealNameAuthStatus;
    this.tvRealPersonAuthStatus = tvRealPersonAuthStatus;
    this.tvSfzState = tvSfzState;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a parent and is not attached, so the
    // caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so inflate returns the
    // layout root rather than the parent, and a non-null parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_auth_center, parent, false);
    // The root is added as the parent's last child, and parent has to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of activity_auth_center; with any other root type
   * the final cast throws ClassCastException even when all seven ids are present.
   */
  @NonNull
  public static ActivityAuthCenterBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id kept for the error.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.ll_real_name_auth_layout;
      LinearLayout llRealNameAuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRealNameAuthLayout == null) {
        break missingId;
      }

      id = R.id.ll_real_person_auth_layout;
      LinearLayout llRealPersonAuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRealPersonAuthLayout == null) {
        break missingId;
      }

      id = R.id.llt_sfz;
      LinearLayout lltSfz = ViewBindings.findChildViewById(rootView, id);
      if (lltSfz == null) {
        break missingId;
      }

      id = R.id.tv_real_name_auth_status;
      TextView tvRealNameAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_real_person_auth_status;
      TextView tvRealPersonAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPersonAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_sfz_state;
      TextView tvSfzState = ViewBindings.findChildViewById(rootView, id);
      if (tvSfzState == null) {
        break missingId;
      }

      return new ActivityAuthCenterBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          appTitleBarLayout, llRealNameAuthLayout, llRealPersonAuthLayout, lltSfz,
          tvRealNameAuthStatus, tvRealPersonAuthStatus, tvSfzState);
    }
    // getResourceName gives the qualified package:type/entry form, so the message names, for
    // example, tv_sfz_state rather than its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

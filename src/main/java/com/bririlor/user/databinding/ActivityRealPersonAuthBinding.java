/*
 * Binds the activity_real_person_auth layout to typed fields: a title bar, an image view and three
 * text views under a ConstraintLayout root. Both inflate overloads end in bind, which resolves
 * each id against the tree. It either returns an instance holding all five views or throws, so a
 * returned binding has no null fields.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityRealPersonAuthBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the view it was given cast to ConstraintLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final ImageView ivIconExample;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvExampleHint;

  @NonNull
  public final TextView tvExampleTitle;

  private ActivityRealPersonAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ImageView ivIconExample,
      @NonNull TextView tvAuth, @NonNull TextView tvExampleHint, @NonNull TextView tvExampleTitle) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.ivIconExample = ivIconExample;
    this.tvAuth = tvAuth;
    this.tvExampleHint = tvExampleHint;
    this.tvExampleTitle = tvExampleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterward keeps the returned view the layout root for
    // bind.
    View root = inflater.inflate(R.layout.activity_real_person_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealPersonAuthBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so when several views are absent only
    // the earliest is reported; with iv_icon_example and tv_auth both gone, the message names
    // iv_icon_example.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon_example;
      ImageView ivIconExample = ViewBindings.findChildViewById(rootView, id);
      if (ivIconExample == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_example_hint;
      TextView tvExampleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleHint == null) {
        break missingId;
      }

      id = R.id.tv_example_title;
      TextView tvExampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleTitle == null) {
        break missingId;
      }

      return new ActivityRealPersonAuthBinding((ConstraintLayout) rootView, appTitleBarLayout,
          ivIconExample, tvAuth, tvExampleHint, tvExampleTitle);
    }
    // Reached only through a break; getResourceName turns the stored int id into a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

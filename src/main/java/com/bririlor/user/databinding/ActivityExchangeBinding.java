/*
 * Binds the activity_exchange layout to typed fields for a title bar, an EditText and four text
 * views. Either inflate overload ends in bind, which looks up the six children by ID in a fixed
 * order below the ConstraintLayout root. A child that cannot be found stops the sequence and
 * raises a NullPointerException with that view's resource name. Otherwise, the constructor
 * receives the root and all six views.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private ActivityExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull EditText et, @NonNull TextView tvBeans,
      @NonNull TextView tvDiamond, @NonNull TextView tvRule, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.et = et;
    this.tvBeans = tvBeans;
    this.tvDiamond = tvDiamond;
    this.tvRule = tvRule;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout parameters during inflation; adding the root is a separate
    // step, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Every local is non-null by this point; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityExchangeBinding((ConstraintLayout) rootView, appTitleBarLayout, et,
          tvBeans, tvDiamond, tvRule, tvSubmit);
    }
    // Only a break lands here, so id is the first ID in lookup order whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the first-recharge activity layout, or wraps one already inflated, and returns an
 * object holding typed references to its root ConstraintLayout and seven child views. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order, then either builds the
 * instance through the private constructor or throws, naming the first id it could not find. All
 * references are final and set once, so an instance stays tied to the view tree it was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityFirstRechargeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts whatever view it receives to ConstraintLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvRule;

  private ActivityFirstRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ImageView ivContent, @NonNull ImageView ivRule,
      @NonNull ImageView ivTitle, @NonNull RecyclerView rcv, @NonNull TextView tvBtn,
      @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.ivContent = ivContent;
    this.ivRule = ivRule;
    this.ivTitle = ivTitle;
    this.rcv = rcv;
    this.tvBtn = tvBtn;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. parent only lets the inflater give the root matching layout
    // params, and the attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_first_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      // id is assigned before each lookup, so a break leaves it holding the id that was not found.
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      return new ActivityFirstRechargeBinding((ConstraintLayout) rootView, appTitleBarLayout,
          ivContent, ivRule, ivTitle, rcv, tvBtn, tvRule);
    }
    // Example: with iv_rule absent, the lookups stop after iv_content and id still equals
    // R.id.iv_rule, so the message ends with that id's resource name; iv_title and later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

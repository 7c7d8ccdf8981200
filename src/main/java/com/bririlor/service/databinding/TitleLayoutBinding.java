/*
 * Binds the title bar layout: a LinearLayout root containing a ConstraintLayout, a
 * FitStatusBarView, a RelativeLayout, two AppCompatImageViews, two AppCompatTextViews and a
 * divider View. Inflation feeds the root into bind, which resolves eight children by id in
 * declaration order and stops at the first one that is absent. One field, llTbLayout, is not
 * looked up but is the root itself, so it and getRoot return the same object.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.service.R;

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTbLayout;

  @NonNull
  public final FitStatusBarView fitStatusBarView;

  @NonNull
  public final RelativeLayout flRightLayout;

  @NonNull
  public final AppCompatImageView ivBackIcon;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout llTbLayout;

  @NonNull
  public final AppCompatTextView tvRightTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vBottomDivider;

  private TitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTbLayout, @NonNull FitStatusBarView fitStatusBarView,
      @NonNull RelativeLayout flRightLayout, @NonNull AppCompatImageView ivBackIcon,
      @NonNull AppCompatImageView ivRightIcon, @NonNull LinearLayout llTbLayout,
      @NonNull AppCompatTextView tvRightTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.clTbLayout = clTbLayout;
    this.fitStatusBarView = fitStatusBarView;
    this.flRightLayout = flRightLayout;
    this.ivBackIcon = ivBackIcon;
    this.ivRightIcon = ivRightIcon;
    this.llTbLayout = llTbLayout;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflate time; attachToParent true requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      // Ids are tried in this order. For example, if both ivRightIcon and tvTitle are missing, the
      // error names ivRightIcon, since the first break ends the block.
      id = R.id.clTbLayout;
      ConstraintLayout clTbLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTbLayout == null) {
        break missingId;
      }

      id = R.id.fitStatusBarView;
      FitStatusBarView fitStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (fitStatusBarView == null) {
        break missingId;
      }

      id = R.id.flRightLayout;
      RelativeLayout flRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (flRightLayout == null) {
        break missingId;
      }

      id = R.id.ivBackIcon;
      AppCompatImageView ivBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      AppCompatImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      // llTbLayout is the root itself rather than a lookup, so no id is set and this step cannot
      // trigger the missing-id error. A root that is not a LinearLayout throws ClassCastException
      // here, before tvRightTitle, tvTitle and vBottomDivider are checked.
      LinearLayout llTbLayout = (LinearLayout) rootView;

      id = R.id.tvRightTitle;
      AppCompatTextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottomDivider;
      // vBottomDivider is typed as plain View, so a view of any type carrying this id satisfies
      // the lookup.
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      return new TitleLayoutBinding((LinearLayout) rootView, clTbLayout, fitStatusBarView,
          flRightLayout, ivBackIcon, ivRightIcon, llTbLayout, tvRightTitle, tvTitle,
          vBottomDivider);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

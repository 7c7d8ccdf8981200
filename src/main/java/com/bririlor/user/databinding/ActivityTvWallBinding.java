/*
 * Holds typed references to the views of the activity_tv_wall layout: a title bar, a top image
 * with title and description, three description texts, two LinearLayout rows and a SwitchCompat.
 * inflate loads the layout unattached and hands its root to bind. bind resolves all ten children
 * by id before constructing the holder, so a successful bind means every public field is non-null.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityTvWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final SwitchCompat switchQuickMatch;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvTopDesc;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Only bind calls this private constructor, passing views it has already checked, and the final
   * fields are set once here.
   */
  private ActivityTvWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ImageView ivTopImg,
      @NonNull LinearLayout llRule, @NonNull LinearLayout llSetting,
      @NonNull SwitchCompat switchQuickMatch, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvDesc3, @NonNull TextView tvTopDesc, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.ivTopImg = ivTopImg;
    this.llRule = llRule;
    this.llSetting = llSetting;
    this.switchQuickMatch = switchQuickMatch;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvTopDesc = tvTopDesc;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own top view; when a parent is given, it
    // still shapes the root's layout params before the optional addView.
    View root = inflater.inflate(R.layout.activity_tv_wall, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvWallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the listed order and stop at the first null. A layout missing both ll_rule
    // and tv_desc3 reports only ll_rule, since id is left at that value when the block is exited.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.switch_quick_match;
      SwitchCompat switchQuickMatch = ViewBindings.findChildViewById(rootView, id);
      if (switchQuickMatch == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_top_desc;
      TextView tvTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDesc == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new ActivityTvWallBinding((ConstraintLayout) rootView, appTitleBarLayout, ivTopImg,
          llRule, llSetting, switchQuickMatch, tvDesc1, tvDesc2, tvDesc3, tvTopDesc, tvTopTitle);
    }
    // The message carries the resource name of the id that failed, resolved from rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

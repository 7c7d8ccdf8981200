/*
 * Holds typed references to the views of the activity_setting_youth_mode layout. Both inflate
 * overloads load the layout and pass its root to bind. bind looks up each required child by id and
 * builds the holder, or throws an exception naming the first id it could not find.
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

public final class ActivitySettingYouthModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCurrentStatus;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvYouthExplain;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private ActivitySettingYouthModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ImageView ivStatus,
      @NonNull TextView tvCurrentStatus, @NonNull TextView tvSetting,
      @NonNull TextView tvYouthExplain) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.ivStatus = ivStatus;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvSetting = tvSetting;
    this.tvYouthExplain = tvYouthExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingYouthModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingYouthModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false so the inflater returns the layout root rather than parent, which
    // bind needs; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_setting_youth_mode, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingYouthModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id at the first
    // missing view in the order listed; e.g. if only iv_status is absent, the title bar passes and
    // the exception names iv_status.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_current_status;
      TextView tvCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_youth_explain;
      TextView tvYouthExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvYouthExplain == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else ClassCastException is
      // thrown.
      return new ActivitySettingYouthModeBinding((ConstraintLayout) rootView, appTitleBarLayout,
          ivStatus, tvCurrentStatus, tvSetting, tvYouthExplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

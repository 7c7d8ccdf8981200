package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

/**
 * Binding for R.layout.activity_account_safety.
 */
public final class ActivityAccountSafetyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final RelativeLayout rlBingPhoneLayout;

  @NonNull
  public final RelativeLayout rlDestroyAccountLayout;

  @NonNull
  public final RelativeLayout rlInviteCodeLayout;

  @NonNull
  public final TextView tvPhoneNumber;

  private ActivityAccountSafetyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull RelativeLayout rlBingPhoneLayout,
      @NonNull RelativeLayout rlDestroyAccountLayout, @NonNull RelativeLayout rlInviteCodeLayout,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.rlBingPhoneLayout = rlBingPhoneLayout;
    this.rlDestroyAccountLayout = rlDestroyAccountLayout;
    this.rlInviteCodeLayout = rlInviteCodeLayout;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafetyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.rl_bing_phone_layout;
      RelativeLayout rlBingPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBingPhoneLayout == null) {
        break missingId;
      }

      id = R.id.rl_destroy_account_layout;
      RelativeLayout rlDestroyAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDestroyAccountLayout == null) {
        break missingId;
      }

      id = R.id.rl_invite_code_layout;
      RelativeLayout rlInviteCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteCodeLayout == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new ActivityAccountSafetyBinding((ConstraintLayout) rootView, appTitleBarLayout,
          rlBingPhoneLayout, rlDestroyAccountLayout, rlInviteCodeLayout, tvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

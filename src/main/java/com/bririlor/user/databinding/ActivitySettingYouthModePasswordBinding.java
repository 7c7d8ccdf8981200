/*
 * Holds typed references to the views of the activity_setting_youth_mode_password layout,
 * including a SeparatedEditText and the LinearLayout that contains it. inflate loads the layout
 * without attaching it during inflation and passes the root to bind. bind finds each of the six
 * child views by id, or throws an exception naming the first one missing.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kenny.separatededittext.SeparatedEditText;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivitySettingYouthModePasswordBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as the ConstraintLayout that
   * bind cast the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final SeparatedEditText etCode;

  @NonNull
  public final LinearLayout llVerificationCodeLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitleSub;

  private ActivitySettingYouthModePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull SeparatedEditText etCode,
      @NonNull LinearLayout llVerificationCodeLayout, @NonNull TextView tvHint,
      @NonNull TextView tvReset, @NonNull TextView tvTitleSub) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.etCode = etCode;
    this.llVerificationCodeLayout = llVerificationCodeLayout;
    this.tvHint = tvHint;
    this.tvReset = tvReset;
    this.tvTitleSub = tvTitleSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingYouthModePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left for the caller
    // to attach, for example through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingYouthModePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; attaching happens below only when
    // asked.
    View root = inflater.inflate(R.layout.activity_setting_youth_mode_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingYouthModePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup uses ViewBindings.findChildViewById on rootView; a null result for any id ends
    // the block early, with id still holding that id.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.et_code;
      SeparatedEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_verification_code_layout;
      LinearLayout llVerificationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCodeLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      return new ActivitySettingYouthModePasswordBinding((ConstraintLayout) rootView,
          appTitleBarLayout, etCode, llVerificationCodeLayout, tvHint, tvReset, tvTitleSub);
    }
    // getResourceName converts the int id back to its package:type/name text, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

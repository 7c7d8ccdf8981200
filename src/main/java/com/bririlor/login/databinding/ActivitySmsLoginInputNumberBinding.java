package com.bririlor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.login.R;
import com.bririlor.service.view.TitleBar;

/**
 * Holds the views of R.layout.activity_sms_login_input_number. bind fills all eleven view fields
 * or throws, so none is ever null.
 */
public final class ActivitySmsLoginInputNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputNumber;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSmsLogin;

  @NonNull
  public final TextView tvTv1;

  @NonNull
  public final TextView tvUserRotocol;

  @NonNull
  public final View vCodeLine;

  @NonNull
  public final View vNumberLine;

  private ActivitySmsLoginInputNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull CheckBox cb, @NonNull EditText etInputCode,
      @NonNull EditText etInputNumber, @NonNull TextView tvGetVerificationCode,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSmsLogin, @NonNull TextView tvTv1,
      @NonNull TextView tvUserRotocol, @NonNull View vCodeLine, @NonNull View vNumberLine) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.cb = cb;
    this.etInputCode = etInputCode;
    this.etInputNumber = etInputNumber;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSmsLogin = tvSmsLogin;
    this.tvTv1 = tvTv1;
    this.tvUserRotocol = tvUserRotocol;
    this.vCodeLine = vCodeLine;
    this.vNumberLine = vNumberLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsLoginInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsLoginInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sms_login_input_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsLoginInputNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_input_number;
      EditText etInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputNumber == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code;
      TextView tvGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sms_login;
      TextView tvSmsLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsLogin == null) {
        break missingId;
      }

      id = R.id.tv_tv1;
      TextView tvTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTv1 == null) {
        break missingId;
      }

      id = R.id.tv_user_rotocol;
      TextView tvUserRotocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRotocol == null) {
        break missingId;
      }

      id = R.id.v_code_line;
      View vCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (vCodeLine == null) {
        break missingId;
      }

      id = R.id.v_number_line;
      View vNumberLine = ViewBindings.findChildViewById(rootView, id);
      if (vNumberLine == null) {
        break missingId;
      }

      return new ActivitySmsLoginInputNumberBinding((ConstraintLayout) rootView,
          appTitleBarLayout, cb, etInputCode, etInputNumber, tvGetVerificationCode,
          tvPrivacyPolicy, tvSmsLogin, tvTv1, tvUserRotocol, vCodeLine, vNumberLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

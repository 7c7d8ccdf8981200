/*
 * Wraps the activity_set_wx layout in typed references to ten required children under a
 * ConstraintLayout root. These include a nested ConstraintLayout, two EditTexts, a ScrollView and
 * five TextViews. The inflate overloads produce the tree, bind resolves each child in a fixed
 * order, and the private constructor stores them, so every public field is set once and never
 * changes. A lookup that finds nothing ends binding with a NullPointerException that names the
 * missing resource.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivitySetWxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  /**
   * This is the same class as the root but a separate view reached by its own id; getRoot never
   * returns it.
   */
  @NonNull
  public final ConstraintLayout cltEt;

  @NonNull
  public final EditText etCallTime;

  @NonNull
  public final EditText etWx;

  @NonNull
  public final ScrollView scTip;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWx;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * at the end of bind: the two EditTexts and five TextViews share types, so a swapped argument
   * would still compile but put the wrong view in a field.
   */
  private ActivitySetWxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ConstraintLayout cltEt,
      @NonNull EditText etCallTime, @NonNull EditText etWx, @NonNull ScrollView scTip,
      @NonNull TextView tvCallTime, @NonNull TextView tvOk, @NonNull TextView tvTip,
      @NonNull TextView tvUnit, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.cltEt = cltEt;
    this.etCallTime = etCallTime;
    this.etWx = etWx;
    this.scTip = scTip;
    this.tvCallTime = tvCallTime;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvUnit = tvUnit;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it only supplies layout params here; attachment, if asked for, is done
    // by the addView call below.
    View root = inflater.inflate(R.layout.activity_set_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetWxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.clt_et;
      ConstraintLayout cltEt = ViewBindings.findChildViewById(rootView, id);
      if (cltEt == null) {
        break missingId;
      }

      // The two EditText lookups run back to back. If et_call_time is missing, the check on et_wx
      // is never reached, so only the first absent id is ever reported.
      id = R.id.et_call_time;
      EditText etCallTime = ViewBindings.findChildViewById(rootView, id);
      if (etCallTime == null) {
        break missingId;
      }

      id = R.id.et_wx;
      EditText etWx = ViewBindings.findChildViewById(rootView, id);
      if (etWx == null) {
        break missingId;
      }

      id = R.id.sc_tip;
      ScrollView scTip = ViewBindings.findChildViewById(rootView, id);
      if (scTip == null) {
        break missingId;
      }

      id = R.id.tv_call_time;
      TextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      return new ActivitySetWxBinding((ConstraintLayout) rootView, appTitleBarLayout, cltEt,
          etCallTime, etWx, scTip, tvCallTime, tvOk, tvTip, tvUnit, tvWx);
    }
    // Example: if tv_ok is absent but the six earlier lookups succeed, id last held R.id.tv_ok and
    // the message ends with its resource name, id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

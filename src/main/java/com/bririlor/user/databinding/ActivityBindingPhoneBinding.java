/*
 * Binds the activity_binding_phone layout, holding a title bar, the EditTexts etPhoneNumber and
 * etCode, two TextViews and three plain Views as final fields under a ConstraintLayout root.
 * inflate builds the tree and passes its root to bind. bind resolves the eight ids in a fixed
 * order and constructs the binding only when every one of them is found. A missing view stops the
 * lookups and raises a NullPointerException carrying that view's resource name, so no field of a
 * built instance is null.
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

public final class ActivityBindingPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirmBinding;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View vNumberMask;

  /**
   * Private, because bind is the only caller and it passes views it has already null-checked.
   */
  private ActivityBindingPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull EditText etCode,
      @NonNull EditText etPhoneNumber, @NonNull TextView tvCode,
      @NonNull TextView tvConfirmBinding, @NonNull View v1, @NonNull View v2,
      @NonNull View vNumberMask) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.etCode = etCode;
    this.etPhoneNumber = etPhoneNumber;
    this.tvCode = tvCode;
    this.tvConfirmBinding = tvConfirmBinding;
    this.v1 = v1;
    this.v2 = v2;
    this.vNumberMask = vNumberMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached, without LayoutParams from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; a non-null parent
    // only gives that root matching LayoutParams before the optional addView.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id kept for the error.
    int id;
    // The ids are checked from app_title_bar_layout through v_number_mask; if et_code and v_2 were
    // both absent, only et_code would be reported, since the search stops at the first gap.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm_binding;
      TextView tvConfirmBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBinding == null) {
        break missingId;
      }

      // v1, v2 and vNumberMask are typed as plain View, so any view carrying these ids passes the
      // lookup with no narrower type check.
      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_number_mask;
      View vNumberMask = ViewBindings.findChildViewById(rootView, id);
      if (vNumberMask == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      return new ActivityBindingPhoneBinding((ConstraintLayout) rootView, appTitleBarLayout, etCode,
          etPhoneNumber, tvCode, tvConfirmBinding, v1, v2, vNumberMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

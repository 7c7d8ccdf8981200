/*
 * Binds the dialog_charge_tip_layout layout. inflate builds the tree and passes its root to bind,
 * which finds three children by id in order and wraps them with the root ConstraintLayout. The
 * first id not found is reported by resource name in a NullPointerException, and no instance is
 * built.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

public final class DialogChargeTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTip5000;

  @NonNull
  public final ImageView ivTip999;

  /**
   * Typed as View, unlike the image fields, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View tvCancel;

  private DialogChargeTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTip5000, @NonNull ImageView ivTip999, @NonNull View tvCancel) {
    this.rootView = rootView;
    this.ivTip5000 = ivTip5000;
    this.ivTip999 = ivTip999;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChargeTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChargeTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below when requested, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_charge_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChargeTipLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_tip_5000;
      ImageView ivTip5000 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip5000 == null) {
        break missingId;
      }

      id = R.id.iv_tip_999;
      ImageView ivTip999 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip999 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      View tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass. A root of another type that still has
      // these children therefore fails with ClassCastException rather than the missing-view error.
      return new DialogChargeTipLayoutBinding((ConstraintLayout) rootView, ivTip5000, ivTip999,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

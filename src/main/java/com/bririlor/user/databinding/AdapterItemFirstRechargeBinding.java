/*
 * Binds adapter_item_first_recharge: an ImageView, a TextView and a CustomMarqueTextView under a
 * ConstraintLayout root. inflate builds the view tree and calls bind. bind resolves iv_diamond,
 * tv_day and tv_diamond_count in order and constructs the holder only when all three are found.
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

import com.bririlor.service.view.CustomMarqueTextView;
import com.bririlor.user.R;

public final class AdapterItemFirstRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final CustomMarqueTextView tvDiamondCount;

  /**
   * Private; bind is the only caller, so no field is ever null.
   */
  private AdapterItemFirstRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiamond, @NonNull TextView tvDay,
      @NonNull CustomMarqueTextView tvDiamondCount) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.tvDay = tvDay;
    this.tvDiamondCount = tvDiamondCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and false keeps the view detached until the addView below.
    // That call dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_first_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFirstRechargeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count;
      // The result is cast to CustomMarqueTextView on assignment, so a plain TextView with this id
      // throws ClassCastException instead of the missing-view error.
      CustomMarqueTextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      // The root cast is last, so a root of the wrong class fails after all three children are
      // found.
      return new AdapterItemFirstRechargeBinding((ConstraintLayout) rootView, ivDiamond, tvDay,
          tvDiamondCount);
    }
    // Names the first absent child in order: if iv_diamond exists but tv_day does not, tv_day is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

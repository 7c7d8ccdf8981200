/*
 * Inflates and binds the recharge item layout. inflate builds R.layout.item_recharge_layout, and
 * bind finds five TextViews (diamond count, diamond text, discounts, price, tip) under the
 * ConstraintLayout root, in that order. itemClRootLayout is the root itself rather than a
 * looked-up child, so it and getRoot refer to the same view. The first absent TextView ends
 * binding with a NullPointerException naming its id, and the remaining ids are not checked.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

public final class ItemRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemClRootLayout;

  @NonNull
  public final TextView itemTvDiamondCount;

  @NonNull
  public final TextView itemTvDiamondText;

  @NonNull
  public final TextView itemTvDiscounts;

  @NonNull
  public final TextView itemTvPrice;

  @NonNull
  public final TextView itemTvTip;

  private ItemRechargeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemClRootLayout, @NonNull TextView itemTvDiamondCount,
      @NonNull TextView itemTvDiamondText, @NonNull TextView itemTvDiscounts,
      @NonNull TextView itemTvPrice, @NonNull TextView itemTvTip) {
    this.rootView = rootView;
    this.itemClRootLayout = itemClRootLayout;
    this.itemTvDiamondCount = itemTvDiamondCount;
    this.itemTvDiamondText = itemTvDiamondText;
    this.itemTvDiscounts = itemTvDiscounts;
    this.itemTvPrice = itemTvPrice;
    this.itemTvTip = itemTvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the view detached, and its root layout_ attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens by hand. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before any id is assigned. That is allowed because every break comes after
      // an id is set, so id is always assigned when the error path reads it. A root of the wrong
      // type throws ClassCastException before any lookup runs.
      ConstraintLayout itemClRootLayout = (ConstraintLayout) rootView;

      id = R.id.item_tv_diamond_count;
      TextView itemTvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDiamondCount == null) {
        break missingId;
      }

      id = R.id.item_tv_diamond_text;
      TextView itemTvDiamondText = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDiamondText == null) {
        break missingId;
      }

      id = R.id.item_tv_discounts;
      TextView itemTvDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDiscounts == null) {
        break missingId;
      }

      id = R.id.item_tv_price;
      TextView itemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPrice == null) {
        break missingId;
      }

      // For example, if item_tv_tip is the only absent view, the first four lookups succeed, id
      // becomes R.id.item_tv_tip, and the message names that id.
      id = R.id.item_tv_tip;
      TextView itemTvTip = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTip == null) {
        break missingId;
      }

      return new ItemRechargeLayoutBinding((ConstraintLayout) rootView, itemClRootLayout,
          itemTvDiamondCount, itemTvDiamondText, itemTvDiscounts, itemTvPrice, itemTvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

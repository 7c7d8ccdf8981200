/*
 * Inflates and binds the gift item layout. inflate builds R.layout.item_gift_layout and hands the
 * root to bind. bind finds six child views by id in a fixed order (icon, content layout, name,
 * price, VIP badge, count) and stores them with the root in an immutable holder. The first id with
 * no matching child stops the search and is reported by name in a NullPointerException; ids after
 * it are not checked. Callers reach the children through the public fields and the
 * ConstraintLayout through getRoot.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

public final class ItemGiftLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvGiftIcon;

  @NonNull
  public final LinearLayout itemLlContentLayout;

  @NonNull
  public final TextView itemTvGiftName;

  @NonNull
  public final TextView itemTvGiftPrice;

  @NonNull
  public final ImageView ivVipExclusive;

  @NonNull
  public final TextView tvCount;

  private ItemGiftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIvGiftIcon, @NonNull LinearLayout itemLlContentLayout,
      @NonNull TextView itemTvGiftName, @NonNull TextView itemTvGiftPrice,
      @NonNull ImageView ivVipExclusive, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.itemIvGiftIcon = itemIvGiftIcon;
    this.itemLlContentLayout = itemLlContentLayout;
    this.itemTvGiftName = itemTvGiftName;
    this.itemTvGiftPrice = itemTvGiftPrice;
    this.ivVipExclusive = ivVipExclusive;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not resolved against any
    // container, and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only supplies layout params, and
    // the view is added by hand. A true flag with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.item_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was absent. For
    // example, if item_tv_gift_price is missing, the icon, content layout and name are found, id
    // becomes R.id.item_tv_gift_price, and the error names that id.
    missingId: {
      id = R.id.item_iv_gift_icon;
      ImageView itemIvGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvGiftIcon == null) {
        break missingId;
      }

      id = R.id.item_ll_content_layout;
      LinearLayout itemLlContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlContentLayout == null) {
        break missingId;
      }

      id = R.id.item_tv_gift_name;
      TextView itemTvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvGiftName == null) {
        break missingId;
      }

      id = R.id.item_tv_gift_price;
      TextView itemTvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvGiftPrice == null) {
        break missingId;
      }

      id = R.id.iv_vip_exclusive;
      ImageView ivVipExclusive = ViewBindings.findChildViewById(rootView, id);
      if (ivVipExclusive == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, but only after
      // all six children have been found.
      return new ItemGiftLayoutBinding((ConstraintLayout) rootView, itemIvGiftIcon,
          itemLlContentLayout, itemTvGiftName, itemTvGiftPrice, ivVipExclusive, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

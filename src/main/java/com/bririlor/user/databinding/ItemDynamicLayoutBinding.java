/*
 * Wraps one inflated item_dynamic_layout view tree and keeps direct references to its background
 * image, heart icon, heart-count text and bottom mask views, so callers read fields instead of
 * searching the tree. Either inflate overload inflates the layout and passes the tree to bind, or
 * a caller runs bind on an existing tree. bind resolves each view once, and the private
 * constructor only stores what bind found.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bririlor.user.R;

public final class ItemDynamicLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvBg;

  @NonNull
  public final ImageView itemIvHeart;

  @NonNull
  public final QMUIConstraintLayout itemQmuiRootLayout;

  @NonNull
  public final TextView itemTvHeartCount;

  @NonNull
  public final View itemVMaskBottom;

  private ItemDynamicLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView itemIvBg, @NonNull ImageView itemIvHeart,
      @NonNull QMUIConstraintLayout itemQmuiRootLayout, @NonNull TextView itemTvHeartCount,
      @NonNull View itemVMaskBottom) {
    this.rootView = rootView;
    this.itemIvBg = itemIvBg;
    this.itemIvHeart = itemIvHeart;
    this.itemQmuiRootLayout = itemQmuiRootLayout;
    this.itemTvHeartCount = itemTvHeartCount;
    this.itemVMaskBottom = itemVMaskBottom;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters and
    // attaching is left to addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the first
    // missing view. Checks run in the order shown, and once one view is missing the later views
    // are not searched.
    missingId: {
      id = R.id.item_iv_bg;
      ImageView itemIvBg = ViewBindings.findChildViewById(rootView, id);
      if (itemIvBg == null) {
        break missingId;
      }

      id = R.id.item_iv_heart;
      ImageView itemIvHeart = ViewBindings.findChildViewById(rootView, id);
      if (itemIvHeart == null) {
        break missingId;
      }

      QMUIConstraintLayout itemQmuiRootLayout = (QMUIConstraintLayout) rootView;

      id = R.id.item_tv_heart_count;
      TextView itemTvHeartCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHeartCount == null) {
        break missingId;
      }

      id = R.id.item_v_mask_bottom;
      View itemVMaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemVMaskBottom == null) {
        break missingId;
      }

      return new ItemDynamicLayoutBinding((QMUIConstraintLayout) rootView, itemIvBg, itemIvHeart,
          itemQmuiRootLayout, itemTvHeartCount, itemVMaskBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

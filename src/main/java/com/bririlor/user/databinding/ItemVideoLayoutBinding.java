/*
 * Binds the views of item_video_layout, whose root is a QMUIConstraintLayout, to final fields:
 * three image views, a text view and a plain view. The root is also exposed as itemQmuiRootLayout.
 * inflate creates the layout and calls bind, which looks up the five children in order and builds
 * the holder only when all are present. Otherwise it throws with the name of the first missing id.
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

public final class ItemVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvBg;

  @NonNull
  public final ImageView itemIvDelete;

  @NonNull
  public final ImageView itemIvHeart;

  /**
   * Holds the same object as the private root: bind takes it by casting rootView, not by an id
   * lookup, so it can never be reported as missing.
   */
  @NonNull
  public final QMUIConstraintLayout itemQmuiRootLayout;

  @NonNull
  public final TextView itemTvHeartCount;

  @NonNull
  public final View itemVMaskBottom;

  private ItemVideoLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView itemIvBg, @NonNull ImageView itemIvDelete, @NonNull ImageView itemIvHeart,
      @NonNull QMUIConstraintLayout itemQmuiRootLayout, @NonNull TextView itemTvHeartCount,
      @NonNull View itemVMaskBottom) {
    this.rootView = rootView;
    this.itemIvBg = itemIvBg;
    this.itemIvDelete = itemIvDelete;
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
  public static ItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root whose layout parameters were not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns this layout's root and not parent; attaching
    // happens after, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view in `id`.
    int id;
    // Lookups run bg, delete, heart, heart count, then mask; a break at any of them skips the
    // return and reaches the throw below.
    missingId: {
      id = R.id.item_iv_bg;
      ImageView itemIvBg = ViewBindings.findChildViewById(rootView, id);
      if (itemIvBg == null) {
        break missingId;
      }

      id = R.id.item_iv_delete;
      ImageView itemIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemIvDelete == null) {
        break missingId;
      }

      id = R.id.item_iv_heart;
      ImageView itemIvHeart = ViewBindings.findChildViewById(rootView, id);
      if (itemIvHeart == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so a root of the wrong type throws
      // ClassCastException only after the first three children were found, and before the heart
      // count and mask are checked.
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

      // rootView is cast again here, so getRoot and itemQmuiRootLayout return the same view.
      return new ItemVideoLayoutBinding((QMUIConstraintLayout) rootView, itemIvBg, itemIvDelete,
          itemIvHeart, itemQmuiRootLayout, itemTvHeartCount, itemVMaskBottom);
    }
    // id is whichever id was being looked up when the block was left, e.g. item_v_mask_bottom if
    // only the mask view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

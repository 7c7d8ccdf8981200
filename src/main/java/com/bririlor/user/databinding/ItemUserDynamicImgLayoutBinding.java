/*
 * Binds a rounded image view and a plain image view from item_user_dynamic_img_layout to final
 * fields under a ConstraintLayout root. Callers either inflate, which calls bind on the new root,
 * or call bind on a root they already have. bind looks up both ids in order and throws with the
 * first missing one instead of returning a partial holder.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.bririlor.user.R;

public final class ItemUserDynamicImgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView itemIvImg;

  @NonNull
  public final ImageView itemIvPlay;

  private ItemUserDynamicImgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView itemIvImg, @NonNull ImageView itemIvPlay) {
    this.rootView = rootView;
    this.itemIvImg = itemIvImg;
    this.itemIvPlay = itemIvPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDynamicImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDynamicImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; attaching is done next, and calls with
    // attachToParent true require a non-null parent.
    View root = inflater.inflate(R.layout.item_user_dynamic_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDynamicImgLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view in `id`.
    int id;
    // item_iv_img is checked first, so a layout lacking both ids reports item_iv_img.
    missingId: {
      id = R.id.item_iv_img;
      QMUIRadiusImageView itemIvImg = ViewBindings.findChildViewById(rootView, id);
      if (itemIvImg == null) {
        break missingId;
      }

      id = R.id.item_iv_play;
      ImageView itemIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemIvPlay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type fails this cast with a
      // ClassCastException once both children have been found.
      return new ItemUserDynamicImgLayoutBinding((ConstraintLayout) rootView, itemIvImg, itemIvPlay);
    }
    // id is the value set just before the failing lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

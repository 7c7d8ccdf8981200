/*
 * Binds the new-person gift-bag dialog layout to four typed children: a nested ConstraintLayout
 * and three ImageViews. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated root to bind. Both routes end in the same id lookups and the same
 * private constructor, and any missing child aborts binding with a NullPointerException naming it.
 */
package com.bririlor.mchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.mchat.R;

public final class DialogNewPersonGiftBagLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by id and distinct from rootView, because the lookup searches only the
   * root's children and their subtrees, never the root itself.
   */
  @NonNull
  public final ConstraintLayout clBgLayout;

  @NonNull
  public final ImageView ivBagBg;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftBagBtn;

  private DialogNewPersonGiftBagLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBgLayout, @NonNull ImageView ivBagBg, @NonNull ImageView ivGift,
      @NonNull ImageView ivGiftBagBtn) {
    this.rootView = rootView;
    this.clBgLayout = clBgLayout;
    this.ivBagBg = ivBagBg;
    this.ivGift = ivGift;
    this.ivGiftBagBtn = ivGiftBagBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPersonGiftBagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from for the root, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPersonGiftBagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_person_gift_bag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPersonGiftBagLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_bg_layout;
      ConstraintLayout clBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBgLayout == null) {
        break missingId;
      }

      id = R.id.iv_bag_bg;
      ImageView ivBagBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBagBg == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_bag_btn;
      ImageView ivGiftBagBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBagBtn == null) {
        break missingId;
      }

      return new DialogNewPersonGiftBagLayoutBinding((ConstraintLayout) rootView, clBgLayout,
          ivBagBg, ivGift, ivGiftBagBtn);
    }
    // id holds the last value assigned before the break, e.g. R.id.iv_gift when cl_bg_layout and
    // iv_bag_bg were found but iv_gift was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

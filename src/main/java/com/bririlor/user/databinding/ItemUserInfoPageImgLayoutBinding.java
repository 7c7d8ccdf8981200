/*
 * Binds four children of item_user_info_page_img_layout to final fields under a ConstraintLayout
 * root: two image views, a rounded image view and a text view. inflate creates the layout and
 * passes its root to bind, which looks each child up by id in a fixed order. Only when all four
 * are found does bind call the private constructor; otherwise it throws with the name of the first
 * missing id.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.bririlor.user.R;

public final class ItemUserInfoPageImgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvPlay;

  @NonNull
  public final ImageView itemMskLock;

  @NonNull
  public final QMUIRadiusImageView itemQmuiIvImg;

  @NonNull
  public final TextView itemTvMoreImg;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private ItemUserInfoPageImgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIvPlay, @NonNull ImageView itemMskLock,
      @NonNull QMUIRadiusImageView itemQmuiIvImg, @NonNull TextView itemTvMoreImg) {
    this.rootView = rootView;
    this.itemIvPlay = itemIvPlay;
    this.itemMskLock = itemMskLock;
    this.itemQmuiIvImg = itemQmuiIvImg;
    this.itemTvMoreImg = itemTvMoreImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoPageImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned unattached, with layout parameters not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoPageImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_user_info_page_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoPageImgLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view in `id`.
    int id;
    // Checks run in the order play, lock, image, text; if item_msk_lock and item_tv_more_img are
    // both absent, the error names item_msk_lock.
    missingId: {
      id = R.id.item_iv_play;
      ImageView itemIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemIvPlay == null) {
        break missingId;
      }

      id = R.id.item_msk_lock;
      ImageView itemMskLock = ViewBindings.findChildViewById(rootView, id);
      if (itemMskLock == null) {
        break missingId;
      }

      id = R.id.item_qmui_iv_img;
      QMUIRadiusImageView itemQmuiIvImg = ViewBindings.findChildViewById(rootView, id);
      if (itemQmuiIvImg == null) {
        break missingId;
      }

      id = R.id.item_tv_more_img;
      TextView itemTvMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMoreImg == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout is the last step, so a root of another type throws
      // ClassCastException only after all four lookups succeed.
      return new ItemUserInfoPageImgLayoutBinding((ConstraintLayout) rootView, itemIvPlay,
          itemMskLock, itemQmuiIvImg, itemTvMoreImg);
    }
    // Reached only after a break, with id set to the id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_album_img_layout resource, whose root is a QMUIConstraintLayout, to three image
 * views found by id plus the root itself. Each inflate overload builds the hierarchy and hands its
 * root to bind, which checks each lookup in turn and throws, naming the first id it cannot find.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bririlor.user.R;

public final class ItemAlbumImgLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvAuditStatus;

  @NonNull
  public final ImageView itemIvContent;

  @NonNull
  public final ImageView itemIvDelete;

  /**
   * Same object as rootView: bind assigns it by casting the root instead of searching for it, so
   * it can never be the missing view.
   */
  @NonNull
  public final QMUIConstraintLayout itemQmuiRootLayout;

  private ItemAlbumImgLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView itemIvAuditStatus, @NonNull ImageView itemIvContent,
      @NonNull ImageView itemIvDelete, @NonNull QMUIConstraintLayout itemQmuiRootLayout) {
    this.rootView = rootView;
    this.itemIvAuditStatus = itemIvAuditStatus;
    this.itemIvContent = itemIvContent;
    this.itemIvDelete = itemIvDelete;
    this.itemQmuiRootLayout = itemQmuiRootLayout;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while still taking layout params
    // from parent; if attachToParent is true, the root is then added by hand, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_album_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumImgLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The three lookups run in this order, so if both item_iv_content and item_iv_delete are
      // absent, the error reports item_iv_content.
      id = R.id.item_iv_audit_status;
      ImageView itemIvAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemIvAuditStatus == null) {
        break missingId;
      }

      id = R.id.item_iv_content;
      ImageView itemIvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemIvContent == null) {
        break missingId;
      }

      id = R.id.item_iv_delete;
      ImageView itemIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemIvDelete == null) {
        break missingId;
      }

      // The root must be a QMUIConstraintLayout, or this cast throws ClassCastException before the
      // binding is built.
      QMUIConstraintLayout itemQmuiRootLayout = (QMUIConstraintLayout) rootView;

      return new ItemAlbumImgLayoutBinding((QMUIConstraintLayout) rootView, itemIvAuditStatus,
          itemIvContent, itemIvDelete, itemQmuiRootLayout);
    }
    // Only reached through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

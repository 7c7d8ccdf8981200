/*
 * Binds the item_album_video_layout resource to four image views and to its QMUIConstraintLayout
 * root, which is also exposed a second time as itemQmuiRootLayout. Each inflate overload inflates
 * the layout and passes the root to bind. bind fetches the four children in a fixed order, throws
 * naming the first one that is absent, and otherwise builds the binding from them.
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

public final class ItemAlbumVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvAuditStatus;

  @NonNull
  public final ImageView itemIvContent;

  @NonNull
  public final ImageView itemIvDelete;

  @NonNull
  public final ImageView itemIvPlay;

  /**
   * Refers to the same object as rootView, because bind casts the root into this field instead of
   * looking it up; no id check can fail for it.
   */
  @NonNull
  public final QMUIConstraintLayout itemQmuiRootLayout;

  private ItemAlbumVideoLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView itemIvAuditStatus, @NonNull ImageView itemIvContent,
      @NonNull ImageView itemIvDelete, @NonNull ImageView itemIvPlay,
      @NonNull QMUIConstraintLayout itemQmuiRootLayout) {
    this.rootView = rootView;
    this.itemIvAuditStatus = itemIvAuditStatus;
    this.itemIvContent = itemIvContent;
    this.itemIvDelete = itemIvDelete;
    this.itemIvPlay = itemIvPlay;
    this.itemQmuiRootLayout = itemQmuiRootLayout;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes the root, not parent, come back for binding, while
    // parent still supplies layout params. A true attachToParent adds the root by hand afterward
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_album_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumVideoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order decides the error: if only item_iv_play is absent, all three earlier lookups pass,
      // and id holds R.id.item_iv_play when the block is left.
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

      id = R.id.item_iv_play;
      ImageView itemIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemIvPlay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a QMUIConstraintLayout; this happens only
      // after every child lookup has passed.
      QMUIConstraintLayout itemQmuiRootLayout = (QMUIConstraintLayout) rootView;

      return new ItemAlbumVideoLayoutBinding((QMUIConstraintLayout) rootView, itemIvAuditStatus,
          itemIvContent, itemIvDelete, itemIvPlay, itemQmuiRootLayout);
    }
    // id holds the failed lookup here, and getResourceName expands it to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

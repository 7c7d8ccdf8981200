/*
 * Inflates and binds the report image item. inflate builds R.layout.item_report_img_layout, and
 * bind finds three ImageViews (add, delete, image) under the QMUIConstraintLayout root.
 * itemQmuiClRootLayout is the root cast, not a looked-up child, so it and getRoot are the same
 * view. A missing ImageView stops binding at the first absent id with a NullPointerException that
 * names it.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bririlor.service.R;

public final class ItemReportImgLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvAdd;

  @NonNull
  public final ImageView itemIvDelete;

  @NonNull
  public final ImageView itemIvImg;

  @NonNull
  public final QMUIConstraintLayout itemQmuiClRootLayout;

  private ItemReportImgLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView itemIvAdd, @NonNull ImageView itemIvDelete, @NonNull ImageView itemIvImg,
      @NonNull QMUIConstraintLayout itemQmuiClRootLayout) {
    this.rootView = rootView;
    this.itemIvAdd = itemIvAdd;
    this.itemIvDelete = itemIvDelete;
    this.itemIvImg = itemIvImg;
    this.itemQmuiClRootLayout = itemQmuiClRootLayout;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only resolves the root's layout params, and adding to it is manual. A true flag with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_report_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportImgLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // For example, if item_iv_delete is absent: item_iv_add is found, id is set to
    // R.id.item_iv_delete, and the block breaks. item_iv_img is never checked.
    missingId: {
      id = R.id.item_iv_add;
      ImageView itemIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemIvAdd == null) {
        break missingId;
      }

      id = R.id.item_iv_delete;
      ImageView itemIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemIvDelete == null) {
        break missingId;
      }

      id = R.id.item_iv_img;
      ImageView itemIvImg = ViewBindings.findChildViewById(rootView, id);
      if (itemIvImg == null) {
        break missingId;
      }

      // The cast is reached only once all three ImageViews exist, and it throws ClassCastException
      // if the root is any other layout type.
      QMUIConstraintLayout itemQmuiClRootLayout = (QMUIConstraintLayout) rootView;

      return new ItemReportImgLayoutBinding((QMUIConstraintLayout) rootView, itemIvAdd,
          itemIvDelete, itemIvImg, itemQmuiClRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

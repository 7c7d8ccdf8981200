/*
 * Gives typed access to the item_often_text_layout views: a RelativeLayout root holding two
 * ImageViews and a TextView. Both inflate overloads end in bind. bind finds each child by ID in a
 * fixed order and builds an instance only once all three are present, so no public field is null.
 * The root is cast, not looked up, and a root of another type throws ClassCastException.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

public final class ItemOftenTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIvAuditStatus;

  @NonNull
  public final ImageView itemIvDelete;

  @NonNull
  public final TextView itemTvContent;

  private ItemOftenTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemIvAuditStatus, @NonNull ImageView itemIvDelete,
      @NonNull TextView itemTvContent) {
    this.rootView = rootView;
    this.itemIvAuditStatus = itemIvAuditStatus;
    this.itemIvDelete = itemIvDelete;
    this.itemTvContent = itemTvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOftenTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOftenTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root layout params that match the
    // parent while keeping the root as the returned view. addView then attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_often_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOftenTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_iv_audit_status;
      ImageView itemIvAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemIvAuditStatus == null) {
        break missingId;
      }

      id = R.id.item_iv_delete;
      ImageView itemIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemIvDelete == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      TextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      return new ItemOftenTextLayoutBinding((RelativeLayout) rootView, itemIvAuditStatus,
          itemIvDelete, itemTvContent);
    }
    // Reached only through a break, with id naming the first missing child in lookup order. For
    // example, a layout with item_iv_audit_status but no item_iv_delete reports item_iv_delete and
    // never checks item_tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

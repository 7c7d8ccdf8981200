/*
 * Gives typed access to the item_rcv_dynamic_issue_layout views: a QMUIConstraintLayout root with
 * two ImageViews. inflate produces the root, and bind resolves item_iv_content and then
 * item_iv_delete by ID before calling the private constructor. The root is exposed both through
 * getRoot and as itemQmuiRootLayout, one object under two names.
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

public final class ItemRcvDynamicIssueLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvContent;

  @NonNull
  public final ImageView itemIvDelete;

  @NonNull
  public final QMUIConstraintLayout itemQmuiRootLayout;

  private ItemRcvDynamicIssueLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView itemIvContent, @NonNull ImageView itemIvDelete,
      @NonNull QMUIConstraintLayout itemQmuiRootLayout) {
    this.rootView = rootView;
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
  public static ItemRcvDynamicIssueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvDynamicIssueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches. addView does that,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_rcv_dynamic_issue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcvDynamicIssueLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The root is taken by cast rather than by ID lookup, since findChildViewById searches only
      // the root's descendants. A root of another type throws ClassCastException.
      QMUIConstraintLayout itemQmuiRootLayout = (QMUIConstraintLayout) rootView;

      return new ItemRcvDynamicIssueLayoutBinding((QMUIConstraintLayout) rootView, itemIvContent,
          itemIvDelete, itemQmuiRootLayout);
    }
    // id still holds the ID of the lookup that returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

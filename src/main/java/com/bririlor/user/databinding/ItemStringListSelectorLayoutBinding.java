/*
 * Binds the two children of item_string_list_selector_layout, an image view and a text view, to
 * final fields under a ConstraintLayout root. The inflate overloads inflate the layout and then
 * call bind, and bind builds the holder only after both lookups succeed.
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

import com.bririlor.user.R;

public final class ItemStringListSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvSelected;

  @NonNull
  public final TextView itemTvContent;

  private ItemStringListSelectorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIvSelected, @NonNull TextView itemTvContent) {
    this.rootView = rootView;
    this.itemIvSelected = itemIvSelected;
    this.itemTvContent = itemTvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStringListSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created unattached, and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStringListSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself; attaching, if
    // asked for, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_string_list_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStringListSelectorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view in `id`.
    int id;
    // item_iv_selected is checked before item_tv_content, so when both are absent the error names
    // item_iv_selected.
    missingId: {
      id = R.id.item_iv_selected;
      ImageView itemIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemIvSelected == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      TextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type, even when both children were found.
      return new ItemStringListSelectorLayoutBinding((ConstraintLayout) rootView, itemIvSelected,
          itemTvContent);
    }
    // id still holds the id whose lookup broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_constellation_layout views so callers reach its image and text children through
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind, which finds each required child, stops at the first absent one, and only then
 * builds the binding around the ConstraintLayout root.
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

public final class ItemConstellationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvSelected;

  @NonNull
  public final TextView itemTvContent;

  private ItemConstellationLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemConstellationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstellationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. A non-null
    // parent still lets the inflater give the root its layout params. Passing true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_constellation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstellationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemConstellationLayoutBinding((ConstraintLayout) rootView, itemIvSelected,
          itemTvContent);
    }
    // id still holds the last id tried, so if item_tv_content was absent the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

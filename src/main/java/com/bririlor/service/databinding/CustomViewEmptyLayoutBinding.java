/*
 * Gives typed access to the views of custom_view_empty_layout: an icon, a hint text, three
 * LinearLayouts and two plain Views. inflate creates the layout and hands its root to bind. bind
 * looks up each child by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. All fields are final and set once in
 * the private constructor, so instances come only from inflate or bind.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

public final class CustomViewEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llFitTitleLayout;

  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  private CustomViewEmptyLayoutBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView ivIcon, @NonNull final LinearLayout llContentLayout,
      @NonNull final LinearLayout llFitTitleLayout, @NonNull final LinearLayout llRootLayout,
      @NonNull final TextView tvHintContent, @NonNull final View vBottom, @NonNull final View vTop) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContentLayout = llContentLayout;
    this.llFitTitleLayout = llFitTitleLayout;
    this.llRootLayout = llRootLayout;
    this.tvHintContent = tvHintContent;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by hand below so that
    // root is always the inflated view, not the parent.
    View root = inflater.inflate(R.layout.custom_view_empty_layout, parent, false);
    // A true attachToParent with a null parent fails at addView; the one-argument inflate avoids
    // this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewEmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it still holds the id that failed. For
      // example, if iv_icon is found but ll_content_layout is not, the message names
      // ll_content_layout.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_fit_title_layout;
      LinearLayout llFitTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFitTitleLayout == null) {
        break missingId;
      }

      // Not looked up: llRootLayout is rootView cast to LinearLayout, the same object as
      // getRoot(), and a root of another type throws ClassCastException here.
      LinearLayout llRootLayout = (LinearLayout) rootView;

      id = R.id.tv_hint_content;
      TextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new CustomViewEmptyLayoutBinding((LinearLayout) rootView, ivIcon, llContentLayout,
          llFitTitleLayout, llRootLayout, tvHintContent, vBottom, vTop);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

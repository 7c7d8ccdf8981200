/*
 * Typed view holder for the adapter_tv_wall item layout, binding a CircleImageView cover and a
 * text, and exposing the root again as llRootLayout. inflate produces the tree and hands it to
 * bind. bind looks up civ_cover and then tv_tv, and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterTvWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civCover;

  @NonNull
  public final ConstraintLayout llRootLayout;

  @NonNull
  public final TextView tvTv;

  private AdapterTvWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civCover, @NonNull ConstraintLayout llRootLayout,
      @NonNull TextView tvTv) {
    this.rootView = rootView;
    this.civCover = civCover;
    this.llRootLayout = llRootLayout;
    this.tvTv = tvTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTvWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTvWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that container, while
    // addView does the attaching. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_tv_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTvWallBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.civ_cover;
      CircleImageView civCover = ViewBindings.findChildViewById(rootView, id);
      if (civCover == null) {
        break missingId;
      }

      // llRootLayout is the root view itself, so it is cast rather than searched. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout llRootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_tv;
      TextView tvTv = ViewBindings.findChildViewById(rootView, id);
      if (tvTv == null) {
        break missingId;
      }

      return new AdapterTvWallBinding((ConstraintLayout) rootView, civCover, llRootLayout, tvTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

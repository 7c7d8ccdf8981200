/*
 * Binds custom_view_tv_wall, whose root is a ConstraintLayout, to fields for a Banner, an
 * ImageView and a background View. inflate creates the layout and passes its root to bind. bind
 * resolves the three children by id in order and either returns a binding whose llRootLayout is
 * the root itself or throws a NullPointerException naming the first child it could not find.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;
import com.youth.banner.Banner;

public final class CustomViewTvWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerWall;

  @NonNull
  public final ImageView ivTv;

  @NonNull
  public final ConstraintLayout llRootLayout;

  @NonNull
  public final View viewBg;

  private CustomViewTvWallBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Banner bannerWall, @NonNull final ImageView ivTv,
      @NonNull final ConstraintLayout llRootLayout, @NonNull final View viewBg) {
    this.rootView = rootView;
    this.bannerWall = bannerWall;
    this.ivTv = ivTv;
    this.llRootLayout = llRootLayout;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTvWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewTvWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated view itself; parent only supplies
    // layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.custom_view_tv_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewTvWallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides the message: if banner_wall and iv_tv are both absent, the error
      // names banner_wall, because the first break wins.
      id = R.id.banner_wall;
      Banner bannerWall = ViewBindings.findChildViewById(rootView, id);
      if (bannerWall == null) {
        break missingId;
      }

      id = R.id.iv_tv;
      ImageView ivTv = ViewBindings.findChildViewById(rootView, id);
      if (ivTv == null) {
        break missingId;
      }

      // llRootLayout needs no lookup; it is rootView cast to ConstraintLayout, and any other root
      // type throws ClassCastException.
      ConstraintLayout llRootLayout = (ConstraintLayout) rootView;

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new CustomViewTvWallBinding((ConstraintLayout) rootView, bannerWall, ivTv,
          llRootLayout, viewBg);
    }
    // id holds whichever lookup broke out of the block, so the exception names exactly one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

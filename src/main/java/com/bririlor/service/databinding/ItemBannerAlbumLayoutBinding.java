/*
 * Holds the views of item_banner_album_layout: a ConstraintLayout root with two ImageViews, a
 * cover and a play icon, found by id. The inflate overloads inflate the layout detached, add it to
 * the parent only when asked, and pass the root to bind. bind checks the cover first and the play
 * icon second, throwing a NullPointerException that names whichever id it failed on.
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

public final class ItemBannerAlbumLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvCover;

  @NonNull
  public final ImageView itemIvPlay;

  private ItemBannerAlbumLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIvCover, @NonNull ImageView itemIvPlay) {
    this.rootView = rootView;
    this.itemIvCover = itemIvCover;
    this.itemIvPlay = itemIvPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, container, true) builds the view with container's layout params,
    // then the next branch calls container.addView once.
    View root = inflater.inflate(R.layout.item_banner_album_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerAlbumLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.item_iv_cover;
      ImageView itemIvCover = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.item_iv_play;
      ImageView itemIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemIvPlay == null) {
        break missingId;
      }

      // Both images were found non-null above; the root must be a ConstraintLayout or this cast
      // throws.
      return new ItemBannerAlbumLayoutBinding((ConstraintLayout) rootView, itemIvCover, itemIvPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Typed view holder for the adaper_item_prize_more item layout, whose only bound child is the
 * prize cover image. inflate builds the tree and delegates to bind. bind needs no labeled block
 * because its single lookup either succeeds or throws.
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

public final class AdaperItemPrizeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrizeCover;

  private AdaperItemPrizeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPrizeCover) {
    this.rootView = rootView;
    this.ivPrizeCover = ivPrizeCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaperItemPrizeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaperItemPrizeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adaper_item_prize_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaperItemPrizeMoreBinding bind(@NonNull View rootView) {
    // Searches the root's descendants for iv_prize_cover. If it is absent, the
    // NullPointerException message carries the full resource name from getResourceName.
    int id = R.id.iv_prize_cover;
    ImageView ivPrizeCover = ViewBindings.findChildViewById(rootView, id);
    if (ivPrizeCover == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a ConstraintLayout.
    return new AdaperItemPrizeMoreBinding((ConstraintLayout) rootView, ivPrizeCover);
  }
}

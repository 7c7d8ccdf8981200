/*
 * Typed view holder for the adaper_item_prize_history item layout, binding a background image, a
 * cover image and a CustomMarqueTextView description. inflate produces the tree and passes it to
 * bind. bind checks iv_bg, iv_cover and tv_des in that order and throws a NullPointerException
 * naming the first one not found, so every field of a returned binding is non-null.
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
import com.bririlor.service.view.CustomMarqueTextView;

public final class AdaperItemPrizeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CustomMarqueTextView tvDes;

  private AdaperItemPrizeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivCover, @NonNull CustomMarqueTextView tvDes) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaperItemPrizeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a root with no container, so it gets no container layout params. The caller attaches
    // it later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaperItemPrizeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The inflater itself never attaches;
    // addView does.
    View root = inflater.inflate(R.layout.adaper_item_prize_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaperItemPrizeHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_des;
      CustomMarqueTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // Wraps the root as a ConstraintLayout, so any other root type throws ClassCastException
      // here.
      return new AdaperItemPrizeHistoryBinding((ConstraintLayout) rootView, ivBg, ivCover, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds adapter_item_welfare_task, the largest layout in this group: a ConstraintLayout root with
 * two ImageViews, three TextViews and one CustomMarqueTextView. inflate builds the tree and passes
 * it to bind. bind resolves iv_cover, iv_prize, tv_guide, tv_name, tv_need and tv_prize in that
 * order and constructs the holder only after all six are found, so each public field is non-null.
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

import com.bririlor.service.view.CustomMarqueTextView;
import com.bririlor.user.R;

public final class AdapterItemWelfareTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CustomMarqueTextView tvNeed;

  @NonNull
  public final TextView tvPrize;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private AdapterItemWelfareTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivPrize, @NonNull TextView tvGuide,
      @NonNull TextView tvName, @NonNull CustomMarqueTextView tvNeed, @NonNull TextView tvPrize) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPrize = ivPrize;
    this.tvGuide = tvGuide;
    this.tvName = tvName;
    this.tvNeed = tvNeed;
    this.tvPrize = tvPrize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemWelfareTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemWelfareTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and the root is attached by the explicit
    // addView. That call throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.adapter_item_welfare_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemWelfareTaskBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_need;
      // The cast to CustomMarqueTextView happens on assignment, so a tv_need declared as another
      // view class throws ClassCastException rather than the missing-view error.
      CustomMarqueTextView tvNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all six children resolve.
      return new AdapterItemWelfareTaskBinding((ConstraintLayout) rootView, ivCover, ivPrize,
          tvGuide, tvName, tvNeed, tvPrize);
    }
    // id holds the first lookup that failed: with iv_cover through tv_name present but tv_need
    // absent, the message names tv_need even if tv_prize is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds adapter_item_welfare_sign_in, a ConstraintLayout root with two ImageViews, a TextView and
 * a CustomMarqueTextView. The inflate overloads produce the tree and delegate to bind. bind
 * resolves iv_bg, iv_prize, tv_day and tv_prize in order and builds the immutable holder only when
 * all four are present.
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

public final class AdapterItemWelfareSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final CustomMarqueTextView tvPrize;

  /**
   * Reached only through bind, which has already confirmed that each view exists.
   */
  private AdapterItemWelfareSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivPrize, @NonNull TextView tvDay,
      @NonNull CustomMarqueTextView tvPrize) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivPrize = ivPrize;
    this.tvDay = tvDay;
    this.tvPrize = tvPrize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemWelfareSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemWelfareSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater create layout params for the root, and false defers attachment to
    // the addView that follows. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_welfare_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemWelfareSignInBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      // Assigning to CustomMarqueTextView casts the generic result, so a tv_prize of another view
      // class throws ClassCastException rather than reporting a missing id.
      CustomMarqueTextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a wrongly typed root fails after the
      // four lookups succeed.
      return new AdapterItemWelfareSignInBinding((ConstraintLayout) rootView, ivBg, ivPrize, tvDay,
          tvPrize);
    }
    // Reports just the first missing id in lookup order; a root lacking iv_prize and tv_day names
    // iv_prize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

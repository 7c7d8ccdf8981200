/*
 * Binds the dialog_blessing layout to typed view references. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up sixteen child views by id, always in the
 * same order, and stores them with the root in a new instance. If any lookup fails, bind stops at
 * the first missing id and reports it by resource name in a NullPointerException, and no instance
 * is built. The constructor is private, so instances come only from bind, and every field is
 * final, so each reference stays tied to the tree that was bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bririlor.service.R;
import com.bririlor.service.view.CustomMarqueTextView;

/**
 * Callers read the public child fields directly and reach the root through getRoot.
 */
public final class DialogBlessingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose LinearLayout return type narrows the View
   * that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cltContext;

  @NonNull
  public final ImageView ivBlessing;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCount1;

  @NonNull
  public final ImageView ivCount10;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivPrizeHistory;

  @NonNull
  public final ImageView ivPrizePool;

  @NonNull
  public final ImageView ivS;

  @NonNull
  public final ImageView ivSeat;

  @NonNull
  public final ImageView ivSs;

  @NonNull
  public final ImageView ivTypeBg;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final CustomMarqueTextView tvAd;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount10;

  /**
   * Only stores its arguments; the null checks have already been done in bind, which is the only
   * caller.
   */
  private DialogBlessingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cltContext, @NonNull ImageView ivBlessing, @NonNull ImageView ivClose,
      @NonNull ImageView ivCount1, @NonNull ImageView ivCount10, @NonNull ImageView ivLight,
      @NonNull ImageView ivPrizeHistory, @NonNull ImageView ivPrizePool, @NonNull ImageView ivS,
      @NonNull ImageView ivSeat, @NonNull ImageView ivSs, @NonNull ImageView ivTypeBg,
      @NonNull LottieAnimationView lav, @NonNull CustomMarqueTextView tvAd,
      @NonNull TextView tvCount1, @NonNull TextView tvCount10) {
    this.rootView = rootView;
    this.cltContext = cltContext;
    this.ivBlessing = ivBlessing;
    this.ivClose = ivClose;
    this.ivCount1 = ivCount1;
    this.ivCount10 = ivCount10;
    this.ivLight = ivLight;
    this.ivPrizeHistory = ivPrizeHistory;
    this.ivPrizePool = ivPrizePool;
    this.ivS = ivS;
    this.ivSeat = ivSeat;
    this.ivSs = ivSs;
    this.ivTypeBg = ivTypeBg;
    this.lav = lav;
    this.tvAd = tvAd;
    this.tvCount1 = tvCount1;
    this.tvCount10 = tvCount10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done by addView below, so the returned root is the inflated
    // LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.dialog_blessing, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlessingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clt_context;
      // Each lookup searches under rootView. The order only decides which id is reported when
      // several are missing: if both iv_close and tv_ad are absent, the error names iv_close,
      // because its check comes first.
      ConstraintLayout cltContext = ViewBindings.findChildViewById(rootView, id);
      if (cltContext == null) {
        break missingId;
      }

      id = R.id.iv_blessing;
      ImageView ivBlessing = ViewBindings.findChildViewById(rootView, id);
      if (ivBlessing == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_count1;
      ImageView ivCount1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCount1 == null) {
        break missingId;
      }

      id = R.id.iv_count10;
      ImageView ivCount10 = ViewBindings.findChildViewById(rootView, id);
      if (ivCount10 == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_prize_history;
      ImageView ivPrizeHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeHistory == null) {
        break missingId;
      }

      id = R.id.iv_prize_pool;
      ImageView ivPrizePool = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizePool == null) {
        break missingId;
      }

      id = R.id.iv_s;
      ImageView ivS = ViewBindings.findChildViewById(rootView, id);
      if (ivS == null) {
        break missingId;
      }

      id = R.id.iv_seat;
      ImageView ivSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivSeat == null) {
        break missingId;
      }

      id = R.id.iv_ss;
      ImageView ivSs = ViewBindings.findChildViewById(rootView, id);
      if (ivSs == null) {
        break missingId;
      }

      id = R.id.iv_type_bg;
      ImageView ivTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeBg == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      CustomMarqueTextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_count1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count10;
      TextView tvCount10 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount10 == null) {
        break missingId;
      }

      return new DialogBlessingBinding((LinearLayout) rootView, cltContext, ivBlessing, ivClose,
          ivCount1, ivCount10, ivLight, ivPrizeHistory, ivPrizePool, ivS, ivSeat, ivSs, ivTypeBg,
          lav, tvAd, tvCount1, tvCount10);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry. For
    // example, a missing tv_count10 gives a message ending in id/tv_count10.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the views found before the failure are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

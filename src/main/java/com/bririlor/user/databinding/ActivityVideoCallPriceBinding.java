/*
 * Binds the views of the activity_video_call_price layout, whose root is a ConstraintLayout, to
 * nineteen typed final fields. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or from bind directly with a root view they
 * already hold. bind looks up each child by id in a fixed order. It either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find, so a
 * returned instance never holds a null view. Nothing here changes after construction.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityVideoCallPriceBinding implements ViewBinding {
  /**
   * Root of the layout, typed ConstraintLayout because bind casts the given view to that class;
   * exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the TitleBar view from com.bririlor.service.view, so bind requires that class under
   * app_title_bar_layout.
   */
  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final ConstraintLayout cltThisWeekTime;

  @NonNull
  public final ConstraintLayout cltTimeWeek;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivVideoIcon;

  /**
   * A Space is still a required binding: if the layout drops the space id, bind throws even though
   * Space draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final ProgressBar timeProgress;

  @NonNull
  public final TextView tvAdjustmentRule;

  @NonNull
  public final TextView tvCallTimeWeek;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvCurrentPriceTip;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime0;

  @NonNull
  public final TextView tvTime12;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final TextView tvTime8;

  @NonNull
  public final TextView tvWeekTip;

  /**
   * Private, so the only way to obtain an instance is through bind, after all nineteen lookups
   * have succeeded.
   */
  private ActivityVideoCallPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ConstraintLayout cltThisWeekTime,
      @NonNull ConstraintLayout cltTimeWeek, @NonNull ImageView ivAdd, @NonNull ImageView ivBg,
      @NonNull ImageView ivReduce, @NonNull ImageView ivVideoIcon, @NonNull Space space,
      @NonNull ProgressBar timeProgress, @NonNull TextView tvAdjustmentRule,
      @NonNull TextView tvCallTimeWeek, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvCurrentPriceTip, @NonNull TextView tvRule, @NonNull TextView tvTime0,
      @NonNull TextView tvTime12, @NonNull TextView tvTime4, @NonNull TextView tvTime8,
      @NonNull TextView tvWeekTip) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.cltThisWeekTime = cltThisWeekTime;
    this.cltTimeWeek = cltTimeWeek;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivReduce = ivReduce;
    this.ivVideoIcon = ivVideoIcon;
    this.space = space;
    this.timeProgress = timeProgress;
    this.tvAdjustmentRule = tvAdjustmentRule;
    this.tvCallTimeWeek = tvCallTimeWeek;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentPriceTip = tvCurrentPriceTip;
    this.tvRule = tvRule;
    this.tvTime0 = tvTime0;
    this.tvTime12 = tvTime12;
    this.tvTime4 = tvTime4;
    this.tvTime8 = tvTime8;
    this.tvWeekTip = tvWeekTip;
  }

  /**
   * Returns the ConstraintLayout root itself, typed narrower than ViewBinding's View so callers
   * can use it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root is left detached and its layout_ attributes get no
   * parent LayoutParams.
   */
  @NonNull
  public static ActivityVideoCallPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so LayoutParams can be built for the root; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.activity_video_call_price, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallPriceBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the throw below can report which view was
    // missing.
    int id;
    // Any null lookup breaks out of this block to the throw, skipping the constructor call;
    // lookups run top to bottom, so the earliest missing id in this order is the one reported.
    missingId: {
      id = R.id.app_title_bar_layout;
      // findChildViewById looks only among rootView's descendants and returns null when none has
      // this id.
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.clt_this_week_time;
      ConstraintLayout cltThisWeekTime = ViewBindings.findChildViewById(rootView, id);
      if (cltThisWeekTime == null) {
        break missingId;
      }

      id = R.id.clt_time_week;
      ConstraintLayout cltTimeWeek = ViewBindings.findChildViewById(rootView, id);
      if (cltTimeWeek == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // activity_video_call also uses the id iv_bg; this search is confined to this rootView, so
      // the two layouts do not interfere.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.time_progress;
      ProgressBar timeProgress = ViewBindings.findChildViewById(rootView, id);
      if (timeProgress == null) {
        break missingId;
      }

      id = R.id.tv_adjustment_rule;
      TextView tvAdjustmentRule = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustmentRule == null) {
        break missingId;
      }

      id = R.id.tv_call_time_week;
      TextView tvCallTimeWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTimeWeek == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_current_price_tip;
      TextView tvCurrentPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The four tv_time ids are checked in name order 0, 12, 4, 8, not numeric order; if
      // tv_time_4 and tv_time_12 were both missing, the message would name tv_time_12.
      id = R.id.tv_time_0;
      TextView tvTime0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime0 == null) {
        break missingId;
      }

      id = R.id.tv_time_12;
      TextView tvTime12 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime12 == null) {
        break missingId;
      }

      id = R.id.tv_time_4;
      TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.tv_time_8;
      TextView tvTime8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime8 == null) {
        break missingId;
      }

      id = R.id.tv_week_tip;
      TextView tvWeekTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTip == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; another root class throws
      // ClassCastException here.
      return new ActivityVideoCallPriceBinding((ConstraintLayout) rootView, appTitleBarLayout,
          cltThisWeekTime, cltTimeWeek, ivAdd, ivBg, ivReduce, ivVideoIcon, space, timeProgress,
          tvAdjustmentRule, tvCallTimeWeek, tvCurrentPrice, tvCurrentPriceTip, tvRule, tvTime0,
          tvTime12, tvTime4, tvTime8, tvWeekTip);
    }
    // getResourceName maps the numeric id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_video_call layout to typed final fields, so callers can reach
 * them without doing their own lookups. Either inflate overload loads the layout and passes its
 * root to bind. bind finds each required child by id in a fixed order, stops at the first one that
 * is absent, and throws a NullPointerException naming that id. Otherwise it builds one instance
 * holding the RelativeLayout root and all fifteen children. An instance keeps no other state and
 * cannot change after construction.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVideoCallBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed RelativeLayout because bind casts the view it receives to
   * that class; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FitStatusBarView fbv;

  @NonNull
  public final FrameLayout fltVideo;

  /**
   * Although its name contains iv, this is a LinearLayout, and bind requires that type under
   * item_iv_real_person_icon.
   */
  @NonNull
  public final LinearLayout itemIvRealPersonIcon;

  @NonNull
  public final TextView itemTvAge;

  @NonNull
  public final TextView itemTvName;

  /**
   * Typed as CircleImageView, so the layout must declare that class under iv_avatar; a plain
   * ImageView with this id would fail the typed assignment in bind with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSms;

  @NonNull
  public final ImageView ivVideoLike;

  @NonNull
  public final ImageView ivVideoLive;

  @NonNull
  public final ImageView ivVipFlagWoman;

  @NonNull
  public final LinearLayout llAgeLayout;

  @NonNull
  public final LinearLayout llVideoLayout;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityVideoCallBinding(@NonNull RelativeLayout rootView, @NonNull FitStatusBarView fbv,
      @NonNull FrameLayout fltVideo, @NonNull LinearLayout itemIvRealPersonIcon,
      @NonNull TextView itemTvAge, @NonNull TextView itemTvName, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivSms,
      @NonNull ImageView ivVideoLike, @NonNull ImageView ivVideoLive,
      @NonNull ImageView ivVipFlagWoman, @NonNull LinearLayout llAgeLayout,
      @NonNull LinearLayout llVideoLayout, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.fbv = fbv;
    this.fltVideo = fltVideo;
    this.itemIvRealPersonIcon = itemIvRealPersonIcon;
    this.itemTvAge = itemTvAge;
    this.itemTvName = itemTvName;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivSms = ivSms;
    this.ivVideoLike = ivVideoLike;
    this.ivVideoLive = ivVideoLive;
    this.ivVipFlagWoman = ivVipFlagWoman;
    this.llAgeLayout = llAgeLayout;
    this.llVideoLayout = llVideoLayout;
    this.tvMoney = tvMoney;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no LayoutParams from a container, so layout_ attributes on
   * the root are not applied, and nothing is attached.
   */
  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build LayoutParams for the root; it always passes
    // false here and does any attaching with the explicit addView below.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw below. The checks run in the written order, so only the first missing id is reported;
    // if iv_back and tv_money were both absent, the message would name iv_back.
    missingId: {
      id = R.id.fbv;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id.
      FitStatusBarView fbv = ViewBindings.findChildViewById(rootView, id);
      if (fbv == null) {
        break missingId;
      }

      id = R.id.flt_video;
      FrameLayout fltVideo = ViewBindings.findChildViewById(rootView, id);
      if (fltVideo == null) {
        break missingId;
      }

      id = R.id.item_iv_real_person_icon;
      LinearLayout itemIvRealPersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvRealPersonIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_age;
      TextView itemTvAge = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAge == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_sms;
      ImageView ivSms = ViewBindings.findChildViewById(rootView, id);
      if (ivSms == null) {
        break missingId;
      }

      id = R.id.iv_video_like;
      ImageView ivVideoLike = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLike == null) {
        break missingId;
      }

      id = R.id.iv_video_live;
      ImageView ivVideoLive = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLive == null) {
        break missingId;
      }

      id = R.id.iv_vip_flag_woman;
      ImageView ivVipFlagWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlagWoman == null) {
        break missingId;
      }

      id = R.id.ll_age_layout;
      LinearLayout llAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAgeLayout == null) {
        break missingId;
      }

      id = R.id.ll_video_layout;
      LinearLayout llVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLayout == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class throws
      // ClassCastException here, after every child was found.
      return new ActivityVideoCallBinding((RelativeLayout) rootView, fbv, fltVideo,
          itemIvRealPersonIcon, itemTvAge, itemTvName, ivAvatar, ivBack, ivBg, ivSms, ivVideoLike,
          ivVideoLive, ivVipFlagWoman, llAgeLayout, llVideoLayout, tvMoney);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

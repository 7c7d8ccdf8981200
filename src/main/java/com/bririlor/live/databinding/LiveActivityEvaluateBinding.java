/*
 * Inflates or wraps the live_activity_evaluate layout and holds typed references to its root and
 * its nineteen id-bearing children. Both inflate overloads end in bind. bind looks up every child
 * by id, then hands all of them to the private constructor. Callers get back either a binding
 * whose fields are all non-null, or a NullPointerException naming the first id that could not be
 * found.
 */
package com.bririlor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.live.R;
import com.bririlor.service.view.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for the live_activity_evaluate layout.
 */
public final class LiveActivityEvaluateBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned exactly once, in the constructor, from a lookup that bind has
   * already checked for null, so none of them is ever null after construction.
   */
  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivAgeIcon;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivBad;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llAgeLayout;

  @NonNull
  public final LinearLayout llInfoLayout;

  @NonNull
  public final LinearLayout lltGoodBad;

  @NonNull
  public final RecyclerView rcvBad;

  @NonNull
  public final RecyclerView rcvGood;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvEvaluateText;

  @NonNull
  public final TextView tvHangUpHint;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTalkInfo;

  /**
   * Private, so the only way to get an instance is through bind, which passes the views in the
   * same order as this parameter list.
   */
  private LiveActivityEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull CircleImageView civAvatar,
      @NonNull ImageView ivAgeIcon, @NonNull ImageView ivAuth, @NonNull ImageView ivBad,
      @NonNull ImageView ivLike, @NonNull LinearLayout llAgeLayout,
      @NonNull LinearLayout llInfoLayout, @NonNull LinearLayout lltGoodBad,
      @NonNull RecyclerView rcvBad, @NonNull RecyclerView rcvGood, @NonNull TextView tvAge,
      @NonNull TextView tvBad, @NonNull TextView tvEvaluateText, @NonNull TextView tvHangUpHint,
      @NonNull TextView tvId, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvSubmit, @NonNull TextView tvTalkInfo) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.civAvatar = civAvatar;
    this.ivAgeIcon = ivAgeIcon;
    this.ivAuth = ivAuth;
    this.ivBad = ivBad;
    this.ivLike = ivLike;
    this.llAgeLayout = llAgeLayout;
    this.llInfoLayout = llInfoLayout;
    this.lltGoodBad = lltGoodBad;
    this.rcvBad = rcvBad;
    this.rcvGood = rcvGood;
    this.tvAge = tvAge;
    this.tvBad = tvBad;
    this.tvEvaluateText = tvEvaluateText;
    this.tvHangUpHint = tvHangUpHint;
    this.tvId = tvId;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvTalkInfo = tvTalkInfo;
  }

  /**
   * Returns the same root instance on every call, which is what a host would pass to
   * setContentView or return as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means the root's own layout_ attributes have no parent to
   * generate LayoutParams from, so they are dropped.
   */
  @NonNull
  public static LiveActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater never attaches the view itself; parent
    // is still passed so the root gets LayoutParams matching it.
    View root = inflater.inflate(R.layout.live_activity_evaluate, parent, false);
    // With attachToParent true the caller must supply a non-null parent, otherwise the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example one inflated by a
   * RecyclerView adapter or a Fragment. The root must be a ConstraintLayout, or the cast before
   * construction throws a ClassCastException.
   */
  @NonNull
  public static LiveActivityEvaluateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // id is declared outside the block so that, after a break, it still holds the id whose lookup
    // failed.
    missingId: {
      // The checks run in this fixed order, so when several views are absent only the earliest is
      // reported. For example, if both civ_avatar and tv_name are missing, the exception names
      // civ_avatar.
      id = R.id.app_title_bar_layout;
      // A null result means no view with this id exists under rootView, or that the view found has
      // a different type.
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_age_icon;
      ImageView ivAgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAgeIcon == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_bad;
      ImageView ivBad = ViewBindings.findChildViewById(rootView, id);
      if (ivBad == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_age_layout;
      LinearLayout llAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAgeLayout == null) {
        break missingId;
      }

      id = R.id.ll_info_layout;
      LinearLayout llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
        break missingId;
      }

      id = R.id.llt_good_bad;
      LinearLayout lltGoodBad = ViewBindings.findChildViewById(rootView, id);
      if (lltGoodBad == null) {
        break missingId;
      }

      id = R.id.rcv_bad;
      RecyclerView rcvBad = ViewBindings.findChildViewById(rootView, id);
      if (rcvBad == null) {
        break missingId;
      }

      id = R.id.rcv_good;
      RecyclerView rcvGood = ViewBindings.findChildViewById(rootView, id);
      if (rcvGood == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_text;
      TextView tvEvaluateText = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateText == null) {
        break missingId;
      }

      id = R.id.tv_hang_up_hint;
      TextView tvHangUpHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHangUpHint == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_talk_info;
      TextView tvTalkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkInfo == null) {
        break missingId;
      }

      // This point is reached only after all nineteen lookups succeed; any failure jumps past it
      // to the code that builds the error.
      return new LiveActivityEvaluateBinding((ConstraintLayout) rootView, appTitleBarLayout,
          civAvatar, ivAgeIcon, ivAuth, ivBad, ivLike, llAgeLayout, llInfoLayout, lltGoodBad,
          rcvBad, rcvGood, tvAge, tvBad, tvEvaluateText, tvHangUpHint, tvId, tvLike, tvName,
          tvSubmit, tvTalkInfo);
    }
    // getResourceName turns the numeric id into a readable package:type/entry form, giving a
    // message such as "Missing required view with ID: com.bririlor.live:id/tv_submit".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null keeps the guarantee that a returned
    // binding never holds a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

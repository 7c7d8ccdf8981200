/*
 * Binds the views of the live_activity_video_preview layout to typed public fields, so callers
 * reach them without repeated lookups. A binding comes from either inflate overload, which
 * inflates the layout and hands its root to bind, or from calling bind on a root that is already
 * inflated. bind looks up nineteen required child views in a fixed order and stops with an
 * exception at the first one that is absent. The private constructor only stores what bind found,
 * and getRoot returns the root view bind was given.
 */
package com.bririlor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.live.R;
import com.bririlor.service.view.TextImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveActivityVideoPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it holds the very view passed to bind, narrowed
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final FitStatusBarView fbv;

  @NonNull
  public final FrameLayout fltVideo;

  @NonNull
  public final ImageView ivAgeIcon;

  @NonNull
  public final ImageView ivAnchorZhenren;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final LinearLayout llAgeLayout;

  /**
   * Typed as ConstraintLayout, as is llInfoLayout below, even though llAgeLayout with the same
   * prefix is a LinearLayout; code that casts either of these two to LinearLayout fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llAnswerLayout;

  @NonNull
  public final ConstraintLayout llInfoLayout;

  @NonNull
  public final TextImageView tivReport;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCallTip;

  @NonNull
  public final TextView tvCancelCall;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoAnswerCost;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null; the constructor itself stores references and checks nothing.
   */
  private LiveActivityVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull FitStatusBarView fbv,
      @NonNull FrameLayout fltVideo, @NonNull ImageView ivAgeIcon,
      @NonNull ImageView ivAnchorZhenren, @NonNull ImageView ivBg, @NonNull ImageView ivFocus,
      @NonNull ImageView ivHangup, @NonNull LinearLayout llAgeLayout,
      @NonNull ConstraintLayout llAnswerLayout, @NonNull ConstraintLayout llInfoLayout,
      @NonNull TextImageView tivReport, @NonNull TextView tvAge, @NonNull TextView tvAnswer,
      @NonNull TextView tvCallTip, @NonNull TextView tvCancelCall, @NonNull TextView tvCity,
      @NonNull TextView tvName, @NonNull TextView tvVideoAnswerCost) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.fbv = fbv;
    this.fltVideo = fltVideo;
    this.ivAgeIcon = ivAgeIcon;
    this.ivAnchorZhenren = ivAnchorZhenren;
    this.ivBg = ivBg;
    this.ivFocus = ivFocus;
    this.ivHangup = ivHangup;
    this.llAgeLayout = llAgeLayout;
    this.llAnswerLayout = llAnswerLayout;
    this.llInfoLayout = llInfoLayout;
    this.tivReport = tivReport;
    this.tvAge = tvAge;
    this.tvAnswer = tvAnswer;
    this.tvCallTip = tvCallTip;
    this.tvCancelCall = tvCancelCall;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvVideoAnswerCost = tvVideoAnswerCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached, so the
   * caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static LiveActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout root rather than
    // the parent; parent is still passed so LayoutInflater can build the root's layout params from
    // it.
    View root = inflater.inflate(R.layout.live_activity_video_preview, parent, false);
    // Attaching happens by hand after inflation, so attachToParent true requires a non-null parent
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityVideoPreviewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that when the labeled block is left early it still holds the
    // id of the view that was not found.
    int id;
    // A break out of this block skips the return and falls through to the exception below; the
    // label and the later String local share a name, but Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      id = R.id.civ_avatar;
      // findChildViewById searches the views under rootView and yields null when no view carries
      // this id; the result is cast to the declared type, so a view of another type under this id
      // throws ClassCastException.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.fbv;
      FitStatusBarView fbv = ViewBindings.findChildViewById(rootView, id);
      if (fbv == null) {
        break missingId;
      }

      id = R.id.flt_video;
      FrameLayout fltVideo = ViewBindings.findChildViewById(rootView, id);
      if (fltVideo == null) {
        break missingId;
      }

      id = R.id.iv_age_icon;
      ImageView ivAgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAgeIcon == null) {
        break missingId;
      }

      id = R.id.iv_anchor_zhenren;
      ImageView ivAnchorZhenren = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorZhenren == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_focus;
      ImageView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.iv_hangup;
      ImageView ivHangup = ViewBindings.findChildViewById(rootView, id);
      if (ivHangup == null) {
        break missingId;
      }

      id = R.id.ll_age_layout;
      LinearLayout llAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAgeLayout == null) {
        break missingId;
      }

      id = R.id.ll_answer_layout;
      ConstraintLayout llAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerLayout == null) {
        break missingId;
      }

      id = R.id.ll_info_layout;
      ConstraintLayout llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
        break missingId;
      }

      id = R.id.tiv_report;
      TextImageView tivReport = ViewBindings.findChildViewById(rootView, id);
      if (tivReport == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_call_tip;
      TextView tvCallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTip == null) {
        break missingId;
      }

      id = R.id.tv_cancel_call;
      TextView tvCancelCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCall == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if tv_city is absent while every earlier view exists, id
      // holds R.id.tv_city at the break, the error names tv_city, and tv_name and
      // tv_video_answer_cost are never looked up.
      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_video_answer_cost;
      TextView tvVideoAnswerCost = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAnswerCost == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new LiveActivityVideoPreviewBinding((ConstraintLayout) rootView, civAvatar, fbv,
          fltVideo, ivAgeIcon, ivAnchorZhenren, ivBg, ivFocus, ivHangup, llAgeLayout,
          llAnswerLayout, llInfoLayout, tivReport, tvAge, tvAnswer, tvCallTip, tvCancelCall, tvCity,
          tvName, tvVideoAnswerCost);
    }
    // getResourceName turns the numeric id left in id into its package:type/entry name, so the
    // message identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

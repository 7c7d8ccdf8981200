/*
 * Holds typed references to the views of the live_activity_audio_call layout, so callers can reach
 * them without their own lookups. Both inflate overloads build the view tree from that layout and
 * hand its root to bind. bind looks up 36 child ids one after another and passes the found views
 * to a private constructor, which stores them in final fields. Instances come only from inflate or
 * bind. If any id is absent, bind throws instead of returning a partly filled object, so every
 * field is non-null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.live.R;
import com.bririlor.service.view.CusSvgaView;
import com.bririlor.service.view.GameStatusView;
import com.bririlor.service.view.TextImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveActivityAudioCallBinding implements ViewBinding {
  /**
   * Kept only so getRoot can return it. It is the exact view object bind was given, not a copy or
   * a wrapper.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from the view that bind found under the
   * matching id, for example tvInsufficientBalanceTitle from R.id.tv_insufficient_balance_title.
   * The fields are final, so pointing one at a different view means changing the layout, not
   * reassigning the field.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final FitStatusBarView fbv;

  @NonNull
  public final FrameLayout fltVideo;

  @NonNull
  public final GameStatusView gameStatus;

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
  public final ImageView ivRechargeCancel;

  @NonNull
  public final ImageView ivVipFlag;

  @NonNull
  public final LinearLayout llAgeLayout;

  /**
   * Typed as ConstraintLayout despite its prefix, as are llInfoLayout and lltRechargeTip. If the
   * element under R.id.ll_answer_layout were of another class, the assignment in bind would throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llAnswerLayout;

  @NonNull
  public final ConstraintLayout llInfoLayout;

  @NonNull
  public final LinearLayout llTalkingLayout;

  @NonNull
  public final ConstraintLayout lltRechargeTip;

  /**
   * Only looked up here. No adapter or layout manager is attached in this class, so the caller has
   * to set them before the list shows items.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final CusSvgaView svgaGift;

  @NonNull
  public final TextImageView tivGift;

  @NonNull
  public final TextImageView tivMuteAudio;

  @NonNull
  public final TextImageView tivReport;

  @NonNull
  public final TextImageView tivTrumpet;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCallTip;

  @NonNull
  public final TextView tvCancelCall;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvInsufficientBalanceTitle;

  @NonNull
  public final TextView tvMaxTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRechargeBtn;

  @NonNull
  public final TextView tvRechargeTip;

  @NonNull
  public final TextView tvVideoAnswerCost;

  /**
   * Private, so an instance can only come from bind. It stores its 37 arguments without checking
   * them and relies on bind having rejected every null first.
   */
  private LiveActivityAudioCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull FitStatusBarView fbv,
      @NonNull FrameLayout fltVideo, @NonNull GameStatusView gameStatus,
      @NonNull ImageView ivAgeIcon, @NonNull ImageView ivAnchorZhenren, @NonNull ImageView ivBg,
      @NonNull ImageView ivFocus, @NonNull ImageView ivHangup,
      @NonNull ImageView ivRechargeCancel, @NonNull ImageView ivVipFlag,
      @NonNull LinearLayout llAgeLayout, @NonNull ConstraintLayout llAnswerLayout,
      @NonNull ConstraintLayout llInfoLayout, @NonNull LinearLayout llTalkingLayout,
      @NonNull ConstraintLayout lltRechargeTip, @NonNull RecyclerView rcv,
      @NonNull CusSvgaView svgaGift, @NonNull TextImageView tivGift,
      @NonNull TextImageView tivMuteAudio, @NonNull TextImageView tivReport,
      @NonNull TextImageView tivTrumpet, @NonNull TextView tvAge, @NonNull TextView tvAnnouncement,
      @NonNull TextView tvAnswer, @NonNull TextView tvCallTip, @NonNull TextView tvCancelCall,
      @NonNull TextView tvCity, @NonNull TextView tvDuration, @NonNull TextView tvIncome,
      @NonNull TextView tvInsufficientBalanceTitle, @NonNull TextView tvMaxTime,
      @NonNull TextView tvName, @NonNull TextView tvRechargeBtn, @NonNull TextView tvRechargeTip,
      @NonNull TextView tvVideoAnswerCost) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.fbv = fbv;
    this.fltVideo = fltVideo;
    this.gameStatus = gameStatus;
    this.ivAgeIcon = ivAgeIcon;
    this.ivAnchorZhenren = ivAnchorZhenren;
    this.ivBg = ivBg;
    this.ivFocus = ivFocus;
    this.ivHangup = ivHangup;
    this.ivRechargeCancel = ivRechargeCancel;
    this.ivVipFlag = ivVipFlag;
    this.llAgeLayout = llAgeLayout;
    this.llAnswerLayout = llAnswerLayout;
    this.llInfoLayout = llInfoLayout;
    this.llTalkingLayout = llTalkingLayout;
    this.lltRechargeTip = lltRechargeTip;
    this.rcv = rcv;
    this.svgaGift = svgaGift;
    this.tivGift = tivGift;
    this.tivMuteAudio = tivMuteAudio;
    this.tivReport = tivReport;
    this.tivTrumpet = tivTrumpet;
    this.tvAge = tvAge;
    this.tvAnnouncement = tvAnnouncement;
    this.tvAnswer = tvAnswer;
    this.tvCallTip = tvCallTip;
    this.tvCancelCall = tvCancelCall;
    this.tvCity = tvCity;
    this.tvDuration = tvDuration;
    this.tvIncome = tvIncome;
    this.tvInsufficientBalanceTitle = tvInsufficientBalanceTitle;
    this.tvMaxTime = tvMaxTime;
    this.tvName = tvName;
    this.tvRechargeBtn = tvRechargeBtn;
    this.tvRechargeTip = tvRechargeTip;
    this.tvVideoAnswerCost = tvVideoAnswerCost;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete class
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes from the
   * XML are not turned into LayoutParams, and the caller must attach the returned root itself.
   */
  @NonNull
  public static LiveActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for that container. Passing false for
    // attaching keeps the return value as the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.live_activity_audio_call, parent, false);
    // Attaching is done by hand here so that bind always receives the layout root. attachToParent
    // true expects a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as an exception from bind, after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any tree, not only one from inflate, as long as all 36 ids are present under rootView
   * and rootView is a ConstraintLayout. Otherwise it throws rather than returning null.
   */
  @NonNull
  public static LiveActivityAudioCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break, with
    // id still holding the value that was not found. The block ends in a return, so control
    // reaches the lines after it only through a break.
    missingId: {
      // id is assigned before each lookup so the error path can name the exact view that failed.
      id = R.id.civ_avatar;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      // The cast to the declared type happens at this assignment.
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

      id = R.id.game_status;
      GameStatusView gameStatus = ViewBindings.findChildViewById(rootView, id);
      if (gameStatus == null) {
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

      id = R.id.iv_recharge_cancel;
      ImageView ivRechargeCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeCancel == null) {
        break missingId;
      }

      id = R.id.iv_vip_flag;
      ImageView ivVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlag == null) {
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

      id = R.id.ll_talking_layout;
      LinearLayout llTalkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTalkingLayout == null) {
        break missingId;
      }

      id = R.id.llt_recharge_tip;
      ConstraintLayout lltRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (lltRechargeTip == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.svga_gift;
      CusSvgaView svgaGift = ViewBindings.findChildViewById(rootView, id);
      if (svgaGift == null) {
        break missingId;
      }

      id = R.id.tiv_gift;
      TextImageView tivGift = ViewBindings.findChildViewById(rootView, id);
      if (tivGift == null) {
        break missingId;
      }

      id = R.id.tiv_mute_audio;
      TextImageView tivMuteAudio = ViewBindings.findChildViewById(rootView, id);
      if (tivMuteAudio == null) {
        break missingId;
      }

      id = R.id.tiv_report;
      TextImageView tivReport = ViewBindings.findChildViewById(rootView, id);
      if (tivReport == null) {
        break missingId;
      }

      id = R.id.tiv_trumpet;
      TextImageView tivTrumpet = ViewBindings.findChildViewById(rootView, id);
      if (tivTrumpet == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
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

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_insufficient_balance_title;
      TextView tvInsufficientBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsufficientBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_time;
      TextView tvMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_btn;
      TextView tvRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeBtn == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tip;
      TextView tvRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      // Lookups run in this fixed order and the first miss wins. If both tv_age and tv_name were
      // absent, the message would name tv_age because its check comes earlier.
      id = R.id.tv_video_answer_cost;
      TextView tvVideoAnswerCost = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAnswerCost == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded. The cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new LiveActivityAudioCallBinding((ConstraintLayout) rootView, civAvatar, fbv, fltVideo,
          gameStatus, ivAgeIcon, ivAnchorZhenren, ivBg, ivFocus, ivHangup, ivRechargeCancel,
          ivVipFlag, llAgeLayout, llAnswerLayout, llInfoLayout, llTalkingLayout, lltRechargeTip,
          rcv, svgaGift, tivGift, tivMuteAudio, tivReport, tivTrumpet, tvAge, tvAnnouncement,
          tvAnswer, tvCallTip, tvCancelCall, tvCity, tvDuration, tvIncome,
          tvInsufficientBalanceTitle, tvMaxTime, tvName, tvRechargeBtn, tvRechargeTip,
          tvVideoAnswerCost);
    }
    // getResourceName turns the numeric id from the failed lookup into its full resource name, so
    // the message points at the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The whole bind call fails, so a caller never holds a binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

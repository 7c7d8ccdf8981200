/*
 * Inflates the video call screen layout and holds a typed, final reference to each of its required
 * views so callers use fields instead of repeated lookups. Both inflate overloads end in bind,
 * which looks up every view under the root in a fixed order and passes them all to the private
 * constructor. Fields are set once in that constructor and never change. If any lookup fails, no
 * binding is built and bind throws a NullPointerException naming the first missing id resource.
 */
package com.bririlor.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.live.R;
import com.bririlor.service.view.CusSvgaView;
import com.bririlor.service.view.GameStatusView;
import com.bririlor.service.view.TextImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only through bind, so holding one means every view below was found under the
 * same root when it was created.
 */
public final class LiveActivityVideoCallBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, typed as ConstraintLayout because bind casts the root to
   * that class; kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout cltInfoAssist;

  @NonNull
  public final FitStatusBarView fbv;

  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final FrameLayout fltVideo;

  @NonNull
  public final GameStatusView gameStatus;

  @NonNull
  public final ImageView ivAgeIcon;

  @NonNull
  public final ImageView ivAnchorInvisibilityVideoRemote;

  @NonNull
  public final ImageView ivAnchorZhenren;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final TextImageView ivHangup;

  @NonNull
  public final ImageView ivMuteVideoLocal;

  @NonNull
  public final ImageView ivMuteVideoRemote;

  @NonNull
  public final ImageView ivRechargeCancel;

  @NonNull
  public final ImageView ivVipFlag;

  @NonNull
  public final ImageView ivVipFlagWoman;

  @NonNull
  public final LinearLayout llAgeLayout;

  @NonNull
  public final ConstraintLayout llAnswerLayout;

  @NonNull
  public final ConstraintLayout llInfoLayout;

  @NonNull
  public final LinearLayout llTalkingLayout;

  @NonNull
  public final ConstraintLayout lltRechargeTip;

  /**
   * A TextureView, unlike remoteVideoView, so code using it gets the TextureView API (surface
   * texture, transforms) rather than container methods.
   */
  @NonNull
  public final TextureView localVideoView;

  @NonNull
  public final QMUIFrameLayout qmuiLocalVideoLayout;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Typed as FrameLayout, so callers reach only ViewGroup and FrameLayout methods on it, not the
   * TextureView API that localVideoView offers.
   */
  @NonNull
  public final FrameLayout remoteVideoView;

  @NonNull
  public final CusSvgaView svgaGift;

  @NonNull
  public final TextImageView tivBeauty;

  /**
   * Declared as ImageView even though its prefix matches the TextImageView fields; only ImageView
   * methods are available on it, and the same holds for tivGift1.
   */
  @NonNull
  public final ImageView tivCameraSwitch;

  @NonNull
  public final ImageView tivGift1;

  @NonNull
  public final TextImageView tivMuteVideo;

  @NonNull
  public final TextImageView tivReport;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCallOutFreeTip;

  @NonNull
  public final TextView tvCallTip;

  @NonNull
  public final TextView tvCancelCall;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFreeTip;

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
   * Held as a plain View, so only the base View API is reachable without a cast.
   */
  @NonNull
  public final View viewSimplicity;

  /**
   * Takes every reference already checked for null by bind; argument order is positional, and with
   * many TextView and ImageView parameters side by side, swapping two of the same type would still
   * compile and silently bind the wrong view.
   */
  private LiveActivityVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout cltInfoAssist,
      @NonNull FitStatusBarView fbv, @NonNull FrameLayout flRootView, @NonNull FrameLayout fltVideo,
      @NonNull GameStatusView gameStatus, @NonNull ImageView ivAgeIcon,
      @NonNull ImageView ivAnchorInvisibilityVideoRemote, @NonNull ImageView ivAnchorZhenren,
      @NonNull ImageView ivBg, @NonNull ImageView ivFocus, @NonNull TextImageView ivHangup,
      @NonNull ImageView ivMuteVideoLocal, @NonNull ImageView ivMuteVideoRemote,
      @NonNull ImageView ivRechargeCancel, @NonNull ImageView ivVipFlag,
      @NonNull ImageView ivVipFlagWoman, @NonNull LinearLayout llAgeLayout,
      @NonNull ConstraintLayout llAnswerLayout, @NonNull ConstraintLayout llInfoLayout,
      @NonNull LinearLayout llTalkingLayout, @NonNull ConstraintLayout lltRechargeTip,
      @NonNull TextureView localVideoView, @NonNull QMUIFrameLayout qmuiLocalVideoLayout,
      @NonNull RecyclerView rcv, @NonNull FrameLayout remoteVideoView,
      @NonNull CusSvgaView svgaGift, @NonNull TextImageView tivBeauty,
      @NonNull ImageView tivCameraSwitch, @NonNull ImageView tivGift1,
      @NonNull TextImageView tivMuteVideo, @NonNull TextImageView tivReport,
      @NonNull TextView tvAge, @NonNull TextView tvAnnouncement, @NonNull TextView tvAnswer,
      @NonNull TextView tvCallOutFreeTip, @NonNull TextView tvCallTip,
      @NonNull TextView tvCancelCall, @NonNull TextView tvCity, @NonNull TextView tvDuration,
      @NonNull TextView tvFreeTip, @NonNull TextView tvIncome,
      @NonNull TextView tvInsufficientBalanceTitle, @NonNull TextView tvMaxTime,
      @NonNull TextView tvName, @NonNull TextView tvRechargeBtn, @NonNull TextView tvRechargeTip,
      @NonNull TextView tvVideoAnswerCost, @NonNull View viewSimplicity) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.cltInfoAssist = cltInfoAssist;
    this.fbv = fbv;
    this.flRootView = flRootView;
    this.fltVideo = fltVideo;
    this.gameStatus = gameStatus;
    this.ivAgeIcon = ivAgeIcon;
    this.ivAnchorInvisibilityVideoRemote = ivAnchorInvisibilityVideoRemote;
    this.ivAnchorZhenren = ivAnchorZhenren;
    this.ivBg = ivBg;
    this.ivFocus = ivFocus;
    this.ivHangup = ivHangup;
    this.ivMuteVideoLocal = ivMuteVideoLocal;
    this.ivMuteVideoRemote = ivMuteVideoRemote;
    this.ivRechargeCancel = ivRechargeCancel;
    this.ivVipFlag = ivVipFlag;
    this.ivVipFlagWoman = ivVipFlagWoman;
    this.llAgeLayout = llAgeLayout;
    this.llAnswerLayout = llAnswerLayout;
    this.llInfoLayout = llInfoLayout;
    this.llTalkingLayout = llTalkingLayout;
    this.lltRechargeTip = lltRechargeTip;
    this.localVideoView = localVideoView;
    this.qmuiLocalVideoLayout = qmuiLocalVideoLayout;
    this.rcv = rcv;
    this.remoteVideoView = remoteVideoView;
    this.svgaGift = svgaGift;
    this.tivBeauty = tivBeauty;
    this.tivCameraSwitch = tivCameraSwitch;
    this.tivGift1 = tivGift1;
    this.tivMuteVideo = tivMuteVideo;
    this.tivReport = tivReport;
    this.tvAge = tvAge;
    this.tvAnnouncement = tvAnnouncement;
    this.tvAnswer = tvAnswer;
    this.tvCallOutFreeTip = tvCallOutFreeTip;
    this.tvCallTip = tvCallTip;
    this.tvCancelCall = tvCancelCall;
    this.tvCity = tvCity;
    this.tvDuration = tvDuration;
    this.tvFreeTip = tvFreeTip;
    this.tvIncome = tvIncome;
    this.tvInsufficientBalanceTitle = tvInsufficientBalanceTitle;
    this.tvMaxTime = tvMaxTime;
    this.tvName = tvName;
    this.tvRechargeBtn = tvRechargeBtn;
    this.tvRechargeTip = tvRechargeTip;
    this.tvVideoAnswerCost = tvVideoAnswerCost;
    this.viewSimplicity = viewSimplicity;
  }

  /**
   * Returns the same object bind received as its argument, cast to ConstraintLayout, not a copy or
   * a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot resolve the root element's layout_* attributes against a
   * container, so they are dropped; use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static LiveActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView
   * after inflation.
   */
  @NonNull
  public static LiveActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build suitable LayoutParams for the root, but
    // attach is always false here; inflating with attach true would return the parent instead of
    // the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.live_activity_video_call, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same end state as attach-on-inflate while the
      // root reference stays in hand.
      parent.addView(root);
    }
    // Hands the freshly inflated root to bind, so a layout missing any required id fails right
    // here rather than later at first use.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be the layout's root ConstraintLayout: ids are searched only
   * among its descendants, and the final cast needs that class.
   */
  @NonNull
  public static LiveActivityVideoCallBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id set for the error message.
    int id;
    // A labeled block lets each failed check jump straight past the return to the throw below; the
    // code after the block is reached only through a break.
    missingId: {
      // The id is set before each lookup so that, on a break, it still holds the id that failed.
      // For example, if civ_avatar is found but clt_info_assist is not, id equals
      // R.id.clt_info_assist when the break runs, and the message names that id. Checks stop at
      // the first miss, so only one missing id is reported even if several are absent.
      id = R.id.civ_avatar;
      // The result is cast to the variable's declared type through the generic return, so a view
      // of some other class under this id fails with a ClassCastException here instead of the
      // missing-view error.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.clt_info_assist;
      ConstraintLayout cltInfoAssist = ViewBindings.findChildViewById(rootView, id);
      if (cltInfoAssist == null) {
        break missingId;
      }

      id = R.id.fbv;
      FitStatusBarView fbv = ViewBindings.findChildViewById(rootView, id);
      if (fbv == null) {
        break missingId;
      }

      id = R.id.fl_root_view;
      FrameLayout flRootView = ViewBindings.findChildViewById(rootView, id);
      if (flRootView == null) {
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

      id = R.id.iv_anchor_invisibility_video_remote;
      ImageView ivAnchorInvisibilityVideoRemote = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorInvisibilityVideoRemote == null) {
        break missingId;
      }

      // Each step in this block repeats the same set-id, lookup, null-check sequence; adding a
      // view to the binding means adding one such step, a constructor parameter and a field, kept
      // in the same relative order.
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
      TextImageView ivHangup = ViewBindings.findChildViewById(rootView, id);
      if (ivHangup == null) {
        break missingId;
      }

      id = R.id.iv_mute_video_local;
      ImageView ivMuteVideoLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteVideoLocal == null) {
        break missingId;
      }

      id = R.id.iv_mute_video_remote;
      ImageView ivMuteVideoRemote = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteVideoRemote == null) {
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

      // The local video view must be a TextureView in the layout; any other class under this id
      // throws at the cast, not at the null check.
      id = R.id.local_video_view;
      TextureView localVideoView = ViewBindings.findChildViewById(rootView, id);
      if (localVideoView == null) {
        break missingId;
      }

      id = R.id.qmui_local_video_layout;
      QMUIFrameLayout qmuiLocalVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLocalVideoLayout == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.remote_video_view;
      FrameLayout remoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoView == null) {
        break missingId;
      }

      id = R.id.svga_gift;
      CusSvgaView svgaGift = ViewBindings.findChildViewById(rootView, id);
      if (svgaGift == null) {
        break missingId;
      }

      id = R.id.tiv_beauty;
      TextImageView tivBeauty = ViewBindings.findChildViewById(rootView, id);
      if (tivBeauty == null) {
        break missingId;
      }

      id = R.id.tiv_camera_switch;
      ImageView tivCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tivCameraSwitch == null) {
        break missingId;
      }

      id = R.id.tiv_gift1;
      ImageView tivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (tivGift1 == null) {
        break missingId;
      }

      id = R.id.tiv_mute_video;
      TextImageView tivMuteVideo = ViewBindings.findChildViewById(rootView, id);
      if (tivMuteVideo == null) {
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

      id = R.id.tv_call_out_free_tip;
      TextView tvCallOutFreeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallOutFreeTip == null) {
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

      id = R.id.tv_free_tip;
      TextView tvFreeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTip == null) {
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

      id = R.id.tv_video_answer_cost;
      TextView tvVideoAnswerCost = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAnswerCost == null) {
        break missingId;
      }

      // The last required lookup; reaching the return below means every check in the block passed.
      id = R.id.view_simplicity;
      View viewSimplicity = ViewBindings.findChildViewById(rootView, id);
      if (viewSimplicity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // a child of the real root is passed in, even though every id was found.
      return new LiveActivityVideoCallBinding((ConstraintLayout) rootView, civAvatar,
          cltInfoAssist, fbv, flRootView, fltVideo, gameStatus, ivAgeIcon,
          ivAnchorInvisibilityVideoRemote, ivAnchorZhenren, ivBg, ivFocus, ivHangup,
          ivMuteVideoLocal, ivMuteVideoRemote, ivRechargeCancel, ivVipFlag, ivVipFlagWoman,
          llAgeLayout, llAnswerLayout, llInfoLayout, llTalkingLayout, lltRechargeTip,
          localVideoView, qmuiLocalVideoLayout, rcv, remoteVideoView, svgaGift, tivBeauty,
          tivCameraSwitch, tivGift1, tivMuteVideo, tivReport, tvAge, tvAnnouncement, tvAnswer,
          tvCallOutFreeTip, tvCallTip, tvCancelCall, tvCity, tvDuration, tvFreeTip, tvIncome,
          tvInsufficientBalanceTitle, tvMaxTime, tvName, tvRechargeBtn, tvRechargeTip,
          tvVideoAnswerCost, viewSimplicity);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so the
    // message identifies the view by its layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null return, so callers never receive a
    // partly bound object whose non-null fields might be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_user_info_page layout, so callers reach them
 * through fields instead of repeated ID lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks up each required child by ID and either builds
 * an instance through the private constructor or throws, naming the first ID it could not find. An
 * instance holds only final view references set once at construction, plus the root that getRoot
 * returns.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding, whose contract is getRoot. The constructor is private, so instances come
 * only from bind, directly or through inflate, and every field is therefore non-null once an
 * instance exists.
 */
public final class ActivityUserInfoPageBinding implements ViewBinding {
  /**
   * The top view of the tree. bind casts the view it receives to ConstraintLayout, so the root
   * element of the layout must be a ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final ConstraintLayout clCenterInfoLayout;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final TextView itemTvBlackStatus;

  @NonNull
  public final ImageView ivAgeIcon;

  /**
   * Typed as LinearLayout despite its prefix; the view carrying the iv_auth ID must be a
   * LinearLayout or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout ivAuth;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivOnlineState;

  @NonNull
  public final ImageView ivVideoLive;

  @NonNull
  public final ImageView ivVipFlag;

  @NonNull
  public final ImageView ivVipFlagWoman;

  @NonNull
  public final ImageView ivVoiceIcon;

  /**
   * The lookup for lav_voice must find a Lottie view, because the field type is checked when bind
   * assigns the found view.
   */
  @NonNull
  public final LottieAnimationView lavVoice;

  @NonNull
  public final LinearLayout llAccostLayout;

  @NonNull
  public final LinearLayout llAgeLayout;

  @NonNull
  public final LinearLayout llAuthLayout;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llLevelLayout;

  @NonNull
  public final LinearLayout llOnlineStatueLayout;

  @NonNull
  public final LinearLayout llPrivateMessageLayout;

  @NonNull
  public final LinearLayout llVideoLayout;

  @NonNull
  public final LinearLayout llVideoPriceLayout;

  @NonNull
  public final LinearLayout llVoiceLayout;

  /**
   * Comes from the MagicIndicator library rather than the platform, so that library must be on the
   * module's classpath for the layout to inflate and for this field to bind.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rltSeeWx;

  @NonNull
  public final TextView tvAccost;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvPrivateMessage;

  @NonNull
  public final TextView tvVideoPrice;

  @NonNull
  public final TextView tvVoiceLength;

  @NonNull
  public final TextView tvWxTip;

  /**
   * The last four fields are plain View, so any view type in the layout satisfies them; only their
   * presence is checked.
   */
  @NonNull
  public final View vBottomMask;

  @NonNull
  public final View vMore;

  @NonNull
  public final View vTitleLine;

  @NonNull
  public final View vTopCoverLine;

  /**
   * The final field bound. It shares its ID name, vp2, with the field.
   */
  @NonNull
  public final ViewPager2 vp2;

  private ActivityUserInfoPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TitleBar appTitleBarLayout,
      @NonNull ConstraintLayout clCenterInfoLayout, @NonNull CollapsingToolbarLayout ctl,
      @NonNull TextView itemTvBlackStatus, @NonNull ImageView ivAgeIcon,
      @NonNull LinearLayout ivAuth, @NonNull ImageView ivAvatar, @NonNull ImageView ivLevelIcon,
      @NonNull ImageView ivOnlineState, @NonNull ImageView ivVideoLive, @NonNull ImageView ivVipFlag,
      @NonNull ImageView ivVipFlagWoman, @NonNull ImageView ivVoiceIcon,
      @NonNull LottieAnimationView lavVoice, @NonNull LinearLayout llAccostLayout,
      @NonNull LinearLayout llAgeLayout, @NonNull LinearLayout llAuthLayout,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llLevelLayout,
      @NonNull LinearLayout llOnlineStatueLayout, @NonNull LinearLayout llPrivateMessageLayout,
      @NonNull LinearLayout llVideoLayout, @NonNull LinearLayout llVideoPriceLayout,
      @NonNull LinearLayout llVoiceLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rltSeeWx, @NonNull TextView tvAccost, @NonNull TextView tvAge,
      @NonNull TextView tvFollow, @NonNull TextView tvIntroduce, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvOnlineStatus,
      @NonNull TextView tvPrivateMessage, @NonNull TextView tvVideoPrice,
      @NonNull TextView tvVoiceLength, @NonNull TextView tvWxTip, @NonNull View vBottomMask,
      @NonNull View vMore, @NonNull View vTitleLine, @NonNull View vTopCoverLine,
      @NonNull ViewPager2 vp2) {
    // Each argument is stored unchanged. The parameter order here must match the argument order in
    // bind's constructor call. Two same-typed views swapped there would compile but bind the wrong
    // views.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appTitleBarLayout = appTitleBarLayout;
    this.clCenterInfoLayout = clCenterInfoLayout;
    this.ctl = ctl;
    this.itemTvBlackStatus = itemTvBlackStatus;
    this.ivAgeIcon = ivAgeIcon;
    this.ivAuth = ivAuth;
    this.ivAvatar = ivAvatar;
    this.ivLevelIcon = ivLevelIcon;
    this.ivOnlineState = ivOnlineState;
    this.ivVideoLive = ivVideoLive;
    this.ivVipFlag = ivVipFlag;
    this.ivVipFlagWoman = ivVipFlagWoman;
    this.ivVoiceIcon = ivVoiceIcon;
    this.lavVoice = lavVoice;
    this.llAccostLayout = llAccostLayout;
    this.llAgeLayout = llAgeLayout;
    this.llAuthLayout = llAuthLayout;
    this.llBottomLayout = llBottomLayout;
    this.llLevelLayout = llLevelLayout;
    this.llOnlineStatueLayout = llOnlineStatueLayout;
    this.llPrivateMessageLayout = llPrivateMessageLayout;
    this.llVideoLayout = llVideoLayout;
    this.llVideoPriceLayout = llVideoPriceLayout;
    this.llVoiceLayout = llVoiceLayout;
    this.magicIndicator = magicIndicator;
    this.rltSeeWx = rltSeeWx;
    this.tvAccost = tvAccost;
    this.tvAge = tvAge;
    this.tvFollow = tvFollow;
    this.tvIntroduce = tvIntroduce;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvPrivateMessage = tvPrivateMessage;
    this.tvVideoPrice = tvVideoPrice;
    this.tvVoiceLength = tvVoiceLength;
    this.tvWxTip = tvWxTip;
    this.vBottomMask = vBottomMask;
    this.vMore = vMore;
    this.vTitleLine = vTitleLine;
    this.vTopCoverLine = vTopCoverLine;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same object on every call; no lookup or inflation happens here.
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the tree is inflated detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, even when the caller asked to attach. With false the
    // inflater returns the layout's own root rather than the parent, and bind needs that root. A
    // non-null parent is still passed so the root gets layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_user_info_page, parent, false);
    // Attaching happens here instead, after inflation. This requires a non-null parent whenever
    // attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, it is bound the same way, so a layout missing a
    // required view throws from here.
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoPageBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing is reported by its ID.
    int id;
    // A labeled block. Each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the error path with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup rather than after, so when a check breaks out, id names
      // exactly the view that was not found.
      id = R.id.app_bar_layout;
      // findChildViewById searches the views beneath rootView, and the result type is inferred
      // from the assignment. A null result means no view with this ID exists under the root.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_center_info_layout;
      ConstraintLayout clCenterInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCenterInfoLayout == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.item_tv_black_status;
      TextView itemTvBlackStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBlackStatus == null) {
        break missingId;
      }

      id = R.id.iv_age_icon;
      ImageView ivAgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAgeIcon == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      // Same pattern as the other lookups, but this ID must resolve to a LinearLayout even though
      // the field name starts with iv.
      LinearLayout ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level_icon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_online_state;
      ImageView ivOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineState == null) {
        break missingId;
      }

      id = R.id.iv_video_live;
      ImageView ivVideoLive = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLive == null) {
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

      id = R.id.iv_voice_icon;
      ImageView ivVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceIcon == null) {
        break missingId;
      }

      id = R.id.lav_voice;
      // A missing lav_voice view stops binding here; none of the later lookups run.
      LottieAnimationView lavVoice = ViewBindings.findChildViewById(rootView, id);
      if (lavVoice == null) {
        break missingId;
      }

      id = R.id.ll_accost_layout;
      LinearLayout llAccostLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAccostLayout == null) {
        break missingId;
      }

      id = R.id.ll_age_layout;
      LinearLayout llAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAgeLayout == null) {
        break missingId;
      }

      id = R.id.ll_auth_layout;
      LinearLayout llAuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAuthLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_level_layout;
      LinearLayout llLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLevelLayout == null) {
        break missingId;
      }

      id = R.id.ll_online_statue_layout;
      LinearLayout llOnlineStatueLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineStatueLayout == null) {
        break missingId;
      }

      id = R.id.ll_private_message_layout;
      LinearLayout llPrivateMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPrivateMessageLayout == null) {
        break missingId;
      }

      id = R.id.ll_video_layout;
      LinearLayout llVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLayout == null) {
        break missingId;
      }

      id = R.id.ll_video_price_layout;
      LinearLayout llVideoPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVideoPriceLayout == null) {
        break missingId;
      }

      id = R.id.ll_voice_layout;
      LinearLayout llVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // The same found-or-break pattern continues for every remaining ID; one absent view aborts
      // the whole bind.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rlt_see_wx;
      RelativeLayout rltSeeWx = ViewBindings.findChildViewById(rootView, id);
      if (rltSeeWx == null) {
        break missingId;
      }

      id = R.id.tv_accost;
      TextView tvAccost = ViewBindings.findChildViewById(rootView, id);
      if (tvAccost == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_private_message;
      TextView tvPrivateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateMessage == null) {
        break missingId;
      }

      id = R.id.tv_video_price;
      TextView tvVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPrice == null) {
        break missingId;
      }

      id = R.id.tv_voice_length;
      TextView tvVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      id = R.id.tv_wx_tip;
      // Each check compares only with null. A view that exists but is hidden, for example one set
      // to GONE, still binds.
      TextView tvWxTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWxTip == null) {
        break missingId;
      }

      id = R.id.v_bottom_mask;
      View vBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMask == null) {
        break missingId;
      }

      id = R.id.v_more;
      View vMore = ViewBindings.findChildViewById(rootView, id);
      if (vMore == null) {
        break missingId;
      }

      id = R.id.v_title_line;
      View vTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleLine == null) {
        break missingId;
      }

      id = R.id.v_top_cover_line;
      View vTopCoverLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopCoverLine == null) {
        break missingId;
      }

      id = R.id.vp2;
      // The last of the 43 lookups. Reaching the constructor call below means every required view
      // was found.
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block. The cast to ConstraintLayout is not
      // guarded, so a root of another type throws a ClassCastException here rather than the
      // missing-view error below.
      return new ActivityUserInfoPageBinding((ConstraintLayout) rootView, appBarLayout,
          appTitleBarLayout, clCenterInfoLayout, ctl, itemTvBlackStatus, ivAgeIcon, ivAuth, ivAvatar,
          ivLevelIcon, ivOnlineState, ivVideoLive, ivVipFlag, ivVipFlagWoman, ivVoiceIcon,
          lavVoice, llAccostLayout, llAgeLayout, llAuthLayout, llBottomLayout, llLevelLayout,
          llOnlineStatueLayout, llPrivateMessageLayout, llVideoLayout, llVideoPriceLayout,
          llVoiceLayout, magicIndicator, rltSeeWx, tvAccost, tvAge, tvFollow, tvIntroduce, tvLevel,
          tvName, tvOnlineStatus, tvPrivateMessage, tvVideoPrice, tvVoiceLength, tvWxTip,
          vBottomMask, vMore, vTitleLine, vTopCoverLine, vp2);
    }
    // Turns the numeric ID into its resource name for a readable message. getResourceName returns
    // a name of the form package:id/entry, so a missing tv_name view produces a message ending in
    // id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with some of its
    // fields left empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

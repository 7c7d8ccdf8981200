package com.bririlor.mchat.databinding;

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

import com.bririlor.mchat.R;

/**
 * Binding for activity_main: the tab pager, the bottom bar with four tabs (icon and label each,
 * plus the unread count on the Msg tab) and the invite bubble above it.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInviteMain;

  @NonNull
  public final LottieAnimationView lavTabDynamic;

  @NonNull
  public final LottieAnimationView lavTabHomePage;

  @NonNull
  public final LottieAnimationView lavTabMe;

  @NonNull
  public final LottieAnimationView lavTabMsg;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llTabDynamic;

  @NonNull
  public final LinearLayout llTabHomePage;

  @NonNull
  public final LinearLayout llTabMe;

  @NonNull
  public final LinearLayout llTabMsg;

  @NonNull
  public final RelativeLayout rlInviteMain;

  @NonNull
  public final TextView tvTabDynamic;

  @NonNull
  public final TextView tvTabHomePage;

  @NonNull
  public final TextView tvTabMe;

  @NonNull
  public final TextView tvTabMsg;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInviteMain,
      @NonNull LottieAnimationView lavTabDynamic, @NonNull LottieAnimationView lavTabHomePage,
      @NonNull LottieAnimationView lavTabMe, @NonNull LottieAnimationView lavTabMsg,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llTabDynamic,
      @NonNull LinearLayout llTabHomePage, @NonNull LinearLayout llTabMe,
      @NonNull LinearLayout llTabMsg, @NonNull RelativeLayout rlInviteMain,
      @NonNull TextView tvTabDynamic, @NonNull TextView tvTabHomePage, @NonNull TextView tvTabMe,
      @NonNull TextView tvTabMsg, @NonNull TextView tvUnreadCount, @NonNull View vLine,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.ivInviteMain = ivInviteMain;
    this.lavTabDynamic = lavTabDynamic;
    this.lavTabHomePage = lavTabHomePage;
    this.lavTabMe = lavTabMe;
    this.lavTabMsg = lavTabMsg;
    this.llBottomLayout = llBottomLayout;
    this.llTabDynamic = llTabDynamic;
    this.llTabHomePage = llTabHomePage;
    this.llTabMe = llTabMe;
    this.llTabMsg = llTabMsg;
    this.rlInviteMain = rlInviteMain;
    this.tvTabDynamic = tvTabDynamic;
    this.tvTabHomePage = tvTabHomePage;
    this.tvTabMe = tvTabMe;
    this.tvTabMsg = tvTabMsg;
    this.tvUnreadCount = tvUnreadCount;
    this.vLine = vLine;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_invite_main;
      ImageView ivInviteMain = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteMain == null) {
        break missingId;
      }

      id = R.id.lav_tab_dynamic;
      LottieAnimationView lavTabDynamic = ViewBindings.findChildViewById(rootView, id);
      if (lavTabDynamic == null) {
        break missingId;
      }

      id = R.id.lav_tab_home_page;
      LottieAnimationView lavTabHomePage = ViewBindings.findChildViewById(rootView, id);
      if (lavTabHomePage == null) {
        break missingId;
      }

      id = R.id.lav_tab_me;
      LottieAnimationView lavTabMe = ViewBindings.findChildViewById(rootView, id);
      if (lavTabMe == null) {
        break missingId;
      }

      id = R.id.lav_tab_msg;
      LottieAnimationView lavTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (lavTabMsg == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab_dynamic;
      LinearLayout llTabDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llTabDynamic == null) {
        break missingId;
      }

      id = R.id.ll_tab_home_page;
      LinearLayout llTabHomePage = ViewBindings.findChildViewById(rootView, id);
      if (llTabHomePage == null) {
        break missingId;
      }

      id = R.id.ll_tab_me;
      LinearLayout llTabMe = ViewBindings.findChildViewById(rootView, id);
      if (llTabMe == null) {
        break missingId;
      }

      id = R.id.ll_tab_msg;
      LinearLayout llTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (llTabMsg == null) {
        break missingId;
      }

      id = R.id.rl_invite_main;
      RelativeLayout rlInviteMain = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteMain == null) {
        break missingId;
      }

      id = R.id.tv_tab_dynamic;
      TextView tvTabDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDynamic == null) {
        break missingId;
      }

      id = R.id.tv_tab_home_page;
      TextView tvTabHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHomePage == null) {
        break missingId;
      }

      id = R.id.tv_tab_me;
      TextView tvTabMe = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMe == null) {
        break missingId;
      }

      id = R.id.tv_tab_msg;
      TextView tvTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMsg == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, ivInviteMain, lavTabDynamic,
          lavTabHomePage, lavTabMe, lavTabMsg, llBottomLayout, llTabDynamic, llTabHomePage, llTabMe,
          llTabMsg, rlInviteMain, tvTabDynamic, tvTabHomePage, tvTabMe, tvTabMsg, tvUnreadCount,
          vLine, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

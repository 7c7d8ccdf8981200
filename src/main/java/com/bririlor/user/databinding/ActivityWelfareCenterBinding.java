/*
 * Binds the activity_welfare_center layout: inflate turns the layout resource into a view tree,
 * and bind looks up eleven children by ID, in a fixed order, before passing them with the
 * FrameLayout root to the private constructor. The children are a TitleBar, three RecyclerViews, a
 * RelativeLayout and six TextViews. Every public field is final and set once, so a binding refers
 * only to the tree it was built from, and a new tree needs a new bind call.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityWelfareCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final RecyclerView rcvDaily;

  @NonNull
  public final RecyclerView rcvNewer;

  @NonNull
  public final RecyclerView rcvSignIn;

  @NonNull
  public final RelativeLayout rltVip;

  @NonNull
  public final TextView tvDailyTask;

  @NonNull
  public final TextView tvNewer;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvVipDes;

  @NonNull
  public final TextView tvVipTilte;

  @NonNull
  public final TextView tvVipWelfare;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityWelfareCenterBinding(@NonNull FrameLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull RecyclerView rcvDaily,
      @NonNull RecyclerView rcvNewer, @NonNull RecyclerView rcvSignIn,
      @NonNull RelativeLayout rltVip, @NonNull TextView tvDailyTask, @NonNull TextView tvNewer,
      @NonNull TextView tvSign, @NonNull TextView tvVipDes, @NonNull TextView tvVipTilte,
      @NonNull TextView tvVipWelfare) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.rcvDaily = rcvDaily;
    this.rcvNewer = rcvNewer;
    this.rcvSignIn = rcvSignIn;
    this.rltVip = rltVip;
    this.tvDailyTask = tvDailyTask;
    this.tvNewer = tvNewer;
    this.tvSign = tvSign;
    this.tvVipDes = tvVipDes;
    this.tvVipTilte = tvVipTilte;
    this.tvVipWelfare = tvVipWelfare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent and attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, because false stops the inflater from
    // attaching it; attachToParent then decides on addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welfare_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareCenterBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block with its ID still in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first one that finds nothing stops the rest. For
      // example, with rcv_daily and tv_sign both absent, only rcv_daily is reported.
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.rcv_daily;
      RecyclerView rcvDaily = ViewBindings.findChildViewById(rootView, id);
      if (rcvDaily == null) {
        break missingId;
      }

      id = R.id.rcv_newer;
      RecyclerView rcvNewer = ViewBindings.findChildViewById(rootView, id);
      if (rcvNewer == null) {
        break missingId;
      }

      id = R.id.rcv_sign_in;
      RecyclerView rcvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rcvSignIn == null) {
        break missingId;
      }

      id = R.id.rlt_vip;
      RelativeLayout rltVip = ViewBindings.findChildViewById(rootView, id);
      if (rltVip == null) {
        break missingId;
      }

      id = R.id.tv_daily_task;
      TextView tvDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTask == null) {
        break missingId;
      }

      id = R.id.tv_newer;
      TextView tvNewer = ViewBindings.findChildViewById(rootView, id);
      if (tvNewer == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_vip_des;
      TextView tvVipDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDes == null) {
        break missingId;
      }

      id = R.id.tv_vip_tilte;
      TextView tvVipTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTilte == null) {
        break missingId;
      }

      id = R.id.tv_vip_welfare;
      TextView tvVipWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvVipWelfare == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root view is not a FrameLayout.
      return new ActivityWelfareCenterBinding((FrameLayout) rootView, appTitleBarLayout, rcvDaily,
          rcvNewer, rcvSignIn, rltVip, tvDailyTask, tvNewer, tvSign, tvVipDes, tvVipTilte,
          tvVipWelfare);
    }
    // getResourceName maps the numeric ID back to its resource name, so the message names the
    // view, for example one ending in id/rcv_newer when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

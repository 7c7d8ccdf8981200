/*
 * Binds the twelve required children of the activity_vip layout, rooted in a ConstraintLayout, to
 * typed final fields. inflate loads the layout and hands its root to bind. bind looks up each
 * child by id in a fixed order and returns a fully populated instance, or throws a
 * NullPointerException naming the first id it could not find. The fields are final, so an instance
 * always refers to the same views it was built with.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Root view of the layout, typed ConstraintLayout because bind casts its argument to that class;
   * returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivDescMan;

  @NonNull
  public final ImageView ivDescWoman;

  @NonNull
  public final LinearLayout llPayAli;

  @NonNull
  public final LinearLayout llPayLayout;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final RecyclerView rvVipDes;

  /**
   * Bound as a NestedScrollView, so the layout must use that class under scroll_view, or the typed
   * lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvVipDate;

  @NonNull
  public final TextView tvVipPower;

  @NonNull
  public final TextView tvVipProtocol;

  /**
   * Private, so instances exist only after bind has found all twelve children.
   */
  private ActivityVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ImageView ivBgTop,
      @NonNull ImageView ivDescMan, @NonNull ImageView ivDescWoman, @NonNull LinearLayout llPayAli,
      @NonNull LinearLayout llPayLayout, @NonNull LinearLayout llPayWx,
      @NonNull RecyclerView rvVipDes, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvVipDate, @NonNull TextView tvVipPower, @NonNull TextView tvVipProtocol) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.ivBgTop = ivBgTop;
    this.ivDescMan = ivDescMan;
    this.ivDescWoman = ivDescWoman;
    this.llPayAli = llPayAli;
    this.llPayLayout = llPayLayout;
    this.llPayWx = llPayWx;
    this.rvVipDes = rvVipDes;
    this.scrollView = scrollView;
    this.tvVipDate = tvVipDate;
    this.tvVipPower = tvVipPower;
    this.tvVipProtocol = tvVipProtocol;
  }

  /**
   * Returns the root already typed as ConstraintLayout, sparing callers a cast from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and receives no container LayoutParams.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only for LayoutParams; attaching is always false here and done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException;
    // bind then runs with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out to the throw below, skipping the constructor, and id keeps the
    // value that failed; if ll_pay_ali and tv_vip_date were both missing, ll_pay_ali, checked
    // first, is reported.
    missingId: {
      id = R.id.app_title_bar_layout;
      // findChildViewById searches only below rootView and yields null when no descendant has the
      // id.
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_desc_man;
      ImageView ivDescMan = ViewBindings.findChildViewById(rootView, id);
      if (ivDescMan == null) {
        break missingId;
      }

      id = R.id.iv_desc_woman;
      ImageView ivDescWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivDescWoman == null) {
        break missingId;
      }

      id = R.id.ll_pay_ali;
      LinearLayout llPayAli = ViewBindings.findChildViewById(rootView, id);
      if (llPayAli == null) {
        break missingId;
      }

      id = R.id.ll_pay_layout;
      LinearLayout llPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPayLayout == null) {
        break missingId;
      }

      id = R.id.ll_pay_wx;
      LinearLayout llPayWx = ViewBindings.findChildViewById(rootView, id);
      if (llPayWx == null) {
        break missingId;
      }

      id = R.id.rv_vip_des;
      RecyclerView rvVipDes = ViewBindings.findChildViewById(rootView, id);
      if (rvVipDes == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_vip_date;
      TextView tvVipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDate == null) {
        break missingId;
      }

      // This id is spelled tv_vipPower, in mixed case unlike its neighbours; renaming it in the
      // layout without updating this reference stops the code compiling.
      id = R.id.tv_vipPower;
      TextView tvVipPower = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPower == null) {
        break missingId;
      }

      id = R.id.tv_vip_protocol;
      TextView tvVipProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvVipProtocol == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups succeeded.
      return new ActivityVipBinding((ConstraintLayout) rootView, appTitleBarLayout, ivBgTop,
          ivDescMan, ivDescWoman, llPayAli, llPayLayout, llPayWx, rvVipDes, scrollView, tvVipDate,
          tvVipPower, tvVipProtocol);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout R.layout.activity_one into fourteen public final fields. The layout is a
 * ConstraintLayout holding a title bar, an avatar and images, three pay-related LinearLayouts, a
 * price RecyclerView and several text views. Both inflate overloads funnel into bind, which
 * resolves each child by id in declaration order and throws at the first absent one. A successful
 * bind fills every field with a non-null view, so callers can use any field without null checks;
 * the object holds no state beyond these references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.CustomMarqueTextView;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOneBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed view to it. A root of any other type
   * fails with ClassCastException after all child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivVipFlag;

  @NonNull
  public final ImageView ivVipInfoBg;

  @NonNull
  public final LinearLayout llPayAli;

  @NonNull
  public final LinearLayout llPayLayout;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final RecyclerView rcvPrice;

  @NonNull
  public final TextView tvName;

  /**
   * findChildViewById's generic result is assigned to this type, so the element with id
   * tv_recharge_ad must be a CustomMarqueTextView or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CustomMarqueTextView tvRechargeAd;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipProtocol;

  @NonNull
  public final TextView vipDes;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull CircleImageView civAvatar,
      @NonNull ImageView ivBgTop, @NonNull ImageView ivVipFlag, @NonNull ImageView ivVipInfoBg,
      @NonNull LinearLayout llPayAli, @NonNull LinearLayout llPayLayout,
      @NonNull LinearLayout llPayWx, @NonNull RecyclerView rcvPrice, @NonNull TextView tvName,
      @NonNull CustomMarqueTextView tvRechargeAd, @NonNull TextView tvVipPrice,
      @NonNull TextView tvVipProtocol, @NonNull TextView vipDes) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.civAvatar = civAvatar;
    this.ivBgTop = ivBgTop;
    this.ivVipFlag = ivVipFlag;
    this.ivVipInfoBg = ivVipInfoBg;
    this.llPayAli = llPayAli;
    this.llPayLayout = llPayLayout;
    this.llPayWx = llPayWx;
    this.rcvPrice = rcvPrice;
    this.tvName = tvName;
    this.tvRechargeAd = tvRechargeAd;
    this.tvVipPrice = tvVipPrice;
    this.tvVipProtocol = tvVipProtocol;
    this.vipDes = vipDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build the root's layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, and attaching is done separately
    // below, so bind receives this root and not the parent.
    View root = inflater.inflate(R.layout.activity_one, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label and the String declared after the block share the name missingId; labels and
    // variables are separate namespaces in Java, so they do not clash.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_vip_flag;
      ImageView ivVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlag == null) {
        break missingId;
      }

      id = R.id.iv_vip_info_bg;
      ImageView ivVipInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipInfoBg == null) {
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

      id = R.id.rcv_price;
      RecyclerView rcvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rcvPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_ad;
      CustomMarqueTextView tvRechargeAd = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAd == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_protocol;
      TextView tvVipProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvVipProtocol == null) {
        break missingId;
      }

      id = R.id.vip_des;
      TextView vipDes = ViewBindings.findChildViewById(rootView, id);
      if (vipDes == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast is the last check and may still
      // throw.
      return new ActivityOneBinding((ConstraintLayout) rootView, appTitleBarLayout, civAvatar,
          ivBgTop, ivVipFlag, ivVipInfoBg, llPayAli, llPayLayout, llPayWx, rcvPrice, tvName,
          tvRechargeAd, tvVipPrice, tvVipProtocol, vipDes);
    }
    // Runs only after a break, with id holding the last value assigned; e.g. it is R.id.rcv_price
    // when the eight ids before it resolved and rcv_price did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

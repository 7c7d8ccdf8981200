/*
 * Binds the activity_recharge layout's title bar, layouts, list, text views and an included
 * sub-layout to final fields. inflate builds the tree and calls bind, or a caller runs bind on a
 * tree it already has. bind looks up the views one by one in field order and wraps the included
 * sub-layout's root in an ItemRechargeFootLayoutBinding. It then passes everything to the private
 * constructor, the only place fields are set. A missing id stops the walk and raises an exception
 * naming it.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.bririlor.service.view.CustomMarqueTextView;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Same view bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final ConstraintLayout clTopAssetsLayout;

  /**
   * Unlike the other fields this holds a nested binding, not a view; it is built by
   * ItemRechargeFootLayoutBinding.bind from the view found under include_pay_way.
   */
  @NonNull
  public final ItemRechargeFootLayoutBinding includePayWay;

  @NonNull
  public final TextView itemFootTvQuestionText;

  @NonNull
  public final TextView itemFootTvUserAgreementText;

  @NonNull
  public final ImageView ivGiftPkg;

  @NonNull
  public final LinearLayout lltBottom;

  @NonNull
  public final QMUILinearLayout qmuiLlGiftPkgLayout;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvLzAssets;

  @NonNull
  public final TextView tvLzAssetsText;

  /**
   * Typed as CustomMarqueTextView; the generic lookup in bind casts to it, so the view at
   * tv_recharge_ad must be of that type or a ClassCastException follows.
   */
  @NonNull
  public final CustomMarqueTextView tvRechargeAd;

  @NonNull
  public final TextView tvRechargeNow;

  @NonNull
  public final TextView tvSelectPayContent;

  @NonNull
  public final TextView tvUserAgreement;

  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ConstraintLayout clTopAssetsLayout,
      @NonNull ItemRechargeFootLayoutBinding includePayWay,
      @NonNull TextView itemFootTvQuestionText,
      @NonNull TextView itemFootTvUserAgreementText, @NonNull ImageView ivGiftPkg,
      @NonNull LinearLayout lltBottom, @NonNull QMUILinearLayout qmuiLlGiftPkgLayout,
      @NonNull RecyclerView rcv, @NonNull TextView tvBill, @NonNull TextView tvContactService,
      @NonNull TextView tvLzAssets, @NonNull TextView tvLzAssetsText,
      @NonNull CustomMarqueTextView tvRechargeAd, @NonNull TextView tvRechargeNow,
      @NonNull TextView tvSelectPayContent, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.clTopAssetsLayout = clTopAssetsLayout;
    this.includePayWay = includePayWay;
    this.itemFootTvQuestionText = itemFootTvQuestionText;
    this.itemFootTvUserAgreementText = itemFootTvUserAgreementText;
    this.ivGiftPkg = ivGiftPkg;
    this.lltBottom = lltBottom;
    this.qmuiLlGiftPkgLayout = qmuiLlGiftPkgLayout;
    this.rcv = rcv;
    this.tvBill = tvBill;
    this.tvContactService = tvContactService;
    this.tvLzAssets = tvLzAssets;
    this.tvLzAssetsText = tvLzAssetsText;
    this.tvRechargeAd = tvRechargeAd;
    this.tvRechargeNow = tvRechargeNow;
    this.tvSelectPayContent = tvSelectPayContent;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the view handed to bind is always the
    // layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // true with a null parent reaches addView on null; attachment needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks here, skipping the return below. For example, if
    // llt_bottom is missing, the lookups up to iv_gift_pkg succeed, id becomes R.id.llt_bottom and
    // the walk stops there.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_assets_layout;
      ConstraintLayout clTopAssetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopAssetsLayout == null) {
        break missingId;
      }

      id = R.id.include_pay_way;
      // Fetched as a plain View and handed whole to ItemRechargeFootLayoutBinding.bind, which
      // produces the object stored in includePayWay.
      View includePayWay = ViewBindings.findChildViewById(rootView, id);
      if (includePayWay == null) {
        break missingId;
      }
      // This call sits outside the id tracking, so a failure inside it is not reported through
      // this method's missing-id message.
      ItemRechargeFootLayoutBinding binding_includePayWay = ItemRechargeFootLayoutBinding.bind(includePayWay);

      id = R.id.item_foot_tv_question_text;
      // The item_foot_* ids are looked up from rootView like the others, so the search covers the
      // whole tree under it, not just the included layout.
      TextView itemFootTvQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (itemFootTvQuestionText == null) {
        break missingId;
      }

      id = R.id.item_foot_tv_user_agreement_text;
      TextView itemFootTvUserAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (itemFootTvUserAgreementText == null) {
        break missingId;
      }

      id = R.id.iv_gift_pkg;
      ImageView ivGiftPkg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPkg == null) {
        break missingId;
      }

      id = R.id.llt_bottom;
      LinearLayout lltBottom = ViewBindings.findChildViewById(rootView, id);
      if (lltBottom == null) {
        break missingId;
      }

      id = R.id.qmui_ll_gift_pkg_layout;
      QMUILinearLayout qmuiLlGiftPkgLayout = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLlGiftPkgLayout == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_contact_service;
      TextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tv_lz_assets;
      TextView tvLzAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvLzAssets == null) {
        break missingId;
      }

      id = R.id.tv_lz_assets_text;
      TextView tvLzAssetsText = ViewBindings.findChildViewById(rootView, id);
      if (tvLzAssetsText == null) {
        break missingId;
      }

      id = R.id.tv_recharge_ad;
      CustomMarqueTextView tvRechargeAd = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAd == null) {
        break missingId;
      }

      id = R.id.tv_recharge_now;
      TextView tvRechargeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeNow == null) {
        break missingId;
      }

      id = R.id.tv_select_pay_content;
      TextView tvSelectPayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPayContent == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the nested binding is passed in place of
      // the raw include view. The ConstraintLayout cast fails with ClassCastException for any
      // other root type.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, appTitleBarLayout,
          clTopAssetsLayout, binding_includePayWay, itemFootTvQuestionText,
          itemFootTvUserAgreementText, ivGiftPkg, lltBottom, qmuiLlGiftPkgLayout, rcv, tvBill,
          tvContactService, tvLzAssets, tvLzAssetsText, tvRechargeAd, tvRechargeNow,
          tvSelectPayContent, tvUserAgreement);
    }
    // id holds the failing lookup, and getResourceName gives it a readable name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

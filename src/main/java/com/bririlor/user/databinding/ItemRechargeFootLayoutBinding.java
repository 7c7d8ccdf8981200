/*
 * Gives typed access to the item_recharge_foot_layout views: a ConstraintLayout root holding three
 * LinearLayouts, two ImageViews and three TextViews. inflate builds the view tree and passes its
 * root to bind. bind resolves all eight children by ID in a fixed order and builds the binding
 * only if every lookup succeeds. Each public field is final and set once by the private
 * constructor, so a binding never changes which views it refers to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

public final class ItemRechargeFootLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemFootIvAliIcon;

  @NonNull
  public final ImageView itemFootIvWchatIcon;

  @NonNull
  public final LinearLayout itemFootLlAliPayLayout;

  @NonNull
  public final LinearLayout itemFootLlWchatPayLayout;

  @NonNull
  public final TextView itemFootTvAliPayText;

  @NonNull
  public final TextView itemFootTvSelectPayMethod;

  @NonNull
  public final TextView itemFootTvWchatPayText;

  @NonNull
  public final LinearLayout llFootPayTypeLayout;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has found.
   */
  private ItemRechargeFootLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemFootIvAliIcon, @NonNull ImageView itemFootIvWchatIcon,
      @NonNull LinearLayout itemFootLlAliPayLayout,
      @NonNull LinearLayout itemFootLlWchatPayLayout, @NonNull TextView itemFootTvAliPayText,
      @NonNull TextView itemFootTvSelectPayMethod, @NonNull TextView itemFootTvWchatPayText,
      @NonNull LinearLayout llFootPayTypeLayout) {
    this.rootView = rootView;
    this.itemFootIvAliIcon = itemFootIvAliIcon;
    this.itemFootIvWchatIcon = itemFootIvWchatIcon;
    this.itemFootLlAliPayLayout = itemFootLlAliPayLayout;
    this.itemFootLlWchatPayLayout = itemFootLlWchatPayLayout;
    this.itemFootTvAliPayText = itemFootTvAliPayText;
    this.itemFootTvSelectPayMethod = itemFootTvSelectPayMethod;
    this.itemFootTvWchatPayText = itemFootTvWchatPayText;
    this.llFootPayTypeLayout = llFootPayTypeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeFootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to build params for, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeFootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params of the parent's kind, while attach
    // false keeps the root as the returned view. addView then attaches it, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_foot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeFootLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves behind the ID that was not found.
      id = R.id.item_foot_iv_ali_icon;
      ImageView itemFootIvAliIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFootIvAliIcon == null) {
        break missingId;
      }

      id = R.id.item_foot_iv_wchat_icon;
      ImageView itemFootIvWchatIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFootIvWchatIcon == null) {
        break missingId;
      }

      id = R.id.item_foot_ll_ali_pay_layout;
      LinearLayout itemFootLlAliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFootLlAliPayLayout == null) {
        break missingId;
      }

      id = R.id.item_foot_ll_wchat_pay_layout;
      LinearLayout itemFootLlWchatPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFootLlWchatPayLayout == null) {
        break missingId;
      }

      id = R.id.item_foot_tv_ali_pay_text;
      TextView itemFootTvAliPayText = ViewBindings.findChildViewById(rootView, id);
      if (itemFootTvAliPayText == null) {
        break missingId;
      }

      id = R.id.item_foot_tv_select_pay_method;
      TextView itemFootTvSelectPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (itemFootTvSelectPayMethod == null) {
        break missingId;
      }

      id = R.id.item_foot_tv_wchat_pay_text;
      TextView itemFootTvWchatPayText = ViewBindings.findChildViewById(rootView, id);
      if (itemFootTvWchatPayText == null) {
        break missingId;
      }

      // Last of eight checks; reaching the constructor means every lookup above returned a view.
      id = R.id.ll_foot_pay_type_layout;
      LinearLayout llFootPayTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFootPayTypeLayout == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemRechargeFootLayoutBinding((ConstraintLayout) rootView, itemFootIvAliIcon,
          itemFootIvWchatIcon, itemFootLlAliPayLayout, itemFootLlWchatPayLayout,
          itemFootTvAliPayText, itemFootTvSelectPayMethod, itemFootTvWchatPayText,
          llFootPayTypeLayout);
    }
    // Only the first missing child is reported. If item_foot_iv_wchat_icon and
    // item_foot_tv_ali_pay_text were both absent, the checks stop at the wchat icon, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

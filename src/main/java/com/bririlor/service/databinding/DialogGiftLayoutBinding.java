/*
 * Binds the dialog_gift_layout layout to typed references for twenty views. inflate builds the
 * tree from that layout and passes the root to bind. bind looks up nineteen children by id in a
 * fixed order and sets llRootLayout to the root itself. It builds an instance only when every
 * lookup succeeds; the first id not found is reported by resource name in a NullPointerException.
 * The root must be a LinearLayout, and all fields are final, so each reference stays tied to the
 * bound tree.
 */
package com.bririlor.service.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.bririlor.service.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Callers work on the public view fields directly; nothing here sets adapters, listeners or text.
 */
public final class DialogGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGiftExperienceArrows;

  @NonNull
  public final ImageView ivGiftIcon;

  /**
   * Same object as rootView, not a child; bind assigns it from the root directly.
   */
  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final LinearLayout lltDiamond;

  @NonNull
  public final LinearLayout lltSend;

  /**
   * MagicIndicator from the magicindicator library. It is bound like any other child, with no
   * setup here.
   */
  @NonNull
  public final MagicIndicator magicIndicatorTab;

  /**
   * Found by id only; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvDiamondCount;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftDes;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vRcv;

  @NonNull
  public final View vTabLine;

  /**
   * Typed as the androidx ViewPager, so a different widget class under this id fails the
   * assignment with ClassCastException.
   */
  @NonNull
  public final ViewPager vp2;

  /**
   * Stores references that bind, its only caller, has already checked for null. llRootLayout and
   * rootView arrive as the same object.
   */
  private DialogGiftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottomLayout, @NonNull ConstraintLayout clTopLayout,
      @NonNull ImageView ivDiamond, @NonNull ImageView ivGiftExperienceArrows,
      @NonNull ImageView ivGiftIcon, @NonNull LinearLayout llRootLayout,
      @NonNull LinearLayout lltDiamond, @NonNull LinearLayout lltSend,
      @NonNull MagicIndicator magicIndicatorTab, @NonNull RecyclerView rcv,
      @NonNull TextView tvDiamondCount, @NonNull TextView tvGiftCount, @NonNull TextView tvGiftDes,
      @NonNull TextView tvGiftTitle, @NonNull TextView tvRecharge, @NonNull TextView tvSend,
      @NonNull View vLine, @NonNull View vRcv, @NonNull View vTabLine, @NonNull ViewPager vp2) {
    this.rootView = rootView;
    this.clBottomLayout = clBottomLayout;
    this.clTopLayout = clTopLayout;
    this.ivDiamond = ivDiamond;
    this.ivGiftExperienceArrows = ivGiftExperienceArrows;
    this.ivGiftIcon = ivGiftIcon;
    this.llRootLayout = llRootLayout;
    this.lltDiamond = lltDiamond;
    this.lltSend = lltSend;
    this.magicIndicatorTab = magicIndicatorTab;
    this.rcv = rcv;
    this.tvDiamondCount = tvDiamondCount;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftDes = tvGiftDes;
    this.tvGiftTitle = tvGiftTitle;
    this.tvRecharge = tvRecharge;
    this.tvSend = tvSend;
    this.vLine = vLine;
    this.vRcv = vRcv;
    this.vTabLine = vTabLine;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The root is attached by addView
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_layout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_gift_experience_arrows;
      ImageView ivGiftExperienceArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftExperienceArrows == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a lookup, between the iv_gift_icon and
      // llt_diamond checks. A root that is not a LinearLayout throws ClassCastException here,
      // after the first five lookups have already passed.
      LinearLayout llRootLayout = (LinearLayout) rootView;

      id = R.id.llt_diamond;
      LinearLayout lltDiamond = ViewBindings.findChildViewById(rootView, id);
      if (lltDiamond == null) {
        break missingId;
      }

      id = R.id.llt_send;
      LinearLayout lltSend = ViewBindings.findChildViewById(rootView, id);
      if (lltSend == null) {
        break missingId;
      }

      // The order of checks decides which id is reported when several are missing: with both
      // magic_indicator_tab and vp2 absent, the error names magic_indicator_tab.
      id = R.id.magic_indicator_tab;
      MagicIndicator magicIndicatorTab = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorTab == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count;
      TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_des;
      TextView tvGiftDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDes == null) {
        break missingId;
      }

      id = R.id.tv_gift_title;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_rcv;
      View vRcv = ViewBindings.findChildViewById(rootView, id);
      if (vRcv == null) {
        break missingId;
      }

      id = R.id.v_tab_line;
      View vTabLine = ViewBindings.findChildViewById(rootView, id);
      if (vTabLine == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // This cast of rootView repeats the one for llRootLayout, so it cannot fail once that one
      // has passed.
      return new DialogGiftLayoutBinding((LinearLayout) rootView, clBottomLayout, clTopLayout,
          ivDiamond, ivGiftExperienceArrows, ivGiftIcon, llRootLayout, lltDiamond, lltSend,
          magicIndicatorTab, rcv, tvDiamondCount, tvGiftCount, tvGiftDes, tvGiftTitle, tvRecharge,
          tvSend, vLine, vRcv, vTabLine, vp2);
    }
    // Example: a layout lacking v_tab_line gets through seventeen lookups and breaks with id set
    // to R.id.v_tab_line. getResourceName then gives a name ending in id/v_tab_line for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

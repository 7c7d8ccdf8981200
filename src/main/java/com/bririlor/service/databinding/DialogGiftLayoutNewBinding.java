/*
 * Gives typed access to the views of the dialog_gift_layout_new layout, whose root is a
 * LinearLayout. Callers either use inflate, which builds the tree and hands its root to bind, or
 * call bind on a tree inflated elsewhere. bind looks up eighteen child views by id, one after
 * another, and constructs the object only when every lookup returns a view. If any is absent it
 * throws, naming the first id that failed. Each instance holds only final references into the one
 * tree it was built from.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bririlor.service.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogGiftLayoutNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out through getRoot; typed LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGiftExperienceArrows;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup,
   * because the lookups search only below the root.
   */
  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final LinearLayout lltDiamond;

  @NonNull
  public final LinearLayout lltSend;

  @NonNull
  public final MagicIndicator magicIndicatorTab;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView rvStar;

  @NonNull
  public final TextView tvDiamondCount;

  @NonNull
  public final TextView tvDiamondCountAll;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvGiftCount;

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

  @NonNull
  public final ViewPager2 vp2;

  private DialogGiftLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottomLayout, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivGiftExperienceArrows, @NonNull LinearLayout llRootLayout,
      @NonNull LinearLayout lltDiamond, @NonNull LinearLayout lltSend,
      @NonNull MagicIndicator magicIndicatorTab, @NonNull RecyclerView rcv,
      @NonNull RecyclerView rvStar, @NonNull TextView tvDiamondCount,
      @NonNull TextView tvDiamondCountAll, @NonNull TextView tvGameTitle,
      @NonNull TextView tvGiftCount, @NonNull TextView tvRecharge, @NonNull TextView tvSend,
      @NonNull View vLine, @NonNull View vRcv, @NonNull View vTabLine, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.clBottomLayout = clBottomLayout;
    this.ivDiamond = ivDiamond;
    this.ivGiftExperienceArrows = ivGiftExperienceArrows;
    this.llRootLayout = llRootLayout;
    this.lltDiamond = lltDiamond;
    this.lltSend = lltSend;
    this.magicIndicatorTab = magicIndicatorTab;
    this.rcv = rcv;
    this.rvStar = rvStar;
    this.tvDiamondCount = tvDiamondCount;
    this.tvDiamondCountAll = tvDiamondCountAll;
    this.tvGameTitle = tvGameTitle;
    this.tvGiftCount = tvGiftCount;
    this.tvRecharge = tvRecharge;
    this.tvSend = tvSend;
    this.vLine = vLine;
    this.vRcv = vRcv;
    this.vTabLine = vTabLine;
    this.vp2 = vp2;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's own
   * layout_ attributes take effect only once some container adds it.
   */
  @NonNull
  public static DialogGiftLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gift_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups behave the same whether or not the root was just attached, since bind searches
    // only within the tree under root.
    return bind(root);
  }

  /**
   * The root must be a ViewGroup for any lookup to succeed, and a LinearLayout for the two casts
   * below to pass.
   */
  @NonNull
  public static DialogGiftLayoutNewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so at a break id holds the one that failed. For
    // example, if cl_bottom_layout is found but iv_diamond is not, the block exits with id equal
    // to R.id.iv_diamond and the sixteen later ids are never searched.
    missingId: {
      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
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

      // No lookup and no id change happen here, so this step cannot break out of the block; it
      // throws ClassCastException instead if the root is not a LinearLayout.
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

      id = R.id.rv_star;
      RecyclerView rvStar = ViewBindings.findChildViewById(rootView, id);
      if (rvStar == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count;
      TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count_all;
      TextView tvDiamondCountAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCountAll == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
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
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast once more for the
      // private rootView field.
      return new DialogGiftLayoutNewBinding((LinearLayout) rootView, clBottomLayout, ivDiamond,
          ivGiftExperienceArrows, llRootLayout, lltDiamond, lltSend, magicIndicatorTab, rcv,
          rvStar, tvDiamondCount, tvDiamondCountAll, tvGameTitle, tvGiftCount, tvRecharge, tvSend,
          vLine, vRcv, vTabLine, vp2);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // iv_diamond gives a message ending in id/iv_diamond.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

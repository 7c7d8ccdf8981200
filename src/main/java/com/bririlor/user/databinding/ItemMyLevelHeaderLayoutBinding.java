/*
 * Binds a header layout under a ConstraintLayout root by looking up twenty-five required views by
 * id: two inner ConstraintLayouts, a progress bar, a guideline, a circular avatar, four
 * TextImageView views, text views, image views and plain views. inflate builds the tree and always
 * hands it to bind, which either returns a holder with every field set or throws naming the first
 * id it could not find. Each lookup searches the whole subtree under the root, so a view nested
 * inside an inner layout is still found.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.service.view.TextImageView;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field refers to a view inside getRoot()'s tree; the holder keeps no other state and
 * has no setters.
 */
public final class ItemMyLevelHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final FitStatusBarView fsbv2;

  /**
   * Guideline is a View subclass, so it is found by the same id lookup as the other views and
   * fails the same way if absent.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final CircleImageView itemHeaderCivAvatar;

  @NonNull
  public final ConstraintLayout itemHeaderClCenterLayout;

  @NonNull
  public final ConstraintLayout itemHeaderClTopLayout;

  @NonNull
  public final ProgressBar itemHeaderProgressbar;

  @NonNull
  public final TextImageView itemHeaderTiChat;

  @NonNull
  public final TextImageView itemHeaderTiDs;

  @NonNull
  public final TextImageView itemHeaderTiGift;

  @NonNull
  public final TextImageView itemHeaderTiVideoChat;

  @NonNull
  public final TextView itemHeaderTvCurrentLevel;

  @NonNull
  public final TextView itemHeaderTvExplainTitle;

  @NonNull
  public final TextView itemHeaderTvExplainTitleSub;

  @NonNull
  public final TextView itemHeaderTvLevel;

  @NonNull
  public final TextView itemHeaderTvName;

  @NonNull
  public final TextView itemHeaderTvNextLevel;

  @NonNull
  public final TextView itemHeaderTvNextLevelGap;

  @NonNull
  public final TextView itemHeaderTvQuicklyUpgrade;

  /**
   * Declared as a LinearLayout, not a TextView, so text setters are not available on it without a
   * cast.
   */
  @NonNull
  public final LinearLayout itemHeaderTvTab;

  @NonNull
  public final TextView itemHeaderTvWealthGradeTable;

  /**
   * Typed as a plain View, so only View methods such as visibility or background are available on
   * it without a cast.
   */
  @NonNull
  public final View itemHeaderVTop;

  @NonNull
  public final ImageView ivAccelerate;

  @NonNull
  public final ImageView ivRichSwitch;

  /**
   * Also a plain View; it is separate from itemHeaderVTop, and the two ids must not be confused.
   */
  @NonNull
  public final View vTopBg;

  /**
   * Arguments follow the field order exactly, and many neighbours share a type, so swapping two
   * TextView or TextImageView arguments would still compile but bind the wrong views; the call in
   * bind must keep this order.
   */
  private ItemMyLevelHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull FitStatusBarView fsbv2, @NonNull Guideline gl1,
      @NonNull CircleImageView itemHeaderCivAvatar,
      @NonNull ConstraintLayout itemHeaderClCenterLayout,
      @NonNull ConstraintLayout itemHeaderClTopLayout, @NonNull ProgressBar itemHeaderProgressbar,
      @NonNull TextImageView itemHeaderTiChat, @NonNull TextImageView itemHeaderTiDs,
      @NonNull TextImageView itemHeaderTiGift, @NonNull TextImageView itemHeaderTiVideoChat,
      @NonNull TextView itemHeaderTvCurrentLevel, @NonNull TextView itemHeaderTvExplainTitle,
      @NonNull TextView itemHeaderTvExplainTitleSub, @NonNull TextView itemHeaderTvLevel,
      @NonNull TextView itemHeaderTvName, @NonNull TextView itemHeaderTvNextLevel,
      @NonNull TextView itemHeaderTvNextLevelGap, @NonNull TextView itemHeaderTvQuicklyUpgrade,
      @NonNull LinearLayout itemHeaderTvTab, @NonNull TextView itemHeaderTvWealthGradeTable,
      @NonNull View itemHeaderVTop, @NonNull ImageView ivAccelerate,
      @NonNull ImageView ivRichSwitch, @NonNull View vTopBg) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.fsbv2 = fsbv2;
    this.gl1 = gl1;
    this.itemHeaderCivAvatar = itemHeaderCivAvatar;
    this.itemHeaderClCenterLayout = itemHeaderClCenterLayout;
    this.itemHeaderClTopLayout = itemHeaderClTopLayout;
    this.itemHeaderProgressbar = itemHeaderProgressbar;
    this.itemHeaderTiChat = itemHeaderTiChat;
    this.itemHeaderTiDs = itemHeaderTiDs;
    this.itemHeaderTiGift = itemHeaderTiGift;
    this.itemHeaderTiVideoChat = itemHeaderTiVideoChat;
    this.itemHeaderTvCurrentLevel = itemHeaderTvCurrentLevel;
    this.itemHeaderTvExplainTitle = itemHeaderTvExplainTitle;
    this.itemHeaderTvExplainTitleSub = itemHeaderTvExplainTitleSub;
    this.itemHeaderTvLevel = itemHeaderTvLevel;
    this.itemHeaderTvName = itemHeaderTvName;
    this.itemHeaderTvNextLevel = itemHeaderTvNextLevel;
    this.itemHeaderTvNextLevelGap = itemHeaderTvNextLevelGap;
    this.itemHeaderTvQuicklyUpgrade = itemHeaderTvQuicklyUpgrade;
    this.itemHeaderTvTab = itemHeaderTvTab;
    this.itemHeaderTvWealthGradeTable = itemHeaderTvWealthGradeTable;
    this.itemHeaderVTop = itemHeaderVTop;
    this.ivAccelerate = ivAccelerate;
    this.ivRichSwitch = ivRichSwitch;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLevelHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLevelHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it; the addView below
    // attaches when asked, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_level_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLevelHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // A successful run leaves through the return at the end of this block, so the code after the
    // block runs only when a lookup failed.
    missingId: {
      // Checks run in field order, starting with fsbv, and only the first missing id is reported,
      // so if both gl_1 and v_top_bg were absent, the message would name gl_1 alone.
      id = R.id.fsbv;
      // findChildViewById is generic, so its result is cast to the declared type at each
      // assignment; an id on a view of another type throws ClassCastException here rather than
      // returning null.
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.fsbv2;
      FitStatusBarView fsbv2 = ViewBindings.findChildViewById(rootView, id);
      if (fsbv2 == null) {
        break missingId;
      }

      // The resource id is gl_1, while the field is gl1 with no underscore; search for the id form
      // in the layout.
      id = R.id.gl_1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.item_header_civ_avatar;
      CircleImageView itemHeaderCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderCivAvatar == null) {
        break missingId;
      }

      // The inner ConstraintLayouts are looked up like any other view, and later lookups still
      // start from rootView rather than from them.
      id = R.id.item_header_cl_center_layout;
      ConstraintLayout itemHeaderClCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderClCenterLayout == null) {
        break missingId;
      }

      id = R.id.item_header_cl_top_layout;
      ConstraintLayout itemHeaderClTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderClTopLayout == null) {
        break missingId;
      }

      id = R.id.item_header_progressbar;
      ProgressBar itemHeaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderProgressbar == null) {
        break missingId;
      }

      // The four TextImageView lookups run back to back, so a missing item_header_ti_chat hides
      // whether ds, gift or video_chat are present.
      id = R.id.item_header_ti_chat;
      TextImageView itemHeaderTiChat = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTiChat == null) {
        break missingId;
      }

      id = R.id.item_header_ti_ds;
      TextImageView itemHeaderTiDs = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTiDs == null) {
        break missingId;
      }

      id = R.id.item_header_ti_gift;
      TextImageView itemHeaderTiGift = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTiGift == null) {
        break missingId;
      }

      id = R.id.item_header_ti_video_chat;
      TextImageView itemHeaderTiVideoChat = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTiVideoChat == null) {
        break missingId;
      }

      id = R.id.item_header_tv_current_level;
      TextView itemHeaderTvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.item_header_tv_explain_title;
      TextView itemHeaderTvExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvExplainTitle == null) {
        break missingId;
      }

      id = R.id.item_header_tv_explain_title_sub;
      TextView itemHeaderTvExplainTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvExplainTitleSub == null) {
        break missingId;
      }

      id = R.id.item_header_tv_level;
      TextView itemHeaderTvLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvLevel == null) {
        break missingId;
      }

      id = R.id.item_header_tv_name;
      TextView itemHeaderTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvName == null) {
        break missingId;
      }

      id = R.id.item_header_tv_next_level;
      TextView itemHeaderTvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvNextLevel == null) {
        break missingId;
      }

      id = R.id.item_header_tv_next_level_gap;
      TextView itemHeaderTvNextLevelGap = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvNextLevelGap == null) {
        break missingId;
      }

      id = R.id.item_header_tv_quickly_upgrade;
      TextView itemHeaderTvQuicklyUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvQuicklyUpgrade == null) {
        break missingId;
      }

      // Found under an id with tv in its name but assigned to a LinearLayout, so a TextView with
      // this id would throw ClassCastException here.
      id = R.id.item_header_tv_tab;
      LinearLayout itemHeaderTvTab = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvTab == null) {
        break missingId;
      }

      id = R.id.item_header_tv_wealth_grade_table;
      TextView itemHeaderTvWealthGradeTable = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvWealthGradeTable == null) {
        break missingId;
      }

      id = R.id.item_header_v_top;
      View itemHeaderVTop = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderVTop == null) {
        break missingId;
      }

      id = R.id.iv_accelerate;
      ImageView ivAccelerate = ViewBindings.findChildViewById(rootView, id);
      if (ivAccelerate == null) {
        break missingId;
      }

      id = R.id.iv_rich_switch;
      ImageView ivRichSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivRichSwitch == null) {
        break missingId;
      }

      id = R.id.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child lookup, so a wrong root
      // type fails with ClassCastException only once all twenty-five children were found.
      return new ItemMyLevelHeaderLayoutBinding((ConstraintLayout) rootView, fsbv, fsbv2, gl1,
          itemHeaderCivAvatar, itemHeaderClCenterLayout, itemHeaderClTopLayout,
          itemHeaderProgressbar, itemHeaderTiChat, itemHeaderTiDs, itemHeaderTiGift,
          itemHeaderTiVideoChat, itemHeaderTvCurrentLevel, itemHeaderTvExplainTitle,
          itemHeaderTvExplainTitleSub, itemHeaderTvLevel, itemHeaderTvName, itemHeaderTvNextLevel,
          itemHeaderTvNextLevelGap, itemHeaderTvQuicklyUpgrade, itemHeaderTvTab,
          itemHeaderTvWealthGradeTable, itemHeaderVTop, ivAccelerate, ivRichSwitch, vTopBg);
    }
    // Reached only by a break: id holds the id that failed, and getResourceName expands it to its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException although nothing was dereferenced; only its message
    // tells a missing view apart from other null failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

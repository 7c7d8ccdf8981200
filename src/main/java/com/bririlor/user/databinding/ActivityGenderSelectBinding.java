/*
 * Binds the gender-select activity layout: it inflates or accepts a root ConstraintLayout and
 * resolves sixteen child views into public final fields, from the title bar through the
 * invite-code field to four views typed only as View. inflate always funnels into bind, which
 * checks the ids one after another. bind stops at the first id that has no matching view and
 * throws a NullPointerException carrying its resource name. Callers therefore get either a binding
 * with every field non-null or no binding at all.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityGenderSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  /**
   * Declared as ConstraintLayout, so the view at clt_invite_code must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cltInviteCode;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final ImageView ivGenderBoy;

  @NonNull
  public final ImageView ivGenderGirl;

  @NonNull
  public final LinearLayout llSelectGenderClickLayout;

  /**
   * Typed ConstraintLayout, unlike llSelectGenderClickLayout, so the view at
   * ll_select_gender_layout must be a ConstraintLayout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llSelectGenderLayout;

  @NonNull
  public final TextView tvGenderStr;

  @NonNull
  public final TextView tvGenderStrSub;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed only as View, so any widget class at v_boy passes bind; the same holds for
   * vGenderBoyClick, vGenderGirlClick and vGirl.
   */
  @NonNull
  public final View vBoy;

  @NonNull
  public final View vGenderBoyClick;

  @NonNull
  public final View vGenderGirlClick;

  @NonNull
  public final View vGirl;

  private ActivityGenderSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ConstraintLayout cltInviteCode,
      @NonNull EditText etInviteCode, @NonNull ImageView ivGenderBoy,
      @NonNull ImageView ivGenderGirl, @NonNull LinearLayout llSelectGenderClickLayout,
      @NonNull ConstraintLayout llSelectGenderLayout, @NonNull TextView tvGenderStr,
      @NonNull TextView tvGenderStrSub, @NonNull TextView tvInviteCode, @NonNull TextView tvSubmit,
      @NonNull TextView tvTip, @NonNull View vBoy, @NonNull View vGenderBoyClick,
      @NonNull View vGenderGirlClick, @NonNull View vGirl) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.cltInviteCode = cltInviteCode;
    this.etInviteCode = etInviteCode;
    this.ivGenderBoy = ivGenderBoy;
    this.ivGenderGirl = ivGenderGirl;
    this.llSelectGenderClickLayout = llSelectGenderClickLayout;
    this.llSelectGenderLayout = llSelectGenderLayout;
    this.tvGenderStr = tvGenderStr;
    this.tvGenderStrSub = tvGenderStrSub;
    this.tvInviteCode = tvInviteCode;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.vBoy = vBoy;
    this.vGenderBoyClick = vGenderBoyClick;
    this.vGenderGirlClick = vGenderGirlClick;
    this.vGirl = vGirl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. A non-null parent is passed only so the inflater builds
    // fitting layout params, and the addView below does the attaching, which fails if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_gender_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      // Lookups run top to bottom and id is set before each one, so on a break id names the view
      // that was absent rather than the last one found.
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.clt_invite_code;
      ConstraintLayout cltInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (cltInviteCode == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_gender_boy;
      ImageView ivGenderBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderBoy == null) {
        break missingId;
      }

      id = R.id.iv_gender_girl;
      ImageView ivGenderGirl = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderGirl == null) {
        break missingId;
      }

      id = R.id.ll_select_gender_click_layout;
      LinearLayout llSelectGenderClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSelectGenderClickLayout == null) {
        break missingId;
      }

      id = R.id.ll_select_gender_layout;
      // findChildViewById returns whatever type the local variable asks for. If this id holds a
      // view that is not a ConstraintLayout, a ClassCastException is raised here rather than the
      // missing-view NullPointerException.
      ConstraintLayout llSelectGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSelectGenderLayout == null) {
        break missingId;
      }

      id = R.id.tv_gender_str;
      TextView tvGenderStr = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderStr == null) {
        break missingId;
      }

      id = R.id.tv_gender_str_sub;
      TextView tvGenderStrSub = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderStrSub == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_boy;
      View vBoy = ViewBindings.findChildViewById(rootView, id);
      if (vBoy == null) {
        break missingId;
      }

      id = R.id.v_gender_boy_click;
      View vGenderBoyClick = ViewBindings.findChildViewById(rootView, id);
      if (vGenderBoyClick == null) {
        break missingId;
      }

      id = R.id.v_gender_girl_click;
      View vGenderGirlClick = ViewBindings.findChildViewById(rootView, id);
      if (vGenderGirlClick == null) {
        break missingId;
      }

      id = R.id.v_girl;
      View vGirl = ViewBindings.findChildViewById(rootView, id);
      if (vGirl == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root cast needs the view passed to
      // bind to be a ConstraintLayout.
      return new ActivityGenderSelectBinding((ConstraintLayout) rootView, appTitleBarLayout,
          cltInviteCode, etInviteCode, ivGenderBoy, ivGenderGirl, llSelectGenderClickLayout,
          llSelectGenderLayout, tvGenderStr, tvGenderStrSub, tvInviteCode, tvSubmit, tvTip, vBoy,
          vGenderBoyClick, vGenderGirlClick, vGirl);
    }
    // Example: a layout that lacks both tv_tip and v_boy fails at tv_tip, because tv_tip is
    // checked first, so the message carries only tv_tip's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the improve-user-info activity layout, exposing its root ConstraintLayout and seventeen
 * child views as public final fields, among them a CircleImageView avatar, two EditTexts and
 * several TextViews. The two inflate overloads build the view tree and delegate to bind; bind can
 * also be called on a tree inflated elsewhere. bind walks the ids in a fixed order and stops at
 * the first with no view beneath the root. It reports that id's resource name in a
 * NullPointerException, so no partly filled binding is ever returned.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityImproveUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, so the view at civ_avatar
   * must be of that class for bind's typed lookup to succeed.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etUnionId;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llAgeLayout;

  /**
   * Declared as ConstraintLayout rather than LinearLayout like llAgeLayout and llUnionId, so the
   * view at ll_nike_name_layout must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llNikeNameLayout;

  @NonNull
  public final LinearLayout llUnionId;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAvatarHint;

  @NonNull
  public final TextView tvAvatarUploadHint;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvStrAge;

  @NonNull
  public final TextView tvStrName;

  @NonNull
  public final TextView tvWxOfficial;

  @NonNull
  public final View v1;

  /**
   * Only bind calls this, and only after all seventeen children were found, so each field is set
   * once and never null.
   */
  private ActivityImproveUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull CircleImageView civAvatar,
      @NonNull EditText etNickName, @NonNull EditText etUnionId, @NonNull ImageView ivChange,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llAgeLayout,
      @NonNull ConstraintLayout llNikeNameLayout, @NonNull LinearLayout llUnionId,
      @NonNull TextView tvAge, @NonNull TextView tvAvatarHint, @NonNull TextView tvAvatarUploadHint,
      @NonNull TextView tvNextStep, @NonNull TextView tvStrAge, @NonNull TextView tvStrName,
      @NonNull TextView tvWxOfficial, @NonNull View v1) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.civAvatar = civAvatar;
    this.etNickName = etNickName;
    this.etUnionId = etUnionId;
    this.ivChange = ivChange;
    this.ivPhoto = ivPhoto;
    this.llAgeLayout = llAgeLayout;
    this.llNikeNameLayout = llNikeNameLayout;
    this.llUnionId = llUnionId;
    this.tvAge = tvAge;
    this.tvAvatarHint = tvAvatarHint;
    this.tvAvatarUploadHint = tvAvatarUploadHint;
    this.tvNextStep = tvNextStep;
    this.tvStrAge = tvStrAge;
    this.tvStrName = tvStrName;
    this.tvWxOfficial = tvWxOfficial;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproveUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_improve_user_info, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater, and it relies on parent being non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImproveUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      // id is updated before each lookup, so after a break it still holds the first id whose view
      // was not under the root.
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      // The lookup's return type follows the variable, so a view of another class at this id ends
      // in ClassCastException, not in the missing-view error below.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_union_id;
      EditText etUnionId = ViewBindings.findChildViewById(rootView, id);
      if (etUnionId == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_age_layout;
      LinearLayout llAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAgeLayout == null) {
        break missingId;
      }

      id = R.id.ll_nike_name_layout;
      ConstraintLayout llNikeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNikeNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_union_id;
      LinearLayout llUnionId = ViewBindings.findChildViewById(rootView, id);
      if (llUnionId == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_avatar_hint;
      TextView tvAvatarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarHint == null) {
        break missingId;
      }

      id = R.id.tv_avatar_upload_hint;
      TextView tvAvatarUploadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarUploadHint == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_str_age;
      TextView tvStrAge = ViewBindings.findChildViewById(rootView, id);
      if (tvStrAge == null) {
        break missingId;
      }

      id = R.id.tv_str_name;
      TextView tvStrName = ViewBindings.findChildViewById(rootView, id);
      if (tvStrName == null) {
        break missingId;
      }

      id = R.id.tv_wx_official;
      TextView tvWxOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvWxOfficial == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // All seventeen lookups succeeded; the cast needs the root handed to bind to be a
      // ConstraintLayout.
      return new ActivityImproveUserInfoBinding((ConstraintLayout) rootView, appTitleBarLayout,
          civAvatar, etNickName, etUnionId, ivChange, ivPhoto, llAgeLayout, llNikeNameLayout,
          llUnionId, tvAge, tvAvatarHint, tvAvatarUploadHint, tvNextStep, tvStrAge, tvStrName,
          tvWxOfficial, v1);
    }
    // Example: a layout without et_union_id breaks right after et_nick_name is found, leaving id
    // at R.id.et_union_id. The message then ends with that name, and iv_change onward are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the user info layout: a NestedScrollView root holding text fields, three RecyclerViews, a
 * FlexboxLayout, image and divider views, a Guideline and two constraint Groups. Callers either
 * use one of the two inflate overloads, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one missing, so a returned binding holds non-null references only. The object keeps no
 * state beyond these final view references, all found under the root it was given.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.bririlor.user.R;

public final class FragmentUserInfoBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; it is the same object as the public nsv field, because
   * bind casts the one root view for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FlexboxLayout fblHobbyLayout;

  @NonNull
  public final FrameLayout flPhoto;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references, so
   * those views can be shown or hidden in one call.
   */
  @NonNull
  public final Group groupHobby;

  @NonNull
  public final Group groupTrait;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBurl;

  @NonNull
  public final LinearLayout llImgLayout;

  @NonNull
  public final LinearLayout llLeftInfoLayout;

  @NonNull
  public final LinearLayout llRightInfoLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so scrolling it scrolls the
   * whole layout.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvAcceptAppointment;

  @NonNull
  public final TextView tvBurl;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvDyTitle;

  @NonNull
  public final TextView tvEmotionalState;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHobbyTitle;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine7;

  @NonNull
  public final View vLine8;

  /**
   * Private, so instances come only from bind, which has already checked every view argument
   * against null before calling here.
   */
  private FragmentUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull FlexboxLayout fblHobbyLayout, @NonNull FrameLayout flPhoto,
      @NonNull Group groupHobby, @NonNull Group groupTrait, @NonNull Guideline guideline,
      @NonNull ImageView ivBurl, @NonNull LinearLayout llImgLayout,
      @NonNull LinearLayout llLeftInfoLayout, @NonNull LinearLayout llRightInfoLayout,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rcvImg, @NonNull RecyclerView rvDynamic,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvAcceptAppointment,
      @NonNull TextView tvBurl, @NonNull TextView tvCity, @NonNull TextView tvConstellation,
      @NonNull TextView tvDyTitle, @NonNull TextView tvEmotionalState, @NonNull TextView tvHeight,
      @NonNull TextView tvHobbyTitle, @NonNull TextView tvJob, @NonNull TextView tvPhoto,
      @NonNull TextView tvUserId, @NonNull TextView tvWeight, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine5, @NonNull View vLine7,
      @NonNull View vLine8) {
    this.rootView = rootView;
    this.fblHobbyLayout = fblHobbyLayout;
    this.flPhoto = flPhoto;
    this.groupHobby = groupHobby;
    this.groupTrait = groupTrait;
    this.guideline = guideline;
    this.ivBurl = ivBurl;
    this.llImgLayout = llImgLayout;
    this.llLeftInfoLayout = llLeftInfoLayout;
    this.llRightInfoLayout = llRightInfoLayout;
    this.nsv = nsv;
    this.rcvImg = rcvImg;
    this.rvDynamic = rvDynamic;
    this.rvPhoto = rvPhoto;
    this.tvAcceptAppointment = tvAcceptAppointment;
    this.tvBurl = tvBurl;
    this.tvCity = tvCity;
    this.tvConstellation = tvConstellation;
    this.tvDyTitle = tvDyTitle;
    this.tvEmotionalState = tvEmotionalState;
    this.tvHeight = tvHeight;
    this.tvHobbyTitle = tvHobbyTitle;
    this.tvJob = tvJob;
    this.tvPhoto = tvPhoto;
    this.tvUserId = tvUserId;
    this.tvWeight = tvWeight;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine5 = vLine5;
    this.vLine7 = vLine7;
    this.vLine8 = vLine8;
  }

  /**
   * Narrows the return type from View to NestedScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes are not resolved against any container and
   * nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes turn into matching LayoutParams;
    // attachToRoot stays false so that attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root, whether inflated here or elsewhere; it must be a NestedScrollView, or one of
   * the casts below throws ClassCastException.
   */
  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each step stores the id before its lookup, so after a break the variable id names the view
    // that was absent; the only normal exit from the block is the return below.
    missingId: {
      // Lookups run in this fixed order and only the first absent view is reported. Example: if
      // both fl_photo and tv_job are missing, the error names fl_photo and tv_job is never
      // checked.
      id = R.id.fbl_hobby_layout;
      FlexboxLayout fblHobbyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fblHobbyLayout == null) {
        break missingId;
      }

      id = R.id.fl_photo;
      FrameLayout flPhoto = ViewBindings.findChildViewById(rootView, id);
      if (flPhoto == null) {
        break missingId;
      }

      id = R.id.group_hobby;
      Group groupHobby = ViewBindings.findChildViewById(rootView, id);
      if (groupHobby == null) {
        break missingId;
      }

      id = R.id.group_trait;
      Group groupTrait = ViewBindings.findChildViewById(rootView, id);
      if (groupTrait == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_burl;
      ImageView ivBurl = ViewBindings.findChildViewById(rootView, id);
      if (ivBurl == null) {
        break missingId;
      }

      id = R.id.ll_img_layout;
      LinearLayout llImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (llImgLayout == null) {
        break missingId;
      }

      id = R.id.ll_left_info_layout;
      LinearLayout llLeftInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLeftInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_right_info_layout;
      LinearLayout llRightInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRightInfoLayout == null) {
        break missingId;
      }

      // The root cast sits between lookups: if the root is not a NestedScrollView,
      // ClassCastException is thrown only when the nine lookups above succeed; a missing one of
      // those gives the NullPointerException instead.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.rcv_img;
      RecyclerView rcvImg = ViewBindings.findChildViewById(rootView, id);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_accept_appointment;
      TextView tvAcceptAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptAppointment == null) {
        break missingId;
      }

      id = R.id.tv_burl;
      TextView tvBurl = ViewBindings.findChildViewById(rootView, id);
      if (tvBurl == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_dy_title;
      TextView tvDyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDyTitle == null) {
        break missingId;
      }

      id = R.id.tv_emotional_state;
      TextView tvEmotionalState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionalState == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_hobby_title;
      TextView tvHobbyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHobbyTitle == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.id.v_line7;
      View vLine7 = ViewBindings.findChildViewById(rootView, id);
      if (vLine7 == null) {
        break missingId;
      }

      id = R.id.v_line8;
      View vLine8 = ViewBindings.findChildViewById(rootView, id);
      if (vLine8 == null) {
        break missingId;
      }

      // rootView is cast again for the private field; both casts yield the same object, so
      // getRoot() and nsv refer to one view.
      return new FragmentUserInfoBinding((NestedScrollView) rootView, fblHobbyLayout, flPhoto,
          groupHobby, groupTrait, guideline, ivBurl, llImgLayout, llLeftInfoLayout,
          llRightInfoLayout, nsv, rcvImg, rvDynamic, rvPhoto, tvAcceptAppointment, tvBurl, tvCity,
          tvConstellation, tvDyTitle, tvEmotionalState, tvHeight, tvHobbyTitle, tvJob, tvPhoto,
          tvUserId, tvWeight, vLine1, vLine2, vLine3, vLine5, vLine7, vLine8);
    }
    // Reached only through a break; getResourceName turns the int id into the readable
    // "package:id/entry" form, so a missing tv_job yields a message ending in "id/tv_job".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; the message carries the resource name
    // rather than the raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

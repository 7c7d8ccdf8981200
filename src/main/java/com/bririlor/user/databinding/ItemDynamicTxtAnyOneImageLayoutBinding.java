/*
 * Ties one inflated list-item layout to typed references for its 23 required child views, so
 * callers can reach them without their own lookups. Both inflate overloads end in bind. bind looks
 * each child up by id in a fixed order, stops at the first one that is absent and throws with that
 * id's resource name. Only when all lookups succeed does it call the private constructor, which
 * stores the references in final fields. Nothing changes after that, so one binding object stays
 * tied to the one view tree it was built from.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bririlor.common.view.ExpandableTextView;
import com.bririlor.service.view.TextImageView;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the result of one successful bind; the only way to build it from outside is through
 * inflate or bind.
 */
public final class ItemDynamicTxtAnyOneImageLayoutBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and reached through getRoot; bind gets it by casting the
   * view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final ConstraintLayout itemClImageLayout;

  @NonNull
  public final ImageView itemIvAccost;

  @NonNull
  public final ImageView itemIvChat;

  @NonNull
  public final ImageView itemIvDelete;

  @NonNull
  public final LinearLayout itemIvRealPerson;

  @NonNull
  public final ConstraintLayout itemIvRealPersonIcon;

  @NonNull
  public final LottieAnimationView itemLavLikeIcon;

  @NonNull
  public final RelativeLayout itemLlAgeLayout;

  @NonNull
  public final LinearLayout itemLlBottomLayout;

  /**
   * Unlike the video item binding, this layout carries a RecyclerView at this slot; the
   * constructor, the lookup sequence and the final call all keep it between itemLlBottomLayout and
   * itemTvAge.
   */
  @NonNull
  public final RecyclerView itemMultiRcvPhotos;

  @NonNull
  public final TextView itemTvAge;

  @NonNull
  public final ExpandableTextView itemTvContent;

  @NonNull
  public final TextView itemTvLikeCount;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvUserInfo;

  @NonNull
  public final View itemVLine;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVipAvatarFrame;

  @NonNull
  public final ImageView ivVipFlag;

  @NonNull
  public final ImageView ivVipFlagWoman;

  @NonNull
  public final ImageView ivWoman;

  @NonNull
  public final TextImageView tivComment;

  /**
   * Private, so every instance comes through bind, which has already null-checked each argument.
   * The parameter order must match the argument order in bind's final call, since several
   * neighbours share a type and a swap would still compile.
   */
  private ItemDynamicTxtAnyOneImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull ConstraintLayout itemClImageLayout,
      @NonNull ImageView itemIvAccost, @NonNull ImageView itemIvChat, @NonNull ImageView itemIvDelete,
      @NonNull LinearLayout itemIvRealPerson, @NonNull ConstraintLayout itemIvRealPersonIcon,
      @NonNull LottieAnimationView itemLavLikeIcon, @NonNull RelativeLayout itemLlAgeLayout,
      @NonNull LinearLayout itemLlBottomLayout, @NonNull RecyclerView itemMultiRcvPhotos,
      @NonNull TextView itemTvAge, @NonNull ExpandableTextView itemTvContent,
      @NonNull TextView itemTvLikeCount, @NonNull TextView itemTvName,
      @NonNull TextView itemTvUserInfo, @NonNull View itemVLine, @NonNull ImageView ivMore,
      @NonNull ImageView ivVipAvatarFrame, @NonNull ImageView ivVipFlag,
      @NonNull ImageView ivVipFlagWoman, @NonNull ImageView ivWoman,
      @NonNull TextImageView tivComment) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemClImageLayout = itemClImageLayout;
    this.itemIvAccost = itemIvAccost;
    this.itemIvChat = itemIvChat;
    this.itemIvDelete = itemIvDelete;
    this.itemIvRealPerson = itemIvRealPerson;
    this.itemIvRealPersonIcon = itemIvRealPersonIcon;
    this.itemLavLikeIcon = itemLavLikeIcon;
    this.itemLlAgeLayout = itemLlAgeLayout;
    this.itemLlBottomLayout = itemLlBottomLayout;
    this.itemMultiRcvPhotos = itemMultiRcvPhotos;
    this.itemTvAge = itemTvAge;
    this.itemTvContent = itemTvContent;
    this.itemTvLikeCount = itemTvLikeCount;
    this.itemTvName = itemTvName;
    this.itemTvUserInfo = itemTvUserInfo;
    this.itemVLine = itemVLine;
    this.ivMore = ivMore;
    this.ivVipAvatarFrame = ivVipAvatarFrame;
    this.ivVipFlag = ivVipFlag;
    this.ivVipFlagWoman = ivVipFlagWoman;
    this.ivWoman = ivWoman;
    this.tivComment = tivComment;
  }

  /**
   * Returns the same ConstraintLayout that bind cast, so adding this root to a parent or recycler
   * holder shows every child held in the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is inflated without layout params from any
   * parent.
   */
  @NonNull
  public static ItemDynamicTxtAnyOneImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it after
   * inflation.
   */
  @NonNull
  public static ItemDynamicTxtAnyOneImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given: the parent still supplies layout
    // params for the root, and adding the view happens in the next step under this method's
    // control.
    View root = inflater.inflate(R.layout.item_dynamic_txt_any_one_image_layout, parent, false);
    // Attaching happens before bind, so a failed lookup in bind throws with the root already added
    // to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on any view already built from the same layout, such as a recycled item view,
   * and not only on the result of inflate.
   */
  @NonNull
  public static ItemDynamicTxtAnyOneImageLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in `id` for the error message.
    int id;
    missingId: {
      // Each child is found by searching below rootView. The variable's declared type fixes the
      // cast, so a view of another class under this id fails with ClassCastException, not with the
      // missing-view error.
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_cl_image_layout;
      ConstraintLayout itemClImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemClImageLayout == null) {
        break missingId;
      }

      id = R.id.item_iv_accost;
      ImageView itemIvAccost = ViewBindings.findChildViewById(rootView, id);
      if (itemIvAccost == null) {
        break missingId;
      }

      id = R.id.item_iv_chat;
      ImageView itemIvChat = ViewBindings.findChildViewById(rootView, id);
      if (itemIvChat == null) {
        break missingId;
      }

      id = R.id.item_iv_delete;
      ImageView itemIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemIvDelete == null) {
        break missingId;
      }

      id = R.id.item_iv_real_person;
      LinearLayout itemIvRealPerson = ViewBindings.findChildViewById(rootView, id);
      if (itemIvRealPerson == null) {
        break missingId;
      }

      id = R.id.item_iv_real_person_icon;
      ConstraintLayout itemIvRealPersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvRealPersonIcon == null) {
        break missingId;
      }

      id = R.id.item_lav_like_icon;
      LottieAnimationView itemLavLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemLavLikeIcon == null) {
        break missingId;
      }

      id = R.id.item_ll_age_layout;
      RelativeLayout itemLlAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlAgeLayout == null) {
        break missingId;
      }

      id = R.id.item_ll_bottom_layout;
      LinearLayout itemLlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlBottomLayout == null) {
        break missingId;
      }

      id = R.id.item_multi_rcv_photos;
      RecyclerView itemMultiRcvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (itemMultiRcvPhotos == null) {
        break missingId;
      }

      // For example, if item_tv_age is absent, the eleven lookups before it succeed, id keeps
      // R.id.item_tv_age at the break, and the thrown message names that id; no later view is
      // checked.
      id = R.id.item_tv_age;
      TextView itemTvAge = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAge == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      ExpandableTextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_tv_like_count;
      TextView itemTvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLikeCount == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_user_info;
      TextView itemTvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemTvUserInfo == null) {
        break missingId;
      }

      id = R.id.item_v_line;
      View itemVLine = ViewBindings.findChildViewById(rootView, id);
      if (itemVLine == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar_frame;
      ImageView ivVipAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_vip_flag;
      ImageView ivVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlag == null) {
        break missingId;
      }

      id = R.id.iv_vip_flag_woman;
      ImageView ivVipFlagWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlagWoman == null) {
        break missingId;
      }

      id = R.id.iv_woman;
      ImageView ivWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivWoman == null) {
        break missingId;
      }

      id = R.id.tiv_comment;
      TextImageView tivComment = ViewBindings.findChildViewById(rootView, id);
      if (tivComment == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemDynamicTxtAnyOneImageLayoutBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemClImageLayout, itemIvAccost, itemIvChat, itemIvDelete, itemIvRealPerson,
          itemIvRealPersonIcon, itemLavLikeIcon, itemLlAgeLayout, itemLlBottomLayout,
          itemMultiRcvPhotos, itemTvAge, itemTvContent, itemTvLikeCount, itemTvName, itemTvUserInfo,
          itemVLine, ivMore, ivVipAvatarFrame, ivVipFlag, ivVipFlagWoman, ivWoman, tivComment);
    }
    // Resolves the id still held by id into its full resource name, which ends in id/ and the
    // entry name, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException stands for a required view the layout lacks; callers get no partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

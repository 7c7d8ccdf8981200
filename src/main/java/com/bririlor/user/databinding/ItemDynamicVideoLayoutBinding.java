/*
 * Builds a typed view holder for one list-item layout and hands back direct references to its 23
 * required children. Callers use inflate, which creates the tree and sends it to bind, or call
 * bind on an existing tree. bind checks each child id in turn and throws on the first one that is
 * absent. Only a complete set reaches the private constructor, which stores the references in
 * final fields. Field, parameter and lookup order line up the same way as in the text-and-image
 * item binding, except that one slot here holds a rounded cover image, not a photo list.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.bririlor.common.view.ExpandableTextView;
import com.bririlor.service.view.TextImageView;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each instance wraps exactly one inflated tree and is created only after every required child has
 * been found.
 */
public final class ItemDynamicVideoLayoutBinding implements ViewBinding {
  /**
   * Private root of the bound tree; getRoot returns it as a ConstraintLayout because bind casts
   * the view it receives.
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
   * This slot holds a QMUIRadiusImageView, a different widget in the same position the
   * text-and-image binding gives to its RecyclerView.
   */
  @NonNull
  public final QMUIRadiusImageView itemQmuiIvCover;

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
   * Only bind calls this, after null-checking every argument. Arguments are matched by position,
   * and many share the ImageView or TextView type, so bind's final call and this list must keep
   * the same order.
   */
  private ItemDynamicVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull ConstraintLayout itemClImageLayout,
      @NonNull ImageView itemIvAccost, @NonNull ImageView itemIvChat, @NonNull ImageView itemIvDelete,
      @NonNull LinearLayout itemIvRealPerson, @NonNull ConstraintLayout itemIvRealPersonIcon,
      @NonNull LottieAnimationView itemLavLikeIcon, @NonNull RelativeLayout itemLlAgeLayout,
      @NonNull LinearLayout itemLlBottomLayout, @NonNull QMUIRadiusImageView itemQmuiIvCover,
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
    this.itemQmuiIvCover = itemQmuiIvCover;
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
   * The ConstraintLayout return type is narrower than the View that ViewBinding requires; Java
   * allows this covariant override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static ItemDynamicVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added to it after inflation.
   */
  @NonNull
  public static ItemDynamicVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the following
    // check so the method decides it itself.
    View root = inflater.inflate(R.layout.item_dynamic_video_layout, parent, false);
    // The root is added before binding, so if bind then throws, the view is already attached to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view built from this layout, including one inflated earlier elsewhere, and
   * rebuilds the full set of references from it.
   */
  @NonNull
  public static ItemDynamicVideoLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in `id` for the error message.
    int id;
    missingId: {
      // Lookups search the views below rootView. A view found under this id but of another class
      // causes a ClassCastException on assignment, not the missing-view path.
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

      // If item_qmui_iv_cover were absent, the ten earlier checks pass, id holds this value at the
      // break, and the error names item_qmui_iv_cover while no later view is looked up.
      id = R.id.item_qmui_iv_cover;
      QMUIRadiusImageView itemQmuiIvCover = ViewBindings.findChildViewById(rootView, id);
      if (itemQmuiIvCover == null) {
        break missingId;
      }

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

      // Only reached when all 23 children exist. Casting rootView requires the layout's root
      // element to be a ConstraintLayout.
      return new ItemDynamicVideoLayoutBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemClImageLayout, itemIvAccost, itemIvChat, itemIvDelete, itemIvRealPerson,
          itemIvRealPersonIcon, itemLavLikeIcon, itemLlAgeLayout, itemLlBottomLayout,
          itemQmuiIvCover, itemTvAge, itemTvContent, itemTvLikeCount, itemTvName, itemTvUserInfo,
          itemVLine, ivMore, ivVipAvatarFrame, ivVipFlag, ivVipFlagWoman, ivWoman, tivComment);
    }
    // id still holds the last id tried, so the full resource name here identifies the view whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views end the call with an exception instead of a binding with null fields, so the
    // fields' @NonNull holds for every returned object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

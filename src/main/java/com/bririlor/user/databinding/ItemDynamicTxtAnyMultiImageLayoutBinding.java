/*
 * Wraps one inflated item_dynamic_txt_any_multi_image_layout tree and exposes its avatar, name,
 * age, content, photo list, like, comment, chat, delete and badge views as non-null fields. Either
 * inflate overload inflates the layout and passes the tree to bind, and bind can also be called on
 * a tree inflated elsewhere. bind looks up each child by ID in a fixed order, stops and throws at
 * the first one missing, and otherwise passes all twenty-three children plus the root to the
 * private constructor, which only stores them.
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
 * Construction goes only through bind, so a caller holding an instance can use every field without
 * null checks. The views belong to the inflated tree, and this object only keeps references to
 * them.
 */
public final class ItemDynamicTxtAnyMultiImageLayoutBinding implements ViewBinding {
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
   * Parameter order must match the argument order in bind's return statement. Several neighbours
   * share a type (ImageView, TextView), so swapping two of them still compiles but binds the wrong
   * view to a field.
   */
  private ItemDynamicTxtAnyMultiImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull ConstraintLayout itemClImageLayout,
      @NonNull ImageView itemIvAccost, @NonNull ImageView itemIvChat,
      @NonNull ImageView itemIvDelete, @NonNull LinearLayout itemIvRealPerson,
      @NonNull ConstraintLayout itemIvRealPersonIcon, @NonNull LottieAnimationView itemLavLikeIcon,
      @NonNull RelativeLayout itemLlAgeLayout, @NonNull LinearLayout itemLlBottomLayout,
      @NonNull RecyclerView itemMultiRcvPhotos, @NonNull TextView itemTvAge,
      @NonNull ExpandableTextView itemTvContent, @NonNull TextView itemTvLikeCount,
      @NonNull TextView itemTvName, @NonNull TextView itemTvUserInfo, @NonNull View itemVLine,
      @NonNull ImageView ivMore, @NonNull ImageView ivVipAvatarFrame, @NonNull ImageView ivVipFlag,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from its argument; no field other than this
    // accessor exposes the root.
    return rootView;
  }

  @NonNull
  public static ItemDynamicTxtAnyMultiImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the XML
    // root's layout_width and layout_height are not applied. The three-argument form with a real
    // parent avoids this.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTxtAnyMultiImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent still supplies layout
    // parameters but the attach happens through addView. A null parent with attachToParent true
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_dynamic_txt_any_multi_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTxtAnyMultiImageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the constructor call and reaches the throw below. At that
    // point id holds the last ID assigned, which is the one whose lookup returned null.
    missingId: {
      id = R.id.item_civ_avatar;
      // findChildViewById is generic, so this assignment casts the found view to the declared
      // type. A view of another type under this ID raises ClassCastException instead of reaching
      // the null check.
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

      id = R.id.item_tv_age;
      TextView itemTvAge = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAge == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      // ExpandableTextView and, further down, TextImageView come from the imported com.bririlor
      // packages. The layout must declare these types, or subclasses of them, for these IDs, or
      // the assignment cast fails.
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
      // This is the last lookup: control reaches the constructor only when it and all twenty-two
      // lookups before it return non-null.
      TextImageView tivComment = ViewBindings.findChildViewById(rootView, id);
      if (tivComment == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed, so a root of
      // another type passes every check and then fails with ClassCastException.
      return new ItemDynamicTxtAnyMultiImageLayoutBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemClImageLayout, itemIvAccost, itemIvChat, itemIvDelete, itemIvRealPerson,
          itemIvRealPersonIcon, itemLavLikeIcon, itemLlAgeLayout, itemLlBottomLayout,
          itemMultiRcvPhotos, itemTvAge, itemTvContent, itemTvLikeCount, itemTvName, itemTvUserInfo,
          itemVLine, ivMore, ivVipAvatarFrame, ivVipFlag, ivVipFlagWoman, ivWoman, tivComment);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry. For example, if
    // item_tv_like_count is missing, the thirteen lookups before it succeed, the nine after it are
    // skipped, and the message ends with id/item_tv_like_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one message-list row: inflate builds the row's view tree from its layout, and bind looks
 * up ten required child views by id and keeps them, with the root, in a holder whose fields never
 * change. Both inflate overloads end in bind, so a layout that lacks any of those ids fails as
 * soon as a row is created, not when a field is first read. Callers then work only with the public
 * fields and getRoot.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the row's ConstraintLayout root and its ten child views; once bind returns, every field is
 * set and none can be reassigned.
 */
public final class ItemMsgListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final LinearLayout itemIvRealPersonIcon;

  @NonNull
  public final TextView itemTvCountDown;

  @NonNull
  public final TextView itemTvLastMsg;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final TextView itemTvUnreadCount;

  @NonNull
  public final ImageView ivSysIc;

  @NonNull
  public final ImageView ivVipAvatarFrame;

  @NonNull
  public final ImageView ivVipFlag;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a view; arguments are stored in field order.
   */
  private ItemMsgListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull LinearLayout itemIvRealPersonIcon,
      @NonNull TextView itemTvCountDown, @NonNull TextView itemTvLastMsg,
      @NonNull TextView itemTvName, @NonNull TextView itemTvTime,
      @NonNull TextView itemTvUnreadCount, @NonNull ImageView ivSysIc,
      @NonNull ImageView ivVipAvatarFrame, @NonNull ImageView ivVipFlag) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIvRealPersonIcon = itemIvRealPersonIcon;
    this.itemTvCountDown = itemTvCountDown;
    this.itemTvLastMsg = itemTvLastMsg;
    this.itemTvName = itemTvName;
    this.itemTvTime = itemTvTime;
    this.itemTvUnreadCount = itemTvUnreadCount;
    this.ivSysIc = ivSysIc;
    this.ivVipAvatarFrame = ivVipAvatarFrame;
    this.ivVipFlag = ivVipFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view; the addView below does the attaching, so bind sees the same root
    // either way. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in field order and stop at the first missing id, so if both item_tv_name and
    // iv_vip_flag were absent, only item_tv_name is reported; findChildViewById searches the tree
    // below rootView, not rootView itself.
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_iv_real_person_icon;
      LinearLayout itemIvRealPersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvRealPersonIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_count_down;
      TextView itemTvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCountDown == null) {
        break missingId;
      }

      id = R.id.item_tv_last_msg;
      TextView itemTvLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLastMsg == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.item_tv_unread_count;
      TextView itemTvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvUnreadCount == null) {
        break missingId;
      }

      id = R.id.iv_sys_ic;
      ImageView ivSysIc = ViewBindings.findChildViewById(rootView, id);
      if (ivSysIc == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // ten children were found.
      return new ItemMsgListLayoutBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemIvRealPersonIcon, itemTvCountDown, itemTvLastMsg, itemTvName, itemTvTime,
          itemTvUnreadCount, ivSysIc, ivVipAvatarFrame, ivVipFlag);
    }
    // Reached only by a break, so id holds the lookup that failed; getResourceName expands it to
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

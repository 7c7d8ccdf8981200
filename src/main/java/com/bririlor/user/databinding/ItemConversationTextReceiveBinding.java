/*
 * Binds the views of a received text-message row, whose root is a FrameLayout holding two
 * ConstraintLayout containers. Alongside the avatar, VIP frame, content and time views, it carries
 * a second set of message, message-type, time and income text views. The inflate overloads build
 * item_conversation_text_receive and call bind. bind requires all ten ids to resolve before it
 * constructs the binding. The first absent id ends binding with a NullPointerException naming it,
 * and no later lookups run.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemConversationTextReceiveBinding implements ViewBinding {
  /**
   * Unlike the other conversation rows here, the root is a FrameLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ConstraintLayout clTxtMsg;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivVipAvatarFrame;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgType;

  @NonNull
  public final TextView tvTime;

  private ItemConversationTextReceiveBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clMsg, @NonNull ConstraintLayout clTxtMsg,
      @NonNull CircleImageView itemCivAvatar, @NonNull TextView itemTvContent,
      @NonNull TextView itemTvTime, @NonNull ImageView ivVipAvatarFrame,
      @NonNull TextView tvIncome, @NonNull TextView tvMsg, @NonNull TextView tvMsgType,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clMsg = clMsg;
    this.clTxtMsg = clTxtMsg;
    this.itemCivAvatar = itemCivAvatar;
    this.itemTvContent = itemTvContent;
    this.itemTvTime = itemTvTime;
    this.ivVipAvatarFrame = ivVipAvatarFrame;
    this.tvIncome = tvIncome;
    this.tvMsg = tvMsg;
    this.tvMsgType = tvMsgType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationTextReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationTextReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below. A true flag needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_conversation_text_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationTextReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the order cl_msg, cl_txt_msg, item_civ_avatar, item_tv_content,
    // item_tv_time, iv_vip_avatar_frame, tv_income, tv_msg, tv_msg_type, tv_time. Because id is
    // set before each one, a break leaves it on the first failure. For example, if tv_msg and
    // tv_time are both missing, the message names tv_msg.
    missingId: {
      id = R.id.cl_msg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.cl_txt_msg;
      ConstraintLayout clTxtMsg = ViewBindings.findChildViewById(rootView, id);
      if (clTxtMsg == null) {
        break missingId;
      }

      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      TextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar_frame;
      ImageView ivVipAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatarFrame == null) {
        break missingId;
      }

      // From here on, the lookups cover the second group of text views, separate from the item_
      // prefixed ones above.
      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_type;
      TextView tvMsgType = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a layout rooted in another type throws
      // ClassCastException here.
      return new ItemConversationTextReceiveBinding((FrameLayout) rootView, clMsg, clTxtMsg,
          itemCivAvatar, itemTvContent, itemTvTime, ivVipAvatarFrame, tvIncome, tvMsg, tvMsgType,
          tvTime);
    }
    // Only reached through a break; the resource name of id is put into the exception text so the
    // missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

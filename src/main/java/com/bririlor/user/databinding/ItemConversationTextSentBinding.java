/*
 * Wraps one inflated item_conversation_text_sent view tree and exposes its required children as
 * typed final fields. Both inflate overloads build the tree and pass its root to bind, which can
 * also be called on a root created elsewhere. bind looks up the children in a fixed order and
 * constructs the instance only after every lookup succeeds, so a returned binding never holds a
 * null field.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemConversationTextSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final ItemConversationMessageStatusLayoutBinding itemIncludeStatus;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivVipAvatarFrame;

  @NonNull
  public final TextView tvIncome;

  private ItemConversationTextSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar,
      @NonNull ItemConversationMessageStatusLayoutBinding itemIncludeStatus,
      @NonNull TextView itemTvContent, @NonNull TextView itemTvTime,
      @NonNull ImageView ivVipAvatarFrame, @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIncludeStatus = itemIncludeStatus;
    this.itemTvContent = itemTvContent;
    this.itemTvTime = itemTvTime;
    this.ivVipAvatarFrame = ivVipAvatarFrame;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationTextSentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so layout_*
    // attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationTextSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back, while a non-null parent still
    // supplies layout params; with attachToParent true and parent null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_conversation_text_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationTextSentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the first id not found below
    // rootView; if both item_tv_time and tv_income are absent, the message names item_tv_time.
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_include_status;
      View itemIncludeStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemIncludeStatus == null) {
        break missingId;
      }
      // Runs before the later lookups, so an exception from the nested bind surfaces ahead of any
      // view missing further down.
      ItemConversationMessageStatusLayoutBinding binditemIncludeStatus = ItemConversationMessageStatusLayoutBinding.bind(itemIncludeStatus);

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

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new ItemConversationTextSentBinding((ConstraintLayout) rootView, itemCivAvatar,
          binditemIncludeStatus, itemTvContent, itemTvTime, ivVipAvatarFrame, tvIncome);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the item_conversation_deny_invite_receive layout to final typed view fields. inflate
 * creates the view tree and delegates to bind, and bind finds six required children by ID before
 * calling the private constructor. Unlike the sent variants, this layout binds no status
 * sub-layout.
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

public final class ItemConversationDenyInviteReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final ImageView itemIvIcon;

  @NonNull
  public final LinearLayout itemLlContentLayout;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivVipAvatarFrame;

  /**
   * Reachable only through bind, which guarantees that none of these arguments is null.
   */
  private ItemConversationDenyInviteReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull ImageView itemIvIcon,
      @NonNull LinearLayout itemLlContentLayout, @NonNull TextView itemTvContent,
      @NonNull TextView itemTvTime, @NonNull ImageView ivVipAvatarFrame) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIvIcon = itemIvIcon;
    this.itemLlContentLayout = itemLlContentLayout;
    this.itemTvContent = itemTvContent;
    this.itemTvTime = itemTvTime;
    this.ivVipAvatarFrame = ivVipAvatarFrame;
  }

  /**
   * Returns the view given to bind, as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and attachToParent false; the caller adds the
   * returned root to a container itself.
   */
  @NonNull
  public static ItemConversationDenyInviteReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationDenyInviteReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the inflater returns the row root rather than the parent;
    // the parent is only used to derive layout params.
    View root = inflater.inflate(R.layout.item_conversation_deny_invite_receive, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the six children in declaration order and fails on the first absent one. The cast at
   * the end requires rootView to be a ConstraintLayout.
   */
  @NonNull
  public static ItemConversationDenyInviteReceiveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.item_civ_avatar;
      // Searches only below rootView; a null result means no descendant carries this ID.
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_iv_icon;
      ImageView itemIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvIcon == null) {
        break missingId;
      }

      id = R.id.item_ll_content_layout;
      LinearLayout itemLlContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlContentLayout == null) {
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

      // Every lookup succeeded, so each reference passed here is non-null.
      return new ItemConversationDenyInviteReceiveBinding((ConstraintLayout) rootView,
          itemCivAvatar, itemIvIcon, itemLlContentLayout, itemTvContent, itemTvTime,
          ivVipAvatarFrame);
    }
    // id is the last value assigned before the break, so the message names exactly the view that
    // was not found, e.g. com.bririlor.user:id/item_iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

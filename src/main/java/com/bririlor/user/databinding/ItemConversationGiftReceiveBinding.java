/*
 * Gives typed access to the views of the item_conversation_gift_receive layout, such as the gift
 * icon and the count label. inflate builds the view tree and delegates to bind, which finds six
 * required children by ID and passes them to the private constructor. This layout has no included
 * status sub-layout, so every field is a plain view.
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

public final class ItemConversationGiftReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final LinearLayout itemGiftLayout;

  @NonNull
  public final ImageView itemIvGiftIcon;

  @NonNull
  public final TextView itemTvGiftCount;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivVipAvatarFrame;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private ItemConversationGiftReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull LinearLayout itemGiftLayout,
      @NonNull ImageView itemIvGiftIcon, @NonNull TextView itemTvGiftCount,
      @NonNull TextView itemTvTime, @NonNull ImageView ivVipAvatarFrame) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemGiftLayout = itemGiftLayout;
    this.itemIvGiftIcon = itemIvGiftIcon;
    this.itemTvGiftCount = itemTvGiftCount;
    this.itemTvTime = itemTvTime;
    this.ivVipAvatarFrame = ivVipAvatarFrame;
  }

  /**
   * Returns the root passed to bind, as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the returned root carries no container layout params until it is
   * added somewhere.
   */
  @NonNull
  public static ItemConversationGiftReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationGiftReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root is returned. The parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_conversation_gift_receive, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the six children in a fixed order and reports the first missing one. rootView must be
   * a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ItemConversationGiftReceiveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.item_civ_avatar;
      // Searches descendants of rootView only, returning null when no match exists.
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_gift_layout;
      LinearLayout itemGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftLayout == null) {
        break missingId;
      }

      id = R.id.item_iv_gift_icon;
      ImageView itemIvGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvGiftIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_gift_count;
      TextView itemTvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvGiftCount == null) {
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

      // All six lookups succeeded, so the constructor receives no nulls.
      return new ItemConversationGiftReceiveBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemGiftLayout, itemIvGiftIcon, itemTvGiftCount, itemTvTime, ivVipAvatarFrame);
    }
    // id is the ID that failed, e.g. com.bririlor.user:id/item_tv_gift_count when the count label
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_conversation_gift_sent layout: avatar, gift
 * area, gift icon, count, time and an included status sub-layout. inflate builds the tree and
 * passes its root to bind. bind looks up each child by ID, wraps the status include in its own
 * binding and calls the private constructor. All fields are final and set once.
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

public final class ItemConversationGiftSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final LinearLayout itemGiftLayout;

  /**
   * Nested binding for the included status sub-layout, created in bind from the view with ID
   * item_include_status.
   */
  @NonNull
  public final ItemConversationMessageStatusLayoutBinding itemIncludeStatus;

  @NonNull
  public final ImageView itemIvGiftIcon;

  @NonNull
  public final TextView itemTvGiftCount;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivVipAvatarFrame;

  /**
   * Private; bind is the only caller and supplies only non-null references.
   */
  private ItemConversationGiftSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull LinearLayout itemGiftLayout,
      @NonNull ItemConversationMessageStatusLayoutBinding itemIncludeStatus,
      @NonNull ImageView itemIvGiftIcon, @NonNull TextView itemTvGiftCount,
      @NonNull TextView itemTvTime, @NonNull ImageView ivVipAvatarFrame) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemGiftLayout = itemGiftLayout;
    this.itemIncludeStatus = itemIncludeStatus;
    this.itemIvGiftIcon = itemIvGiftIcon;
    this.itemTvGiftCount = itemTvGiftCount;
    this.itemTvTime = itemTvTime;
    this.ivVipAvatarFrame = ivVipAvatarFrame;
  }

  /**
   * Returns the view bind received, as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, leaving the caller to add the root to a container.
   */
  @NonNull
  public static ItemConversationGiftSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationGiftSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed just for layout params. With attach false the inflater returns the row
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_conversation_gift_sent, parent, false);
    // attachToParent true requires a non-null parent, because addView is called directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seven children in order and stops at the first absent one. The final cast requires
   * rootView to be a ConstraintLayout.
   */
  @NonNull
  public static ItemConversationGiftSentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.item_civ_avatar;
      // findChildViewById looks only below rootView and yields null when nothing has the ID.
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_gift_layout;
      LinearLayout itemGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftLayout == null) {
        break missingId;
      }

      id = R.id.item_include_status;
      View itemIncludeStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemIncludeStatus == null) {
        break missingId;
      }
      // The status include is wrapped by its own binding right after it is found, before the gift
      // icon and later views are looked up.
      ItemConversationMessageStatusLayoutBinding binditemIncludeStatus = ItemConversationMessageStatusLayoutBinding.bind(itemIncludeStatus);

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

      // Reached only when none of the seven lookups broke out.
      return new ItemConversationGiftSentBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemGiftLayout, binditemIncludeStatus, itemIvGiftIcon, itemTvGiftCount, itemTvTime,
          ivVipAvatarFrame);
    }
    // id holds the ID of the view that was missing; getResourceName gives e.g.
    // com.bririlor.user:id/item_gift_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the item_conversation_deny_invite_sent layout into final fields. inflate
 * creates the tree and passes its root to bind; bind finds each required child by ID, wraps the
 * included status layout in a nested binding and builds the instance. Either path ends in bind, so
 * a layout missing any required ID fails with the same exception. The references are set once in
 * the constructor and never reassigned.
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

public final class ItemConversationDenyInviteSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  /**
   * Binding for the included status sub-layout; its own fields give access to that sub-layout's
   * views.
   */
  @NonNull
  public final ItemConversationMessageStatusLayoutBinding itemIncludeStatus;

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
   * Private constructor; bind is the only caller and passes only non-null references.
   */
  private ItemConversationDenyInviteSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar,
      @NonNull ItemConversationMessageStatusLayoutBinding itemIncludeStatus,
      @NonNull ImageView itemIvIcon, @NonNull LinearLayout itemLlContentLayout,
      @NonNull TextView itemTvContent, @NonNull TextView itemTvTime,
      @NonNull ImageView ivVipAvatarFrame) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIncludeStatus = itemIncludeStatus;
    this.itemIvIcon = itemIvIcon;
    this.itemLlContentLayout = itemLlContentLayout;
    this.itemTvContent = itemTvContent;
    this.itemTvTime = itemTvTime;
    this.ivVipAvatarFrame = ivVipAvatarFrame;
  }

  /**
   * Returns the root view that bind received, as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemConversationDenyInviteSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationDenyInviteSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params. Keeping attachToRoot false makes the
    // inflater return the row root, which bind needs.
    View root = inflater.inflate(R.layout.item_conversation_deny_invite_sent, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven required children one by one and breaks out at the first missing one. A root
   * that is not a ConstraintLayout fails at the final cast instead.
   */
  @NonNull
  public static ItemConversationDenyInviteSentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.item_civ_avatar;
      // findChildViewById looks through descendants of rootView and returns null when none has
      // this ID.
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_include_status;
      View itemIncludeStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemIncludeStatus == null) {
        break missingId;
      }
      // Wraps the included view with the status layout's own binding before the later lookups run.
      ItemConversationMessageStatusLayoutBinding binditemIncludeStatus = ItemConversationMessageStatusLayoutBinding.bind(itemIncludeStatus);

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

      // Only reached when no lookup broke out, so every argument here is non-null.
      return new ItemConversationDenyInviteSentBinding((ConstraintLayout) rootView, itemCivAvatar,
          binditemIncludeStatus, itemIvIcon, itemLlContentLayout, itemTvContent, itemTvTime,
          ivVipAvatarFrame);
    }
    // id holds the ID that failed. getResourceName turns it into package:type/entry form, such as
    // com.bririlor.user:id/item_tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_conversation_cancel_invite_sent layout so
 * callers avoid repeated ID lookups. Callers either use inflate, which builds the view tree and
 * passes it to bind, or call bind on a tree they already have. bind resolves every child by ID and
 * then hands them all to the private constructor. The included status layout is wrapped in its own
 * nested binding, exposed as itemIncludeStatus. An instance keeps only these final references,
 * which never change after construction.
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

public final class ItemConversationCancelInviteSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  /**
   * Nested binding for the included status sub-layout, built by bind from the view found under
   * item_include_status.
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
   * Private so that instances come only from bind, which has already checked every view reference
   * for null before calling it.
   */
  private ItemConversationCancelInviteSentBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the same view that was passed to bind, as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_* attributes get no container
   * to produce layout params from.
   */
  @NonNull
  public static ItemConversationCancelInviteSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationCancelInviteSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. Attaching by hand below means bind always receives the row root; inflating with
    // attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.item_conversation_cancel_invite_sent, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one missing, so only that
   * ID is reported. rootView itself must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ItemConversationCancelInviteSentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.item_civ_avatar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_include_status;
      View itemIncludeStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemIncludeStatus == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then wrapped by its own binding's bind,
      // before the remaining IDs are checked.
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

      // Reached only when all seven lookups succeeded.
      return new ItemConversationCancelInviteSentBinding((ConstraintLayout) rootView, itemCivAvatar,
          binditemIncludeStatus, itemIvIcon, itemLlContentLayout, itemTvContent, itemTvTime,
          ivVipAvatarFrame);
    }
    // id still holds the ID assigned just before the break, which is the one that failed. For
    // example, a missing time label gives com.bririlor.user:id/item_tv_time here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

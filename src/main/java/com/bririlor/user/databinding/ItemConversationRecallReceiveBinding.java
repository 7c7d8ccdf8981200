/*
 * Binds the views of a received recalled-message row: avatar, VIP avatar frame, a content
 * container with its text, and a time label, all under a ConstraintLayout. Both inflate overloads
 * build item_conversation_recall_receive and defer to bind for the lookups. bind resolves five ids
 * in a fixed order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemConversationRecallReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final LinearLayout itemLlContentLayout;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivVipAvatarFrame;

  private ItemConversationRecallReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull LinearLayout itemLlContentLayout,
      @NonNull TextView itemTvContent, @NonNull TextView itemTvTime,
      @NonNull ImageView ivVipAvatarFrame) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemLlContentLayout = itemLlContentLayout;
    this.itemTvContent = itemTvContent;
    this.itemTvTime = itemTvTime;
    this.ivVipAvatarFrame = ivVipAvatarFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationRecallReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not converted into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationRecallReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only when asked, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_conversation_recall_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationRecallReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is overwritten with the next target, so on break it identifies the
    // first gap. For example, if only iv_vip_avatar_frame is missing, the first four lookups pass
    // and the message names that frame id.
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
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

      // Casting to ConstraintLayout assumes the layout's root is of that type; any other root
      // throws ClassCastException.
      return new ItemConversationRecallReceiveBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemLlContentLayout, itemTvContent, itemTvTime, ivVipAvatarFrame);
    }
    // Only reachable by break; the numeric id is converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds ready references to the views of a received-image conversation row, so callers do not have
 * to look them up again. Either inflate overload builds the item_conversation_image_receive layout
 * and passes its root to bind. bind finds five required children by id and stores them, with the
 * root, in final fields. A returned instance therefore always has every field filled, because bind
 * throws before construction when any id is absent.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemConversationImageReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final ImageView itemIvContent;

  @NonNull
  public final QMUILinearLayout itemQmuiImageLayout;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivVipAvatarFrame;

  private ItemConversationImageReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull ImageView itemIvContent,
      @NonNull QMUILinearLayout itemQmuiImageLayout, @NonNull TextView itemTvTime,
      @NonNull ImageView ivVipAvatarFrame) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIvContent = itemIvContent;
    this.itemQmuiImageLayout = itemQmuiImageLayout;
    this.itemTvTime = itemTvTime;
    this.ivVipAvatarFrame = ivVipAvatarFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationImageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout attributes are not turned into layout params, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationImageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is left
    // false and done by hand below, so when attachToParent is true the parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_conversation_image_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationImageReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup, so a break leaves id naming the first
    // missing view. For example, if item_iv_content is absent, the avatar lookup succeeds, id
    // becomes R.id.item_iv_content and the later lookups never run.
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_iv_content;
      ImageView itemIvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemIvContent == null) {
        break missingId;
      }

      id = R.id.item_qmui_image_layout;
      QMUILinearLayout itemQmuiImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemQmuiImageLayout == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemConversationImageReceiveBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemIvContent, itemQmuiImageLayout, itemTvTime, ivVipAvatarFrame);
    }
    // Reached only through a break; the id is turned into its full resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout for a sent call-finish conversation item. It holds the same avatar, icon,
 * content, time, VIP frame and description views as the received variant, plus an included status
 * layout exposed as its own nested binding. inflate always leads to bind, which checks the
 * children in order. For the included view, bind hands it to
 * ItemConversationMessageStatusLayoutBinding.bind before continuing. The first missing id ends
 * binding with a NullPointerException naming it.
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

public final class ItemConversationCallFinishSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  /**
   * Unlike the other fields, this holds a binding object rather than a view; its own fields give
   * access to the included layout's children.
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

  @NonNull
  public final TextView tvDes;

  /**
   * Private, so the only route to an instance is bind, after every view and the nested binding
   * have been obtained.
   */
  private ItemConversationCallFinishSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar,
      @NonNull ItemConversationMessageStatusLayoutBinding itemIncludeStatus,
      @NonNull ImageView itemIvIcon, @NonNull LinearLayout itemLlContentLayout,
      @NonNull TextView itemTvContent, @NonNull TextView itemTvTime,
      @NonNull ImageView ivVipAvatarFrame, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIncludeStatus = itemIncludeStatus;
    this.itemIvIcon = itemIvIcon;
    this.itemLlContentLayout = itemLlContentLayout;
    this.itemTvContent = itemTvContent;
    this.itemTvTime = itemTvTime;
    this.ivVipAvatarFrame = ivVipAvatarFrame;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationCallFinishSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationCallFinishSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added manually afterwards. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_conversation_call_finish_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationCallFinishSentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_include_status;
      // The include is looked up as a plain View because only its id is known here; its concrete
      // type belongs to the nested binding.
      View itemIncludeStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemIncludeStatus == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any check it makes on the included
      // layout happens before item_iv_icon and the later views are searched.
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

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The nested binding is passed in place of the raw included view. The cast requires the root
      // to be a ConstraintLayout, or ClassCastException is thrown.
      return new ItemConversationCallFinishSentBinding((ConstraintLayout) rootView, itemCivAvatar,
          binditemIncludeStatus, itemIvIcon, itemLlContentLayout, itemTvContent, itemTvTime,
          ivVipAvatarFrame, tvDes);
    }
    // Only ids checked in this method reach this message, for example one ending in
    // id/item_include_status if the include itself is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

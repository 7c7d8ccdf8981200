/*
 * Holds ready references to the views of a sent-image conversation row, including a nested status
 * block. Inflating item_conversation_image_sent hands the root to bind, which looks up six
 * required children in a fixed order. The child with id item_include_status is wrapped at once by
 * ItemConversationMessageStatusLayoutBinding.bind, so its four status views come through the
 * itemIncludeStatus field rather than directly. Any missing view, in this layout or in the nested
 * one, stops binding with a NullPointerException.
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

public final class ItemConversationImageSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  /**
   * Wraps the included status layout; its root is the view found under item_include_status.
   */
  @NonNull
  public final ItemConversationMessageStatusLayoutBinding itemIncludeStatus;

  @NonNull
  public final ImageView itemIvContent;

  @NonNull
  public final QMUILinearLayout itemQmuiImageLayout;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivVipAvatarFrame;

  private ItemConversationImageSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar,
      @NonNull ItemConversationMessageStatusLayoutBinding itemIncludeStatus,
      @NonNull ImageView itemIvContent, @NonNull QMUILinearLayout itemQmuiImageLayout,
      @NonNull TextView itemTvTime, @NonNull ImageView ivVipAvatarFrame) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIncludeStatus = itemIncludeStatus;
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
  public static ItemConversationImageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationImageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is done separately. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_conversation_image_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationImageSentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block leaves id holding the first
    // missing view. If the avatar and status views exist but item_iv_content does not, id ends as
    // R.id.item_iv_content.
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
      // The nested bind runs before the content, layout, time and frame lookups. If the status
      // layout lacks one of its own views, that call throws with the status view's name, and this
      // method's later lookups never run.
      ItemConversationMessageStatusLayoutBinding binditemIncludeStatus = ItemConversationMessageStatusLayoutBinding.bind(itemIncludeStatus);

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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemConversationImageSentBinding((ConstraintLayout) rootView, itemCivAvatar,
          binditemIncludeStatus, itemIvContent, itemQmuiImageLayout, itemTvTime, ivVipAvatarFrame);
    }
    // Only a break reaches here; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

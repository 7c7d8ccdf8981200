/*
 * Binds the layout for a received call-finish conversation item. It holds an avatar, a VIP frame
 * image, an icon, a content LinearLayout and three text views under a ConstraintLayout root.
 * inflate builds the tree and always routes it through bind, which resolves the seven children in
 * a fixed order and throws NullPointerException naming the first absent one. Fields are final and
 * set once, so a binding always reflects the tree it was built from.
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

public final class ItemConversationCallFinishReceiveBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvDes;

  /**
   * Private so that instances exist only after bind has found every child; callers cannot pass
   * partial sets of views.
   */
  private ItemConversationCallFinishReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull ImageView itemIvIcon,
      @NonNull LinearLayout itemLlContentLayout, @NonNull TextView itemTvContent,
      @NonNull TextView itemTvTime, @NonNull ImageView ivVipAvatarFrame, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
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
  public static ItemConversationCallFinishReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationCallFinishReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true, the view is added by
    // hand, and the parent must then be non-null. A non-null parent is still used for the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_conversation_call_finish_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationCallFinishReceiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The seven lookups run from itemCivAvatar through tvDes. id is updated before each one, so a
    // break leaves exactly the failing id behind.
    missingId: {
      id = R.id.item_civ_avatar;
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

      // ivVipAvatarFrame is required like the others. A layout variant without this id makes bind
      // throw, even if every other view exists.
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

      // Reached only when all seven views were found. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ItemConversationCallFinishReceiveBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemIvIcon, itemLlContentLayout, itemTvContent, itemTvTime, ivVipAvatarFrame, tvDes);
    }
    // The integer id is resolved to its resource name so the message is readable, for example
    // ending in id/tv_des when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

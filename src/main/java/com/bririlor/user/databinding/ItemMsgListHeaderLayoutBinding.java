/*
 * Binds the views of item_msg_list_header_layout to typed fields. inflate builds the tree from
 * that layout and passes its root to bind; bind can also be called on a tree that already exists.
 * bind resolves seven child views by id in a fixed order and takes the root LinearLayout itself as
 * llRootLayout. If any lookup fails, it throws a NullPointerException naming the first missing id,
 * and no binding is returned.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMsgListHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSystemMessageLayout;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final TextView itemTvLastMsg;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvTiime;

  @NonNull
  public final TextView itemTvUnreadCount;

  /**
   * Refers to the same object that getRoot returns. bind takes it from a cast of the root rather
   * than from an id lookup.
   */
  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final View vAvatarPlaceholder;

  private ItemMsgListHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSystemMessageLayout, @NonNull CircleImageView itemCivAvatar,
      @NonNull TextView itemTvLastMsg, @NonNull TextView itemTvName, @NonNull TextView itemTvTiime,
      @NonNull TextView itemTvUnreadCount, @NonNull LinearLayout llRootLayout,
      @NonNull View vAvatarPlaceholder) {
    this.rootView = rootView;
    this.clSystemMessageLayout = clSystemMessageLayout;
    this.itemCivAvatar = itemCivAvatar;
    this.itemTvLastMsg = itemTvLastMsg;
    this.itemTvName = itemTvName;
    this.itemTvTiime = itemTvTiime;
    this.itemTvUnreadCount = itemTvUnreadCount;
    this.llRootLayout = llRootLayout;
    this.vAvatarPlaceholder = vAvatarPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens solely through addView, so a null
    // parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_msg_list_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListHeaderLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    // Each failed lookup breaks out to the error path, and the earliest missing id in this order
    // is the one reported.
    missingId: {
      id = R.id.cl_system_message_layout;
      ConstraintLayout clSystemMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (clSystemMessageLayout == null) {
        break missingId;
      }

      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_tv_last_msg;
      TextView itemTvLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLastMsg == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_tiime;
      TextView itemTvTiime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTiime == null) {
        break missingId;
      }

      id = R.id.item_tv_unread_count;
      TextView itemTvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvUnreadCount == null) {
        break missingId;
      }

      // This cast sits between two lookups and leaves id unchanged. A root that is not a
      // LinearLayout therefore throws a ClassCastException here, before v_avatar_placeholder is
      // checked, so a missing placeholder would not be reported in that case.
      LinearLayout llRootLayout = (LinearLayout) rootView;

      id = R.id.v_avatar_placeholder;
      View vAvatarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vAvatarPlaceholder == null) {
        break missingId;
      }

      return new ItemMsgListHeaderLayoutBinding((LinearLayout) rootView, clSystemMessageLayout,
          itemCivAvatar, itemTvLastMsg, itemTvName, itemTvTiime, itemTvUnreadCount, llRootLayout,
          vAvatarPlaceholder);
    }
    // Converts the failing numeric id to its resource name, for example one ending in
    // id/item_tv_tiime when that TextView is absent, and throws a NullPointerException carrying
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

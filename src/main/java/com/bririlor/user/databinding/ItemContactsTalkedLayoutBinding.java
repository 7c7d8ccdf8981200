/*
 * Binds the contacts-talked item layout: an avatar and three text views inside a ConstraintLayout
 * root. The inflate overloads create the tree, and bind attaches to an existing one. Every path
 * ends in bind, which checks the four children in order and builds the binding only when all are
 * present.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactsTalkedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final TextView itemTvFocus;

  @NonNull
  public final TextView itemTvLastMsg;

  @NonNull
  public final TextView itemTvName;

  private ItemContactsTalkedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull TextView itemTvFocus,
      @NonNull TextView itemTvLastMsg, @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemTvFocus = itemTvFocus;
    this.itemTvLastMsg = itemTvLastMsg;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsTalkedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsTalkedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually, never by the inflater, while the parent still shapes the root's
    // layout params. attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_contacts_talked_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsTalkedLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order is avatar, focus, last message, name. With two views absent, only the earlier one
    // in this order is reported.
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_tv_focus;
      TextView itemTvFocus = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFocus == null) {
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

      // The cast requires the inflated root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all lookups pass.
      return new ItemContactsTalkedLayoutBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemTvFocus, itemTvLastMsg, itemTvName);
    }
    // The message carries the full resource name of the id that failed, such as one ending in
    // id/item_tv_last_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

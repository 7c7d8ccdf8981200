/*
 * Binds the item_call_history_layout resource to its ConstraintLayout root and eight child views:
 * an avatar, three image views and four text views. Both inflate overloads inflate the layout and
 * pass its root to bind. bind fetches the children in a fixed order and stops at the first absent
 * id with an exception naming it; otherwise it hands all eight to the constructor. Some ids carry
 * the item_ prefix and others do not, and the fields follow each id's own name.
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

import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCallHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final ImageView itemIvCallVideo;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final ImageView ivCallState;

  @NonNull
  public final ImageView ivOnlineState;

  @NonNull
  public final TextView tvCallState;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views, so every public
   * field holds a view.
   */
  private ItemCallHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull ImageView itemIvCallVideo,
      @NonNull TextView itemTvName, @NonNull ImageView ivCallState, @NonNull ImageView ivOnlineState,
      @NonNull TextView tvCallState, @NonNull TextView tvSign, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIvCallVideo = itemIvCallVideo;
    this.itemTvName = itemTvName;
    this.ivCallState = ivCallState;
    this.ivOnlineState = ivOnlineState;
    this.tvCallState = tvCallState;
    this.tvSign = tvSign;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and its layout params are not taken
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off here so that the inflated root, not parent, is returned and bound;
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.item_call_history_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallHistoryLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so with tv_sign and tv_time both absent, id holds R.id.tv_sign
      // at the break and only tv_sign is named in the error.
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_iv_call_video;
      ImageView itemIvCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCallVideo == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      // Ids without the item_ prefix are looked up the same way and are equally required; any one
      // of them being absent fails the whole bind.
      id = R.id.iv_call_state;
      ImageView ivCallState = ViewBindings.findChildViewById(rootView, id);
      if (ivCallState == null) {
        break missingId;
      }

      id = R.id.iv_online_state;
      ImageView ivOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineState == null) {
        break missingId;
      }

      id = R.id.tv_call_state;
      TextView tvCallState = ViewBindings.findChildViewById(rootView, id);
      if (tvCallState == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; another root type throws
      // ClassCastException even after all eight lookups have passed.
      return new ItemCallHistoryLayoutBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemIvCallVideo, itemTvName, ivCallState, ivOnlineState, tvCallState, tvSign, tvTime);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

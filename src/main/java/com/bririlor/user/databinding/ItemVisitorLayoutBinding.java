/*
 * Gives typed access to the views of the visitor list item layout. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up six child views by id in a fixed order
 * and stores them in final fields next to the root. Because the constructor is private and bind
 * calls it only after every lookup succeeded, each public field of a returned binding is non-null.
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

public final class ItemVisitorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final ImageView itemIvAccost;

  @NonNull
  public final ImageView itemIvChat;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivOnlineState;

  /**
   * Private, so bind is the only caller, and it passes views that were already checked against
   * null.
   */
  private ItemVisitorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull ImageView itemIvAccost,
      @NonNull ImageView itemIvChat, @NonNull TextView itemTvName, @NonNull TextView itemTvTime,
      @NonNull ImageView ivOnlineState) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIvAccost = itemIvAccost;
    this.itemIvChat = itemIvChat;
    this.itemTvName = itemTvName;
    this.itemTvTime = itemTvTime;
    this.ivOnlineState = ivOnlineState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return parent instead
    // of the layout's own root, and bind needs that root; parent still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.item_visitor_layout, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation gives the same tree as inflating attached, while
      // root keeps pointing at the inflated layout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one; with both the avatar and the name missing, it reports item_civ_avatar.
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_iv_accost;
      ImageView itemIvAccost = ViewBindings.findChildViewById(rootView, id);
      if (itemIvAccost == null) {
        break missingId;
      }

      id = R.id.item_iv_chat;
      ImageView itemIvChat = ViewBindings.findChildViewById(rootView, id);
      if (itemIvChat == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.iv_online_state;
      ImageView ivOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineState == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; a root of another type fails
      // here with ClassCastException rather than with the missing-id error.
      return new ItemVisitorLayoutBinding((ConstraintLayout) rootView, itemCivAvatar, itemIvAccost,
          itemIvChat, itemTvName, itemTvTime, ivOnlineState);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_black_list_layout resource to its ConstraintLayout root, one CircleImageView and
 * three text views. Each inflate overload inflates the layout and hands the root to bind. bind
 * fetches the four children in a fixed order and throws, naming the first one it cannot find,
 * instead of returning a partly filled binding.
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

public final class ItemBlackListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvRemove;

  @NonNull
  public final TextView itemTvTime;

  /**
   * Reached only from bind after every lookup has succeeded, so all four public fields are
   * non-null.
   */
  private ItemBlackListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull TextView itemTvName,
      @NonNull TextView itemTvRemove, @NonNull TextView itemTvTime) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemTvName = itemTvName;
    this.itemTvRemove = itemTvRemove;
    this.itemTvTime = itemTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the new root, which bind needs, instead of parent;
    // parent still shapes the root's layout params. A true attachToParent then calls addView on
    // parent, so parent must not be null.
    View root = inflater.inflate(R.layout.item_black_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The avatar is checked first, then name, remove and time; with several views absent, only
      // the first in this order is reported.
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_remove;
      TextView itemTvRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRemove == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ItemBlackListLayoutBinding((ConstraintLayout) rootView, itemCivAvatar, itemTvName,
          itemTvRemove, itemTvTime);
    }
    // id is the failed lookup at this point, and getResourceName gives its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

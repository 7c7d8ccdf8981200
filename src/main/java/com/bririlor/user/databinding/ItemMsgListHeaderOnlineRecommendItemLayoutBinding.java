/*
 * Binds the three child views of item_msg_list_header_online_recommend_item_layout, an avatar and
 * two text views, under a LinearLayout root. inflate creates the tree and delegates to bind. bind
 * looks the three children up by id and builds the binding only if all of them are present.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMsgListHeaderOnlineRecommendItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final TextView itemTvFlag;

  @NonNull
  public final TextView itemTvName;

  private ItemMsgListHeaderOnlineRecommendItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull TextView itemTvFlag,
      @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemTvFlag = itemTvFlag;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListHeaderOnlineRecommendItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so a parent only affects layout params; adding
   * the root to the parent is left to addView, which needs a non-null parent when attachToParent
   * is true.
   */
  @NonNull
  public static ItemMsgListHeaderOnlineRecommendItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_list_header_online_recommend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListHeaderOnlineRecommendItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    // The lookups run in the order avatar, flag, name. A failure breaks out with id still set, so
    // if both item_tv_flag and item_tv_name are missing, the error names item_tv_flag.
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_tv_flag;
      TextView itemTvFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFlag == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a non-LinearLayout root yields a
      // ClassCastException rather than the missing-view error.
      return new ItemMsgListHeaderOnlineRecommendItemLayoutBinding((LinearLayout) rootView,
          itemCivAvatar, itemTvFlag, itemTvName);
    }
    // The message carries the id's resource name, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_custom_faq layout, a LinearLayout holding an avatar, a time label and a nested
 * RecyclerView for the item's entries. inflate creates the tree and calls bind, which looks up the
 * three children in order. bind returns a holder only when all three exist and otherwise throws,
 * naming the first missing id.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterCustomFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final TextView itemTvTime;

  /**
   * A list nested inside this item. This class only holds the reference and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFaqItem;

  private AdapterCustomFaqBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull TextView itemTvTime,
      @NonNull RecyclerView rvFaqItem) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemTvTime = itemTvTime;
    this.rvFaqItem = rvFaqItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the call returns the new item view, which bind needs
    // as its root, rather than the parent.
    View root = inflater.inflate(R.layout.adapter_custom_faq, parent, false);
    // A true attachToParent must be paired with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomFaqBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id, so a break leaves the id of the first absent view.
    // If rv_faq_item is missing, the message names rv_faq_item after the avatar and time views
    // have been found.
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.rv_faq_item;
      RecyclerView rvFaqItem = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqItem == null) {
        break missingId;
      }

      return new AdapterCustomFaqBinding((LinearLayout) rootView, itemCivAvatar, itemTvTime,
          rvFaqItem);
    }
    // Turns the numeric id into its resource name for the message and throws rather than returning
    // a holder with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates and binds the gift reward item layout. inflate builds R.layout.item_gift_reward_layout
 * and passes the root to bind. bind finds the gift image, count text and name text under the
 * ConstraintLayout root, in that order, and returns an immutable holder of all four. Binding stops
 * at the first absent id and reports it by resource name through a NullPointerException.
 */
package com.bririlor.service.databinding;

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

import com.bririlor.service.R;

public final class ItemGiftRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvGift;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private ItemGiftRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIvGift, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemIvGift = itemIvGift;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout params; attaching happens by hand.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_gift_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRewardLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // For example, if tv_count is absent: itemIvGift is found, id is set to R.id.tv_count, the
    // lookup returns null, and the loop breaks. The message then names tv_count, and tv_name is
    // never checked.
    missingId: {
      id = R.id.item_iv_gift;
      ImageView itemIvGift = ViewBindings.findChildViewById(rootView, id);
      if (itemIvGift == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemGiftRewardLayoutBinding((ConstraintLayout) rootView, itemIvGift, tvCount,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_bill_layout resource, a ConstraintLayout root with three text views, so callers
 * can fill them in without repeated id lookups. Both inflate overloads inflate the layout and pass
 * its root to bind, which fetches the three views in order and throws on the first one missing.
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

public final class ItemBillLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTvPrice;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final TextView itemTvType;

  /**
   * Called only from bind once all three text views are found, so none of the public fields is
   * ever null.
   */
  private ItemBillLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTvPrice,
      @NonNull TextView itemTvTime, @NonNull TextView itemTvType) {
    this.rootView = rootView;
    this.itemTvPrice = itemTvPrice;
    this.itemTvTime = itemTvTime;
    this.itemTvType = itemTvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off during inflation so the inflated root itself is returned and bound; the
    // manual addView below then requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in the order price, time, type: if item_tv_time and item_tv_type are both absent,
      // the message names only item_tv_time.
      id = R.id.item_tv_price;
      TextView itemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPrice == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.item_tv_type;
      TextView itemTvType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvType == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemBillLayoutBinding((ConstraintLayout) rootView, itemTvPrice, itemTvTime,
          itemTvType);
    }
    // Reached only by a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

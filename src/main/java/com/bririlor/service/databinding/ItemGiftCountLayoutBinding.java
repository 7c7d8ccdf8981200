/*
 * Binds item_gift_count_layout, a LinearLayout root with two TextViews, itemTvCount and itemTvDes,
 * resolved by id. The inflate overloads finish in bind after the optional attach. bind looks up
 * the count view before the description view and throws a NullPointerException naming the first
 * missing id.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

public final class ItemGiftCountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both text fields are final and non-null once bind returns, since bind rejects any null lookup
   * before construction.
   */
  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final TextView itemTvDes;

  private ItemGiftCountLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvCount,
      @NonNull TextView itemTvDes) {
    this.rootView = rootView;
    this.itemTvCount = itemTvCount;
    this.itemTvDes = itemTvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCountLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.item_tv_count;
      TextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCount == null) {
        break missingId;
      }

      // Reached only if item_tv_count was found; if both views are missing, the message reports
      // item_tv_count.
      id = R.id.item_tv_des;
      TextView itemTvDes = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other top-level
      // type.
      return new ItemGiftCountLayoutBinding((LinearLayout) rootView, itemTvCount, itemTvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

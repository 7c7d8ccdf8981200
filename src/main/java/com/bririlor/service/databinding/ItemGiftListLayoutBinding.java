/*
 * Inflates and binds a layout whose root is itself a RecyclerView. inflate builds
 * R.layout.item_gift_list_layout, and bind casts that root. As a result rootView and rcv are the
 * same object, and no child lookup takes place.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bririlor.service.R;

public final class ItemGiftListLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rcv;

  private ItemGiftListLayoutBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftListLayoutBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because there is no child lookup to fail first. Casting
    // null succeeds in Java, so without it a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    RecyclerView rcv = (RecyclerView) rootView;

    return new ItemGiftListLayoutBinding((RecyclerView) rootView, rcv);
  }
}

/*
 * Binds the inflated item_accost_select_empty_layout to a typed holder whose root is a
 * LinearLayout and which exposes one TextView found by id. Callers either use the two inflate
 * overloads, which route into bind, or call bind on a view they already have. Every path ends in
 * bind, which throws a NullPointerException naming the id if the text view is absent.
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

public final class ItemAccostSelectEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHeaderTvSettingAccost;

  private ItemAccostSelectEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHeaderTvSettingAccost) {
    this.rootView = rootView;
    this.itemHeaderTvSettingAccost = itemHeaderTvSettingAccost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccostSelectEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccostSelectEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the view
    // detached so that attaching is decided only by the attachToParent flag below.
    View root = inflater.inflate(R.layout.item_accost_select_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccostSelectEmptyLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.item_header_tv_setting_accost;
      TextView itemHeaderTvSettingAccost = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvSettingAccost == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemAccostSelectEmptyLayoutBinding((LinearLayout) rootView,
          itemHeaderTvSettingAccost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

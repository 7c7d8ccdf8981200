/*
 * Binds item_common_magic_indicator_text_layout, whose LinearLayout root contains one TextView
 * exposed as itemIndicatorTv. Both inflate overloads end in bind after the optional addView on the
 * parent. bind resolves the text view by id and throws a NullPointerException with the resource
 * name of item_indicator_tv when the lookup comes back null.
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

public final class ItemCommonMagicIndicatorTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from a lookup that bind has already checked, so it is never null
   * on a live instance.
   */
  @NonNull
  public final TextView itemIndicatorTv;

  private ItemCommonMagicIndicatorTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemIndicatorTv) {
    this.rootView = rootView;
    this.itemIndicatorTv = itemIndicatorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonMagicIndicatorTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonMagicIndicatorTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_magic_indicator_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonMagicIndicatorTextLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.item_indicator_tv;
      // findChildViewById searches beneath the root by id; null here means the inflated layout has
      // no such view.
      TextView itemIndicatorTv = ViewBindings.findChildViewById(rootView, id);
      if (itemIndicatorTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top element
      // is any other type.
      return new ItemCommonMagicIndicatorTextLayoutBinding((LinearLayout) rootView, itemIndicatorTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_common_magic_indicator_layout, a ConstraintLayout root with a single TextView,
 * itemTvIndicator, looked up by id. The inflate overloads create the view, attach it only when
 * attachToParent is true, and delegate to bind, which can also be used on a view inflated
 * elsewhere. bind throws a NullPointerException naming item_tv_indicator if that child is missing.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

public final class ItemCommonMagicIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after construction, because bind is the only path to the private constructor and it
   * rejects a null lookup.
   */
  @NonNull
  public final TextView itemTvIndicator;

  private ItemCommonMagicIndicatorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTvIndicator) {
    this.rootView = rootView;
    this.itemTvIndicator = itemTvIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonMagicIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonMagicIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; a null parent with attachToParent false returns
    // a detached view.
    View root = inflater.inflate(R.layout.item_common_magic_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonMagicIndicatorLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.item_tv_indicator;
      TextView itemTvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemTvIndicator == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ItemCommonMagicIndicatorLayoutBinding((ConstraintLayout) rootView, itemTvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

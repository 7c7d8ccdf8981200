/*
 * Inflates and binds the indicator tab item. inflate builds R.layout.item_magic_indicator_layout,
 * and bind finds the one TextView under the ConstraintLayout root and returns both in an immutable
 * holder. If the TextView is absent, bind throws a NullPointerException naming its id.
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

public final class ItemMagicIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTvIndicator;

  private ItemMagicIndicatorLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMagicIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML are not applied and the view is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMagicIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_magic_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMagicIndicatorLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.item_tv_indicator;
      TextView itemTvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemTvIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMagicIndicatorLayoutBinding((ConstraintLayout) rootView, itemTvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

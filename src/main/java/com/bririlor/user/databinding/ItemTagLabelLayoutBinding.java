/*
 * Binds the one text view of item_tag_label_layout to a final field under a LinearLayout root.
 * inflate hands the inflated root to bind, which throws if the text view's id is not found and
 * otherwise returns the holder.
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

public final class ItemTagLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvLabel;

  private ItemTagLabelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvLabel) {
    this.rootView = rootView;
    this.itemTvLabel = itemTvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so bind receives the layout root rather than parent;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tag_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagLabelLayoutBinding bind(@NonNull View rootView) {
    // With a single view there is nothing to break out of, so the check throws directly instead of
    // using a labeled block.
    int id = R.id.item_tv_label;
    TextView itemTvLabel = ViewBindings.findChildViewById(rootView, id);
    if (itemTvLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // bind requires a LinearLayout root; any other type fails here with a ClassCastException after
    // the lookup has already succeeded.
    return new ItemTagLabelLayoutBinding((LinearLayout) rootView, itemTvLabel);
  }
}

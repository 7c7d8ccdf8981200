/*
 * Binds item_hobby_label_layout, a LinearLayout root holding one TextView under item_tv_label.
 * Both inflate overloads feed the new root into bind, which looks that view up among the root's
 * children. bind builds the binding only if the view is found and throws otherwise.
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

public final class ItemHobbyLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvLabel;

  private ItemHobbyLabelLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemHobbyLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no layout params are derived for the root until a caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHobbyLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hobby_label_layout, parent, false);
    // A true flag calls addView on parent, so parent must be non-null then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHobbyLabelLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.item_tv_label;
      TextView itemTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLabel == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException.
      return new ItemHobbyLabelLayoutBinding((LinearLayout) rootView, itemTvLabel);
    }
    // Only one lookup exists, so id here is always R.id.item_tv_label, given as a full resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

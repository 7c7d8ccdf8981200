/*
 * Binds item_hobby_content_layout, whose LinearLayout root must contain a FlexboxLayout under
 * item_fb_layout. inflate builds the view tree and always passes it to bind. bind either finds
 * that one child and builds the binding, or throws with the id's resource name.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.bririlor.user.R;

public final class ItemHobbyContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout itemFbLayout;

  private ItemHobbyContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout itemFbLayout) {
    this.rootView = rootView;
    this.itemFbLayout = itemFbLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHobbyContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload yields a detached root whose layout params the caller must supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHobbyContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hobby_content_layout, parent, false);
    // addView runs on parent here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHobbyContentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.item_fb_layout;
      FlexboxLayout itemFbLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFbLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be that type; otherwise
      // ClassCastException is thrown.
      return new ItemHobbyContentLayoutBinding((LinearLayout) rootView, itemFbLayout);
    }
    // Reached only after the break, with id still set to R.id.item_fb_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

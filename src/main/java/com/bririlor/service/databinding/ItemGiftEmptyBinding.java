/*
 * Binds item_gift_empty, a FrameLayout root with a ConstraintLayout child found by id as
 * clEmptyLayout. The root itself is also exposed as flRootLayout, so getRoot() and that field hold
 * the same view. bind needs only the one lookup; when it fails, the thrown NullPointerException
 * names cl_empty_layout.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

public final class ItemGiftEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyLayout;

  /**
   * Not looked up by id; bind assigns the root view to it, so it equals getRoot().
   */
  @NonNull
  public final FrameLayout flRootLayout;

  private ItemGiftEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clEmptyLayout, @NonNull FrameLayout flRootLayout) {
    this.rootView = rootView;
    this.clEmptyLayout = clEmptyLayout;
    this.flRootLayout = flRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; the addView below runs only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.cl_empty_layout;
      ConstraintLayout clEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyLayout == null) {
        break missingId;
      }

      // The root is reused for this field instead of being searched for, so a root that is not a
      // FrameLayout throws ClassCastException here, before construction.
      FrameLayout flRootLayout = (FrameLayout) rootView;

      return new ItemGiftEmptyBinding((FrameLayout) rootView, clEmptyLayout, flRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

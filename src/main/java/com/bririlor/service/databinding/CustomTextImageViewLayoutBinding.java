/*
 * Wraps the inflated custom_text_image_view_layout, whose root is a LinearLayout with no child
 * views to look up, so bind only checks for null and casts. Both inflate overloads end in bind,
 * and the one-argument form returns the view detached.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bririlor.service.R;

public final class CustomTextImageViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootLayout;

  private CustomTextImageViewLayoutBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout llRootLayout) {
    this.rootView = rootView;
    this.llRootLayout = llRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextImageViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextImageViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but still return the inflated view rather than the parent, which bind needs; attachToParent
    // true then requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_text_image_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextImageViewLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llRootLayout is the root cast again, so it and getRoot() are the same object.
    LinearLayout llRootLayout = (LinearLayout) rootView;

    return new CustomTextImageViewLayoutBinding((LinearLayout) rootView, llRootLayout);
  }
}

/*
 * Typed view holder for the activity_full_screen_image layout, holding its title bar and a
 * PhotoView found by id. inflate creates the tree from the layout and passes it to bind. bind
 * checks the title bar first and the image second, and throws a NullPointerException naming
 * whichever id is absent, so a half-filled binding is never returned.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.photoview.PhotoView;
import com.bririlor.service.R;
import com.bririlor.service.view.TitleBar;

public final class ActivityFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final PhotoView iv;

  private ActivityFullScreenImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull PhotoView iv) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. With attachToParent true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenImageBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      PhotoView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout. Any other type
      // fails here with ClassCastException rather than with the missing-view error.
      return new ActivityFullScreenImageBinding((ConstraintLayout) rootView, appTitleBarLayout, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

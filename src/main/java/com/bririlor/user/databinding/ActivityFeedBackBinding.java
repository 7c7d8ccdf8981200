/*
 * Binds the activity_feed_back layout to two typed fields, a title bar and an EditText, below a
 * ConstraintLayout root. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up the title bar and then the text field, and builds the binding only if both exist.
 * Otherwise it throws a NullPointerException naming the resource of the first missing view.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final EditText etContent;

  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull EditText etContent) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, so the parent only supplies layout parameters. With
    // attachToParent true, parent must be non-null for the add that follows.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // Both views were found by this point; the cast needs the layout's root to be a
      // ConstraintLayout, and any other root class throws ClassCastException.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, appTitleBarLayout, etContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_score layout to typed final fields. inflate builds the view
 * tree, bind looks up the title bar, the LinearLayout and the ScrollView in that order, and the
 * private constructor stores them with the root. The first child that is not found ends binding
 * with a NullPointerException naming its resource, so a partly filled instance is never returned.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final LinearLayout lltRoot;

  @NonNull
  public final ScrollView rcv;

  private ActivityScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull LinearLayout lltRoot,
      @NonNull ScrollView rcv) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.lltRoot = lltRoot;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root. Passing
    // true would make inflate return parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.activity_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.llt_root;
      LinearLayout lltRoot = ViewBindings.findChildViewById(rootView, id);
      if (lltRoot == null) {
        break missingId;
      }

      id = R.id.rcv;
      ScrollView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityScoreBinding((ConstraintLayout) rootView, appTitleBarLayout, lltRoot,
          rcv);
    }
    // Example: if only the ScrollView is absent, id still holds R.id.rcv and the message ends with
    // id/rcv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

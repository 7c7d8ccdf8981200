/*
 * Collects the title bar, image view and three text views of the activity_real_sfz_auth_state
 * layout into final fields. inflate and its one-argument shorthand both create the tree and call
 * bind. bind either returns an instance with all five views found or throws, naming the first
 * missing id. Nothing here changes the fields after construction.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityRealSfzAuthStateBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; bind requires it to be a ConstraintLayout and casts accordingly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tvClose;

  private ActivityRealSfzAuthStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ImageView ivState,
      @NonNull TextView tipContent, @NonNull TextView tipTitle, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.ivState = ivState;
    this.tipContent = tipContent;
    this.tipTitle = tipTitle;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealSfzAuthStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealSfzAuthStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attaching is left to the step
    // below so the value passed to bind stays the layout root.
    View root = inflater.inflate(R.layout.activity_real_sfz_auth_state, parent, false);
    // Calls addView on parent, so true must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealSfzAuthStateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup returned null. The order app_title_bar_layout,
    // iv_state, tip_content, tip_title, tv_close decides which id is reported when more than one
    // is missing.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tip_content;
      TextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new ActivityRealSfzAuthStateBinding((ConstraintLayout) rootView, appTitleBarLayout,
          ivState, tipContent, tipTitle, tvClose);
    }
    // For example, a tree lacking only tv_close fails here with id equal to R.id.tv_close, named
    // in full in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

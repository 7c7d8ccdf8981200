/*
 * Binds the six required children of the activity_video_issue layout, under a LinearLayout root,
 * to typed final fields. inflate loads the layout and forwards its root to bind. bind looks up
 * each child by id and returns an instance only when all six are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityVideoIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Despite its name, this is a child found by id below the LinearLayout root, not the root
   * itself; getRoot returns the LinearLayout.
   */
  @NonNull
  public final QMUIConstraintLayout qmuiRootLayout;

  @NonNull
  public final TextView tvVideoLenHint;

  /**
   * Private, so callers must go through bind, which guarantees every argument is non-null.
   */
  private ActivityVideoIssueBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ImageView ivContent,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPlay,
      @NonNull QMUIConstraintLayout qmuiRootLayout, @NonNull TextView tvVideoLenHint) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.ivContent = ivContent;
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    this.qmuiRootLayout = qmuiRootLayout;
    this.tvVideoLenHint = tvVideoLenHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root here; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_video_issue, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoIssueBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id still set to that view; if iv_delete and
    // iv_play were both absent, iv_delete, checked first, is the one named.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.qmui_root_layout;
      QMUIConstraintLayout qmuiRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (qmuiRootLayout == null) {
        break missingId;
      }

      id = R.id.tv_video_len_hint;
      TextView tvVideoLenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLenHint == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityVideoIssueBinding((LinearLayout) rootView, appTitleBarLayout, ivContent,
          ivDelete, ivPlay, qmuiRootLayout, tvVideoLenHint);
    }
    // Converts the failing numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

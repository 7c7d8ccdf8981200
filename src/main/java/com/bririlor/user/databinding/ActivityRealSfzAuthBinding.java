/*
 * Gives typed access to the eight views of the activity_real_sfz_auth layout: a title bar, three
 * image views and four text views inside a ConstraintLayout. inflate creates the tree and passes
 * it to bind, and bind can also be called on a tree that exists already. bind fetches each id in
 * turn and fails fast on the first one not found. Otherwise it passes all eight views to the
 * private constructor in the same order as the fields.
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

public final class ActivityRealSfzAuthBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final ImageView ivFSfz;

  @NonNull
  public final ImageView ivScsfz;

  @NonNull
  public final ImageView ivZSfz;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvContent;

  private ActivityRealSfzAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ImageView ivFSfz, @NonNull ImageView ivScsfz,
      @NonNull ImageView ivZSfz, @NonNull TextView tipContent, @NonNull TextView tipTitle,
      @NonNull TextView tvAuth, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.ivFSfz = ivFSfz;
    this.ivScsfz = ivScsfz;
    this.ivZSfz = ivZSfz;
    this.tipContent = tipContent;
    this.tipTitle = tipTitle;
    this.tvAuth = tvAuth;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealSfzAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealSfzAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root itself, not the parent, and attachment
    // follows only if asked for.
    View root = inflater.inflate(R.layout.activity_real_sfz_auth, parent, false);
    // Needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealSfzAuthBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Any break skips the return at the end of this block and lands on the exception below. The
    // ids are checked in field order, so with both iv_scsfz and tv_content missing, for example,
    // iv_scsfz is the one reported.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_f_sfz;
      ImageView ivFSfz = ViewBindings.findChildViewById(rootView, id);
      if (ivFSfz == null) {
        break missingId;
      }

      id = R.id.iv_scsfz;
      ImageView ivScsfz = ViewBindings.findChildViewById(rootView, id);
      if (ivScsfz == null) {
        break missingId;
      }

      id = R.id.iv_z_sfz;
      ImageView ivZSfz = ViewBindings.findChildViewById(rootView, id);
      if (ivZSfz == null) {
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

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded, so every argument is non-null.
      return new ActivityRealSfzAuthBinding((ConstraintLayout) rootView, appTitleBarLayout, ivFSfz,
          ivScsfz, ivZSfz, tipContent, tipTitle, tvAuth, tvContent);
    }
    // id still names the lookup that failed; its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

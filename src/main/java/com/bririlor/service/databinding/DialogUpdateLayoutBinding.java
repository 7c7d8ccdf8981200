/*
 * Gives typed access to the dialog_update_layout view tree: a LinearLayout root holding a
 * ConstraintLayout, an ImageView, two nested LinearLayouts, a SeekBar and five TextViews. The
 * inflate overloads create the tree and delegate to bind. bind resolves the ten children by id in
 * field order and throws on the first one that is absent, so callers never see a partly filled
 * binding. All fields are final, so the set of views is fixed once bind returns.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

public final class DialogUpdateLayoutBinding implements ViewBinding {
  /**
   * Only reachable through getRoot(), which is typed to return this LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clProgressLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBtnLayout;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final SeekBar seekBarProgress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  private DialogUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clProgressLayout, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBtnLayout, @NonNull LinearLayout llContentLayout,
      @NonNull SeekBar seekBarProgress, @NonNull TextView tvContent, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.clProgressLayout = clProgressLayout;
    this.ivClose = ivClose;
    this.llBtnLayout = llBtnLayout;
    this.llContentLayout = llContentLayout;
    this.seekBarProgress = seekBarProgress;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to parent
    // without adding it; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each of the ten steps below writes its id into id before the search, so a break always
      // leaves id naming the view that was not found.
      id = R.id.cl_progress_layout;
      ConstraintLayout clProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (clProgressLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_btn_layout;
      LinearLayout llBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLayout == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar_progress;
      // Typed as SeekBar, so a progress view of another type under this id would not match this
      // field's type.
      SeekBar seekBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekBarProgress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast runs only after all ten children are found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new DialogUpdateLayoutBinding((LinearLayout) rootView, clProgressLayout, ivClose,
          llBtnLayout, llContentLayout, seekBarProgress, tvContent, tvProgress, tvTitle, tvUpdate,
          tvVersion);
    }
    // For example, if tv_update is absent, the lookup for tv_version is skipped and the message
    // carries the tv_update resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the five required child views of the dialog_select_take_layout tree.
 * Either inflate overload builds the tree and hands it to bind, which can also take an existing
 * tree; bind looks each view up by ID and creates the holder only when all five exist.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

public final class DialogSelectTakeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltVideo;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTake;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoLenHint;

  private DialogSelectTakeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lltVideo, @NonNull TextView tvPhoto, @NonNull TextView tvTake,
      @NonNull TextView tvVideo, @NonNull TextView tvVideoLenHint) {
    this.rootView = rootView;
    this.lltVideo = lltVideo;
    this.tvPhoto = tvPhoto;
    this.tvTake = tvTake;
    this.tvVideo = tvVideo;
    this.tvVideoLenHint = tvVideoLenHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTakeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTakeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater use the parent's layout parameters
    // without adding the view; attaching happens only in the branch below, so the returned root is
    // the layout's own root either way.
    View root = inflater.inflate(R.layout.dialog_select_take_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTakeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the labelled block breaks past the constructor, and id still holds that
    // view's ID, so the error names the first missing view in lookup order: if tv_photo is absent,
    // tv_take and later IDs are never checked.
    missingId: {
      id = R.id.llt_video;
      LinearLayout lltVideo = ViewBindings.findChildViewById(rootView, id);
      if (lltVideo == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_len_hint;
      TextView tvVideoLenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLenHint == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new DialogSelectTakeLayoutBinding((LinearLayout) rootView, lltVideo, tvPhoto, tvTake,
          tvVideo, tvVideoLenHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the dialog_loading_layout tree: an image, a message TextView and a
 * LinearLayout named toast under a LinearLayout root. inflate builds the tree and hands it to
 * bind. bind looks up iv_image, message and toast in order and throws with the name of the first
 * one it cannot find.
 */
package com.bririlor.service.databinding;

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

import com.bririlor.service.R;

public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView message;

  /**
   * Found by id beneath the root, so it is a different LinearLayout from rootView.
   */
  @NonNull
  public final LinearLayout toast;

  private DialogLoadingLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView message, @NonNull LinearLayout toast) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.message = message;
    this.toast = toast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // The lookups search only below the root, so a root that is not a ViewGroup fails at once with
    // id equal to R.id.iv_image. If only toast is absent, iv_image and message are found and id is
    // R.id.toast at the break.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.toast;
      LinearLayout toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new DialogLoadingLayoutBinding((LinearLayout) rootView, ivImage, message, toast);
    }
    // For the toast case above the message ends in id/toast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the dialog_macht_loading tree: a close image, a message TextView and a
 * LinearLayout named toast under a RelativeLayout root. inflate creates the tree and passes it to
 * bind. bind looks up iv_close, message and toast in order, and either returns the binding or
 * throws naming the first id not found.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

public final class DialogMachtLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout toast;

  /**
   * Private; bind calls it only after all three views were found.
   */
  private DialogMachtLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView message, @NonNull LinearLayout toast) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.message = message;
    this.toast = toast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMachtLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMachtLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_macht_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMachtLoadingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // R.id.message and R.id.toast are the same constants DialogLoadingLayoutBinding searches for,
    // but each search runs only in the tree passed to bind. If iv_close is absent, id stays
    // R.id.iv_close and neither later id is searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // Unlike the other loading layout, the root here must be a RelativeLayout for this cast to
      // pass.
      return new DialogMachtLoadingBinding((RelativeLayout) rootView, ivClose, message, toast);
    }
    // For the iv_close case above, the message ends in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_block layout to typed references; its root ConstraintLayout is itself one of
 * the exposed views. inflate parses the layout and passes its root to bind. bind looks up six
 * children by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

public final class DialogBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it with the root itself rather than a lookup, so both
   * fields refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout tvAlogView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed only as View, so without a cast only the View API is available on it.
   */
  @NonNull
  public final View view;

  private DialogBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tvAlogView, @NonNull TextView tvBtn, @NonNull TextView tvCancel,
      @NonNull TextView tvDay, @NonNull TextView tvReason, @NonNull TextView tvTip,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvAlogView = tvAlogView;
    this.tvBtn = tvBtn;
    this.tvCancel = tvCancel;
    this.tvDay = tvDay;
    this.tvReason = tvReason;
    this.tvTip = tvTip;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so bind always receives the inflated ConstraintLayout.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException. Every break comes after id has been assigned.
      ConstraintLayout tvAlogView = (ConstraintLayout) rootView;

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogBlockBinding((ConstraintLayout) rootView, tvAlogView, tvBtn, tvCancel,
          tvDay, tvReason, tvTip, view);
    }
    // Example: a layout without tv_reason passes the first three lookups, breaks with id set to
    // R.id.tv_reason, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
